/*
 * Handles a social sign-in from the login dashboard. It builds a default User from the social
 * profile and reads that uuid once under "users" in Firebase Realtime Database. From the result it
 * either writes a new record, marks an existing record logged in, or asks the view to confirm a
 * device change. The user is cached through DataManager before navigation, and updateLogin reads
 * the uuid back from DataManager, so setCurrentUser has to run first. chagneDeviceRequest follows
 * the confirmation dialog and leads to OTP entry. Several callbacks check getMvpView() for null
 * because results arrive asynchronously.
 */
package com.mivavik.nursingprep.ui.loginsetup.login_dashboard;

import android.util.Log;

import com.facebook.login.LoginManager;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.base.BasePresenter;
import com.mivavik.nursingprep.utils.DateUtility;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Generic over the view type so the presenter can be attached to any LoginDashboardMvpView; data
 * access, schedulers and disposables come from BasePresenter.
 */
public class LoginDashboardPresenter<V extends LoginDashboardMvpView> extends BasePresenter<V>
        implements LoginDashboardMvpPresenter<V> {

    @Inject
    LoginDashboardPresenter(DataManager dataManager,
                            @Named("UI") DaoMaster daoMaster,
                            CompositeDisposable compositeDisposable,
                            SchedulerProvider schedulerProvider) {
        super(dataManager, daoMaster, compositeDisposable, schedulerProvider);
    }

    private static final String TAG = "LoginDashboardPresenter";

    /**
     * facebookId serves as both firebaseId and uuid, so the user's database key is the social id.
     * phoneNo and imageLink are accepted but not set on the user. Loading is shown here, and
     * hideLoading is called later from the database callbacks.
     */
    @Override
    public void onSocialLoginPress(String facebookId, String email, String name, String phoneNo, String imageLink, String deviceId) {
        getMvpView().showLoading();
        User user = new User();

        // default values for a newly registered user
        user.setFirebaseId(facebookId);
        user.setUuid(facebookId);
        user.setEmail(email);
        user.setFullName(name);
        user.setDeviceId(deviceId);
        user.setCountry("United States");
        user.setAppPlan("Free");
        // The registration date is the moment of the press, formatted with
        // DateUtility.normalDMYFormat; payment and expiry start as empty strings.
        user.setRegistrationDate(DateUtility.normalDMYFormat.format(new Date()));
        user.setPaymentDate("");
        user.setExpiryDate("");
        // Because otpVerified starts false, a newly written account is sent to openLoginActivity
        // rather than the main screen.
        user.setOtpVerified(false);
        user.setEmailVerified(false);
        user.setLoggedIn(true);
        user.settFHFreePlanStarted(false);

        // createAccount only attaches a single-value listener and returns, so the Firebase and
        // Facebook sign-outs below run right away, before the lookup completes.
        createAccount(user);

        FirebaseAuth.getInstance().signOut();
        LoginManager.getInstance().logOut();
    }

    /**
     * Reads users/<uuid> once. With no children, the new user is written and, on success, cached
     * as the current user. Otherwise the stored record's deviceId decides the outcome: a matching
     * device logs in with the stored user, and a different device hands the stored user to
     * openConfirmationDialog.
     */
    private void createAccount(User user) {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();

        firebaseDatabase.getReference().child("users").child(user.getUuid())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // A count of zero covers both a missing node and a node with no fields.
                        if (dataSnapshot.getChildrenCount() == 0) {
                            firebaseDatabase.getReference().child("users").child(user.getUuid())
                                    .setValue(user)
                                    .addOnCompleteListener(task -> {
                                        // A failed write returns early here; the failure listener
                                        // below reports the error, so both listeners run for one
                                        // failed write.
                                        if (!task.isSuccessful()) return;
                                        getDataManager().setCurrentUser(user);
                                        // The user is cached even if the view has detached; only
                                        // the UI steps are skipped.
                                        if (getMvpView() == null) return;
                                        getMvpView().showMessage("Account created successfully");
                                        getMvpView().hideLoading();

                                        FirebaseAuth.getInstance().signOut();
                                        LoginManager.getInstance().logOut();
                                        // For a user built in onSocialLoginPress this flag is
                                        // false, so this path opens the login activity.
                                        if (user.isOtpVerified())
                                            getMvpView().openMainActivity();
                                        else
                                            getMvpView().openLoginActivity();
                                    })
                                    .addOnFailureListener(e -> {
                                        Log.wtf(TAG, "onFailure: fail to create account");
                                        if (getMvpView() == null) return;
                                        getMvpView().hideLoading();
                                        getMvpView().onError("Error in creating account " + e.getMessage());
                                    });
                        } else {
                            // The uuid is taken from the node key so that it matches the path used
                            // by later updates.
                            User storedUser = dataSnapshot.getValue(User.class);
                            storedUser.setUuid(dataSnapshot.getKey());
                            // On a matching device the stored user, with its own plan and
                            // verification flags rather than the defaults, becomes current, and
                            // then updateLogin marks it logged in.
                            if (user.getDeviceId().equals(storedUser.getDeviceId())) {
                                if (getMvpView() != null) {
                                    getDataManager().setCurrentUser(storedUser);
                                    updateLogin();
                                }
                            } else {
                                if (getMvpView() != null) {
                                    // On a different device nothing is written yet; the view
                                    // receives the stored user and can confirm through
                                    // chagneDeviceRequest.
                                    getMvpView().openConfirmationDialog(storedUser);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Log.wtf(TAG, "onFailure: fail to create account");
                        getMvpView().hideLoading();
                        getMvpView().onError("Error in creating account " + databaseError.getMessage());
                    }
                });

    }

    /**
     * Sets only the loggedIn child through updateChildren, leaving the other fields as stored. The
     * path comes from getCurrentUserUuid(), so it relies on setCurrentUser having just run. On
     * success, the saved OTP flag picks the next screen: verified goes to main, anything else goes
     * to the login activity.
     */
    private void updateLogin() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("loggedIn", true);

        FirebaseDatabase.getInstance().getReference().child("users")
                .child(getDataManager().getCurrentUserUuid())
                .updateChildren(map)
                .addOnSuccessListener(aVoid -> {
                    getMvpView().hideLoading();
                    if (getDataManager().getVerifiedWithOTP())
                        getMvpView().openMainActivity();
                    else
                        getMvpView().openLoginActivity();
                })
                .addOnFailureListener(e -> {
                    if (getMvpView() != null) {
                        getMvpView().hideLoading();
                        getMvpView().onError(e.getMessage());
                    }
                });
    }

    /**
     * Runs with the stored user once the device change is confirmed. A null user or deviceId
     * returns with no write and no UI change. The new deviceId and otpVerified=false are sent
     * together in one updateChildren call.
     */
    @Override
    public void chagneDeviceRequest(User user, String deviceId) {

        if (user == null || deviceId == null)
            return;


        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceId);
        map.put("otpVerified", false);
        FirebaseDatabase.getInstance().getReference().child("users")
                .child(user.getUuid())
                .updateChildren(map)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // The device change is marked in progress, and then the local copy is
                        // updated to match the write and cached, so cached state agrees with the
                        // database before the OTP screen opens with the user's phone number.
                        getDataManager().deviceChangeRequestInProgress(true);
                        user.setDeviceId(deviceId);
                        user.setOtpVerified(false);
                        getDataManager().setCurrentUser(user);
                        getMvpView().hideLoading();
                        getMvpView().openOTP(user.getPhoneNo());
                    }
                })
                .addOnFailureListener(e -> {
                    // The failure path only reports the message; no navigation happens.
                    if (getMvpView() != null) {
                        getMvpView().onError(e.getMessage());
                    }
                });
    }

}
