/*
 * Handles social sign-in by looking up the user's record under users/<uid> in the Firebase
 * Realtime Database and choosing where the view goes next. onSocialLoginPress shows loading and
 * builds a default User, and createAccount reads that node once. An empty node gets the new user
 * written. A stored user on the same device id is saved as current and marked logged in through
 * updateLogin. A stored user on a different device id leads to a confirmation dialog. If the user
 * accepts, chagneDeviceRequest writes the new device id, clears otpVerified and sends the view to
 * OTP entry. After a successful account write or login update, the data manager's OTP flag picks
 * between the main screen and phone verification.
 */
package com.mivavik.nursingprep.ui.loginsetup.login;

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
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Firebase callbacks arrive asynchronously and may run after the view detaches, which is why
 * several of them check getMvpView() for null before touching it.
 */
public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V> implements LoginMvpPresenter<V> {
    private static final String TAG = "LoginPresenter";

    /**
     * Forwards every dependency unchanged to BasePresenter; the DaoMaster is the one qualified as
     * "UI".
     */
    @Inject
    LoginPresenter(DataManager dataManager, @Named("UI") DaoMaster daoMaster,
                   CompositeDisposable compositeDisposable, SchedulerProvider schedulerProvider) {
        super(dataManager, daoMaster,compositeDisposable, schedulerProvider);
    }


    /**
     * Reads the uuid from the data manager's current user, so it must run after setCurrentUser has
     * stored that user, as createAccount does.
     */
    private void updateLogin(){
        Map<String, Object> updates = new HashMap<>();
        updates.put("loggedIn", true);
        // Sets only the "loggedIn" child, so other fields of the stored user stay as they are.
        // Navigation happens only on success; a failure hides the loading indicator and shows it.
        FirebaseDatabase.getInstance().getReference().child("users")
                .child(getDataManager().getCurrentUserUuid()).updateChildren(updates).addOnSuccessListener(aVoid -> {
            getMvpView().hideLoading();
            // The next screen depends on the data manager's OTP flag rather than on the record
            // just updated.
            if (getDataManager().getVerifiedWithOTP()){
                getMvpView().openMainActivity();
            }
            else{
                getMvpView().openPhoneAuthActivity();
            }
        }).addOnFailureListener(e -> {
            if (getMvpView() != null) {
                getMvpView().hideLoading();
                getMvpView().onError(e.getMessage());
            }
        });
    }

    /**
     * Looks up the node keyed by user.getUuid(), which checkUIDExists sets to the provider uid,
     * and branches on whether a record is already there.
     */
    private void createAccount(User user) {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        firebaseDatabase.getReference().child("users").child(user.getUuid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A node with no children means no stored user, so the whole default user is
                // written with setValue; a first login with a given uid lands here.
                if (dataSnapshot.getChildrenCount()==0){
                    // The success listener runs only when the write succeeds; failures go to the
                    // failure listener alone.
                    firebaseDatabase.getReference().child("users").child(user.getUuid()).setValue(user).addOnSuccessListener(aVoid -> {
                        Log.wtf(TAG, "onSuccess: query run");
                        // The new user becomes the current user before the view check, so local
                        // state is set even if the screen has already gone.
                        getDataManager().setCurrentUser(user);
                        if (getMvpView() == null) return;
                        getMvpView().showMessage("Account created successfully");
                        getMvpView().hideLoading();
                        // Signs out of both Firebase Auth and the Facebook SDK once the account
                        // exists; navigation then follows the OTP flag.
                        FirebaseAuth.getInstance().signOut();
                        LoginManager.getInstance().logOut();
                        if (getDataManager().getVerifiedWithOTP()){
                            getMvpView().openMainActivity();
                        }
                        else{
                            getMvpView().openPhoneAuthActivity();
                        }

                    }).addOnFailureListener(e -> {
                        Log.wtf(TAG, "onFailure: fail to create account");
                        if (getMvpView() == null) return;
                        getMvpView().hideLoading();
                        getMvpView().onError("Error in creating account "+e.getMessage());
                    });

                }else{
                    // The uuid is taken from the node key so the stored user carries the same id
                    // that was used for the lookup.
                    User storedUser = dataSnapshot.getValue(User.class);
                    storedUser.setUuid(dataSnapshot.getKey());
                    // With stored device id "A" and this device "A", the user is a returning one
                    // and goes straight to updateLogin; with this device "B", the user is asked
                    // whether to move the account here.
                    if (user.getDeviceId().equals(storedUser.getDeviceId())){
                        // The stored user is saved and the login flag updated only while a view is
                        // attached.
                        if (getMvpView() != null){
                            getDataManager().setCurrentUser(storedUser);
                            updateLogin();
                        }

                    }else{
                        if (getMvpView() != null){
                            getMvpView().openConfirmationDialog(storedUser);
                        }

                    }
                }

            }

            // Runs when the read is denied or fails; it stops the loading indicator and reports
            // the database error.
            @Override
            public void onCancelled(DatabaseError e) {
                Log.wtf(TAG, "onFailure: fail to create account");
                getMvpView().hideLoading();
                getMvpView().onError("Error in creating account "+e.getMessage());
            }
        });

    }


    /**
     * Entry point once Firebase sign-in with the provider has succeeded; the loading shown here is
     * hidden later by the async callbacks or replaced by the next screen.
     */
    @Override
    public void onSocialLoginPress(String uid, String email, String fullname, String uriString, String accntType, String device_id) {
        getMvpView().showLoading();

        checkUIDExists(uid, email, fullname, uriString, accntType, device_id);
    }

    /**
     * Builds a default free-plan user keyed by the Firebase uid, logged in with all verification
     * flags false, then starts the async lookup.
     */
    private void checkUIDExists(String uid, String email, String fullname, String uriString, String accntType, String device_id) {
        User user = new User();
        user.setFirebaseId(uid);
        user.setUuid(uid);
        user.setEmail(email);
        user.setFullName(fullname);
        user.setDeviceId(device_id);
        user.setCountry("United States");
        user.setAppPlan("Free");
        // Registration date is today's date formatted with DateUtility.normalDMYFormat; payment
        // and expiry dates start as empty strings.
        user.setRegistrationDate(DateUtility.normalDMYFormat.format(new Date()));
        user.setPaymentDate("");
        user.setExpiryDate("");
        user.setOtpVerified(false);
        user.setEmailVerified(false);
        user.setLoggedIn(true);
        user.settFHFreePlanStarted(false);
        createAccount(user);
        // createAccount returns as soon as its read has started, so this sign-out happens before
        // any of its callbacks run.
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Moves an existing account to this device and does nothing when either argument is null. The
     * new deviceId and a reset otpVerified go out in one updateChildren call, so both change
     * together.
     */
    @Override
    public void chagneDeviceRequest(User user, String device_id) {
        if (user!=null && device_id!=null){
            Map<String, Object> updates = new HashMap<>();
            updates.put("deviceId", device_id);
            updates.put("otpVerified", false);
            FirebaseDatabase.getInstance().getReference().child("users")
                    .child(user.getUuid()).updateChildren(updates).addOnCompleteListener(task -> {
                // The completion listener fires on both success and failure, so this check limits
                // the local changes to success; failures are reported by the separate failure
                // listener.
                if (task.isSuccessful()){
                    // Marks a device change as pending and updates the local copy to match the
                    // remote record before the OTP screen opens with the stored phone number.
                    getDataManager().deviceChangeRequestInProgress(true);
                    user.setDeviceId(device_id);
                    user.setOtpVerified(false);
                    getDataManager().setCurrentUser(user);
                    getMvpView().hideLoading();
                    getMvpView().openOTP(user.getPhoneNo());
                }
            }).addOnFailureListener(e -> {
                if (getMvpView()!=null){
                    getMvpView().onError(e.getMessage());
                }
            });
        }
    }


}
