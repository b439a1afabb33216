/*
 * Presenter for the forgotten-password screen. It passes the email to Firebase Auth's
 * sendPasswordResetEmail and reports the outcome to the view from the completion listener. The
 * view gets either emailSent or an error with the exception's message, and loading is hidden in
 * both cases.
 */
package com.mivavik.nursingprep.ui.loginsetup.forget_password;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.ui.base.BasePresenter;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter for the forgotten-password screen: asks Firebase Auth to send the reset email.
 */
public class ForgetPasswordPresenter<V extends ForgetPasswordMvpView> extends BasePresenter<V>
        implements ForgetPasswordMvpPresenter<V> {

    /**
     * Dagger builds it with the DaoMaster named "UI"; this class itself does not use it.
     */
    @Inject
    public ForgetPasswordPresenter(DataManager dataManager, @Named("UI") DaoMaster daoMaster, CompositeDisposable compositeDisposable,
                                   SchedulerProvider schedulerProvider) {
        super(dataManager, daoMaster, compositeDisposable, schedulerProvider);
    }

    @Override
    public void onPasswordForgot(String email) {
        // The activity shows loading before calling this, so every outcome hides it.
        FirebaseAuth.getInstance().sendPasswordResetEmail(email).addOnCompleteListener(task -> {
            // The listener can fire after the screen has detached. In that case nothing is
            // reported and the loading dialog has already gone with the activity.
            if (getMvpView() == null) return;
            getMvpView().hideLoading();
            if (task.isSuccessful()) {
                getMvpView().emailSent();
            } else {
                getMvpView().onError(task.getException().getMessage());
            }
        });
    }
}
