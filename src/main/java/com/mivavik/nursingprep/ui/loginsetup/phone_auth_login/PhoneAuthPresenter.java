/*
 * Presents the phone-number login screen. It saves the entered number through the DataManager and
 * sends the view to the verify, login or main screen. After a successful verification it stores
 * the number, the country and an OTP-verified flag locally. It also merges them into the user's
 * node under "users" in the Firebase Realtime Database. The main screen opens only once that
 * remote update succeeds, and most view calls are guarded by a null check because the view may
 * detach before a callback runs.
 */
package com.mivavik.nursingprep.ui.loginsetup.phone_auth_login;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.base.BasePresenter;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;
import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

public class PhoneAuthPresenter<V extends PhoneAuthMvpView> extends BasePresenter<V>
        implements PhoneAuthMvpPresenter<V> {

    private static final String TAG = "PhoneAuthPresenter";

    /**
     * Dagger supplies the data manager, the DaoMaster qualified as "UI", the disposable container
     * and the scheduler provider; all go to BasePresenter, whose getters the methods below use.
     */
    @Inject
    public PhoneAuthPresenter(DataManager dataManager, @Named("UI") DaoMaster daoMaster, CompositeDisposable compositeDisposable,
                              SchedulerProvider schedulerProvider) {
        super(dataManager, daoMaster, compositeDisposable, schedulerProvider);
    }


    @Override
    public void onLoginPress() {
        getMvpView().openLoginActivity();
    }


    @Override
    public void onCodeSend(String number) {

        // Saved before navigating, so the number is already stored when the verify screen opens;
        // getPhoneNumber returns this stored value.
        getDataManager().setPhoneNumber(number);

        if (getMvpView() != null) getMvpView().goToVerifyScreen();

    }

    @Override
    public void onServerLoginClick(User user, String code) {
    }

    @Override
    public void loginSuccessfully(String number, String countryName) {

        // Nothing is stored or sent when the view has already detached.
        if (getMvpView() != null) {
            getDataManager().setPhoneNumber(number);
            getDataManager().setVerifiedWithOTP(true);
            // Clears the flag that getDeviceChangeRequestInProgress reports.
            getDataManager().deviceChangeRequestInProgress(false);

            // updateChildren merges only these three keys into the existing user node, so the
            // node's other fields are left as they are.
            HashMap<String, Object> data = new HashMap<>();
            data.put("otpVerified", true);
            data.put("country", countryName);
            data.put("phoneNo", number);

            getDataManager().setCurrentUserCountry(countryName);

            // The node key is the current user's uuid from the DataManager; both listeners
            // re-check the view because they run after the network round trip.
            FirebaseDatabase.getInstance().getReference().child("users")
                    .child(getDataManager().getCurrentUserUuid())
                    .updateChildren(data).addOnCompleteListener(task -> {
                if (task.isSuccessful()){
                    if (getMvpView()!=null)
                        getMvpView().openMainActivity();
                }

            }).addOnFailureListener(e -> {
                if (getMvpView() != null)
                    getMvpView().showMessage("Error: " + e.getMessage());

            });
        }

    }


    @Override
    public void getCountryName() {
        // The view's country is set only when one was stored earlier, for example by
        // loginSuccessfully; otherwise the view keeps what it shows.
        if (getDataManager().getCurrentUserCountry() != null && getMvpView()!=null) {
            getMvpView().setCountryName(getDataManager().getCurrentUserCountry());
        }
    }

    @Override
    public boolean getDeviceChangeRequestInProgress() {
        return getDataManager().getDeviceChangeRequestInProgress();
    }

    @Override
    public  String getPhoneNumber() {
        return getDataManager().getPhoneNumber();
    }

}
