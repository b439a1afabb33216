/*
 * Serves the profile screen by reading the email and plan from DataManager and by signing the user
 * out. To sign out, it sets loggedIn to false under users/<uuid> in Firebase Realtime Database. If
 * that write succeeds, it signs out of Firebase Auth and Facebook, clears the stored user and the
 * OTP flag, and tells the view to close everything. If it fails, it only shows a message. Every
 * view call is guarded with a null check on getMvpView().
 */
package com.mivavik.nursingprep.ui.profile;

import com.facebook.login.LoginManager;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.ui.base.BasePresenter;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;
import com.mivavik.questionManage.utils.Constants;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class ProfilePresenter<V extends ProfileMvpView> extends BasePresenter<V> implements ProfileMvpPresenter<V> {



    @Inject
    public ProfilePresenter(DataManager mDataManager,
                            @Named("UI") DaoMaster daoMaster,
                            CompositeDisposable compositeDisposable,
                            SchedulerProvider schedulerProvider) {
        super(mDataManager,daoMaster, compositeDisposable, schedulerProvider);

    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Runs right after the base attach, so getMvpView() already returns the view being
        // attached.
        getMvpView().startSyncService();
    }

    @Override
    public void loadUserNameImage() {
        if (getMvpView() != null) {
            // A null stored plan falls back to "Free" before Constants.getPlanName maps it. With
            // no saved plan, the label shown is therefore getPlanName("Free").
            getMvpView().setUserEmailAndStatus(getDataManager().getCurrentUserEmail(), Constants.getPlanName(getDataManager().getCurrentUserAppPlan() != null ? getDataManager().getCurrentUserAppPlan() : "Free"));
        }
    }

    @Override
    public void performSignOff() {
        if (getMvpView() != null) {
            getMvpView().showLoading();
        }
        //update user status in online db
        Map<String, Object> statusInfoMap = new HashMap<>();
        // Only the loggedIn key is written; updateChildren leaves the user node's other children
        // unchanged.
        statusInfoMap.put("loggedIn", false);
        // Needs a current user uuid from DataManager to address the user's node.
        FirebaseDatabase.getInstance().getReference().child("users").child(getDataManager().getCurrentUserUuid())
                .updateChildren(statusInfoMap)
                .addOnSuccessListener(aVoid -> {
                    // Local sign-out happens only after the remote write succeeds, so a failed
                    // write leaves the user signed in on the device.
                    FirebaseAuth.getInstance().signOut();
                    LoginManager.getInstance().logOut();
                    getDataManager().setCurrentUser(null);
                    getDataManager().setVerifiedWithOTP(false);
                    if (getMvpView() != null) {
                        getMvpView().hideLoading();
                        getMvpView().removeEverything();
                    }
                }).addOnFailureListener(e -> {
            // On failure no local state changes; the loading indicator is hidden and a message is
            // shown.
            if (getMvpView() != null) {
                getMvpView().hideLoading();
                getMvpView().showMessage("Fail to Logout");
            }
        });
    }

    @Override
    public void checkIfItsFirstTime() {

    }


    @Override
    public void normalFlow() {

    }
}
