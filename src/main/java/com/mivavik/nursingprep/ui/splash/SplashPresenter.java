/*
 * Decides where the splash screen goes next and settles the user's plan at start. normalFlow
 * routes by sign-in state. With no stored email it looks up the user record in the Firebase users
 * node by device id; otherwise it uses the stored OTP flag. checkForPlan reads the stored plan and
 * free-trial flags from the DataManager and may write plan changes to users/<uuid> in Firebase. It
 * mirrors those changes into the DataManager when the write completes, then asks the view to open
 * the main screen.
 */
package com.mivavik.nursingprep.ui.splash;

import android.util.Log;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.base.BasePresenter;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;
import com.mivavik.questionManage.utils.Constants;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.instacart.library.truetime.TrueTime;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class SplashPresenter<V extends SplashMvpView> extends BasePresenter<V>
        implements SplashMvpPresenter<V> {


    /**
     * Dagger builds this through SplashPresenter_Factory. The DaoMaster is the one bound under the
     * name "UI", and all four values go straight to BasePresenter.
     */
    @Inject
    public SplashPresenter(DataManager dataManager,
                           @Named("UI")
                                   DaoMaster daoMasterUIBased,
                           CompositeDisposable compositeDisposable,
                           SchedulerProvider schedulerProvider) {
        super(dataManager, daoMasterUIBased, compositeDisposable, schedulerProvider);
    }


    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);

    }


    @Override
    public void normalFlow() {

        decideNextActivity();

    }


    /**
     * A null email on the stored current user means no one is signed in locally, so Firebase
     * decides the route. Any non-null email skips the network and uses the stored OTP-verified
     * flag.
     */
    private void decideNextActivity() {

        if (getDataManager().getCurrentUser().getEmail() == null) {
            // No SignedIn User ...
            if (getMvpView() != null) {
                // The device id is the only key used to find a remote account here. The query
                // matches users whose deviceId child equals it, so an empty result means no
                // account record carries this device.
                final String userDeviceID = getMvpView().getDeviceId_2();
                final DatabaseReference firebaseUsers = FirebaseDatabase.getInstance().getReference()
                        .child("users");
                Query queryHavePlan = firebaseUsers.orderByChild("deviceId").equalTo(userDeviceID);

                // A single-value listener fires once with the full result and then detaches, so
                // the routing below runs at most once per normalFlow call.
                queryHavePlan.addListenerForSingleValueEvent(
                        new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {

                                if (dataSnapshot.getChildrenCount() == 0) {
                                    getMvpView().showMessage("No Account found");
                                    getMvpView().openLoginActivity();
                                } else {
                                    // Each matching record is routed in turn, so two records for
                                    // the same device produce two navigation calls.
                                    for (DataSnapshot child : dataSnapshot.getChildren()) {
                                        User user = child.getValue(User.class);
                                        // The record key under users is taken as the uuid and set
                                        // on the object before it is stored. Later writes to
                                        // users/<uuid> in checkForPlan then address this same
                                        // record.
                                        user.setUuid(child.getKey());


                                        // A logged-in record is adopted as the current user along
                                        // with its OTP flag, and that flag picks main or phone
                                        // auth. A logged-out record only sends the user to login
                                        // and stores nothing.
                                        if (user.isLoggedIn()) {
                                            getDataManager().setCurrentUser(user);
                                            getDataManager().setVerifiedWithOTP(user.isOtpVerified());
                                            getMvpView().showMessage("Welcome back");
                                            //if User is Found Previously and it has logged in
                                            if (user.isOtpVerified()) {
                                                getMvpView().openMainActivity();
                                            } else {
                                                getMvpView().openPhoneAuthActivity();
                                            }

                                        } else {
                                            getMvpView().showMessage("Login Found but You have logged Out manually");
                                            // User was Found but  Logged OUT
                                            getMvpView().openLoginActivity();
                                        }

                                    }
                                }

                                Log.d("Splash", "onDataChange: " + dataSnapshot.toString());
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                // Any query error falls back to the login screen.
                                Log.d("Splash", "onDataChange: " + databaseError.getMessage());
                                if (getMvpView() != null) {
                                    getMvpView().openLoginActivity();
                                }
                            }
                        });
            }
        } else {
            // We already have a user

            if (getMvpView() != null) {

                // Only the locally stored OTP flag is consulted on this path; nothing is fetched.
                if (getDataManager().getVerifiedWithOTP()) {
                    //Already Verified With OTP then goto to main activity
                    getMvpView().openMainActivity();
                } else {
                    // Not Verified with OTP yet, goto Phone Auth activity
                    getMvpView().openPhoneAuthActivity();
                }

            }

        }
    }

    public boolean checkFreePlanExpires() {
        getDataManager().getCurrentUser();
        getDataManager().getCurrentUsertFHFreePlanStarted();

        return false;
    }

    /**
     * Exactly one of three branches runs: not paid with the trial unstarted or finished; paid; or
     * not paid with the trial running. The third condition is what remains once the first two
     * fail. Example: not paid, trial started, not finished gives !started false and finished
     * false, so the first test fails. The second test fails because the plan is not paid, and the
     * third holds.
     */
    @Override
    public void checkForPlan() {

        boolean isUserOnAPaidPlan = Constants.paidAppPlan(getDataManager().getCurrentUserAppPlan());
        //activate default FREE ONE DAY plan if user has NON paid plan


        if (!isUserOnAPaidPlan
                &&
                (!getDataManager().getCurrentUsertFHFreePlanStarted()
                        || getDataManager().getCurrentUserFreePlanFinished())
        ) {

            // if user has Non-pai plan and Free trial is finished Already then, do NON-paid plan Things

            if (getDataManager().getCurrentUserFreePlanFinished()) {



                getDataManager().setInAppSubsPurchased(false);
                getDataManager().setCurrentUserAppPlan("NON_PAID_PLAN");

                if (getMvpView()!=null){
                    getMvpView().openMain();
                }


            }

            // if user has Non-paid plan and Free one day trial is not completed yet
            // then Start free trial start and calculate time
            // and save data in firebase and sharedPrefs
            else if( !getDataManager().getCurrentUsertFHFreePlanStarted()
                    && isTimeStill24Hours() ) {

                final   Map<String, Object> data = new HashMap<>();
                data.put("appPlan","FREE_24_HOUR_PLAN");

                data.put("tFHFreePlanStarted", true);
                // The start time comes from TrueTime rather than the device clock, and the end is
                // exactly 24 hours later. A start of 1,000,000 ms gives an end of 1,000,000 +
                // 86,400,000 = 87,400,000 ms.
                final Date dateNow = TrueTime.now();
                data.put("tFHFreePlanStartTime", dateNow.getTime());
                final Calendar second = Calendar.getInstance();
                second.setTime(dateNow);
                second.add(Calendar.HOUR, 24);
                data.put("tFHFreePlanEndTime", second.getTime().getTime());

                final DatabaseReference firebaseUsers = FirebaseDatabase.getInstance().getReference()
                        .child("users");

                // All four fields go in one updateChildren call. The local values and openMain
                // both wait for the completion callback.
                firebaseUsers.child(getDataManager().getCurrentUserUuid())
                        .updateChildren(data)
                        .addOnCompleteListener(task -> {

                            if (task.isComplete()) {

                                // The local copy reuses the same dateNow and second values that
                                // were written, so stored and remote times match.
                                getDataManager().setCurrentUserAppPlan("FREE_24_HOUR_PLAN");
                                getDataManager().show24HoursPopup(true);
                                getDataManager().setCurrentUsertFHFreePlanStarted(true);
                                getDataManager().setCurrentUsertFHFreePlanStartTime(dateNow.getTime());
                                getDataManager().setCurrentUsertFHFreePlanEndTime(second.getTime().getTime());

                                if (getMvpView()!=null){
                                    getMvpView().openMain();
                                }


                            }


                        });

            }

        }
        // if user has paid plan this code will check time
        // if paid plan time is not finished then its fine
        // otherwise user is moved to non paid plan
        else if (Constants.paidAppPlan(getDataManager().getCurrentUserAppPlan())){

            // Paid expiry is judged by the device clock through new Date(), against the stored
            // purchase end in epoch milliseconds. Equal times count as not expired because after()
            // is strict.
            Date currentDate = new Date();
            long endTime = getDataManager().getCurrentUserPurchaseDateEnd();

            Date endDate = new Date(endTime);
            // if its currentDate is before end date , its means app is still purchased
            if (currentDate.after(endDate)) {
                // whoaaa the time is already gone

                Log.d("Splash", "checkForPlan: expire time reached");
                getMvpView().showMessage("expire time reached");


                //update data to firebase
                getDataManager().setInAppSubsPurchased(false);
                getDataManager().setCurrentUserAppPlan("NON_PAID_PLAN");

                Map<String, Object> data = new HashMap<>();
                data.put("appPlan","NON_PAID_PLAN");

                final DatabaseReference firebaseUsers = FirebaseDatabase.getInstance().getReference()
                        .child("users");

                firebaseUsers.child(getDataManager().getCurrentUserUuid())
                        .updateChildren(data)
                        .addOnCompleteListener(task -> {

                            if (task.isComplete()) {

                                getDataManager().setCurrentUserAppPlan("NON_PAID_PLAN");
                                if (getMvpView()!=null){
                                    getMvpView().openMain();
                                }

                            }


                        });

            } else {
                // A paid plan that is still valid sets the purchased flag to true and opens main
                // with no network call.
                getMvpView().showMessage("App is Purchased");
                getDataManager().setInAppSubsPurchased(true);
                if (getMvpView()!=null){
                    getMvpView().openMain();
                }
                // it means app is purchased just carry on
            }
        }
        // The free trial is running: check whether its time is finished
        // if time is finished then Move to No-paid Plan,
        // Otherwise open the main screen
        else if (
                getDataManager().getCurrentUsertFHFreePlanStarted()
                 && !getDataManager().getCurrentUserFreePlanFinished()
        ) {
            // Check Time
            Date currentDate = new Date();
            // Trial expiry compares the stored end time with the device clock. For example, an end
            // of 87,400,000 ms and a current time of 87,400,001 ms counts as expired.
            long endTime = getDataManager().getCurrentUsertFHFreePlanEndTime();

            Date endDate = new Date(endTime);
            // if its currentDate is before end date , its means user have time for free plan
            if (currentDate.after(endDate)) {
                // whoaaa the time is already gone

                Log.d("Splash", "checkForPlan: expire time reached");
                getMvpView().showMessage("expire time reached");


                //update data to firebase

                Map<String, Object> data = new HashMap<>();
                // freePlanCompleted and appPlan are written together. The local finished flag and
                // plan are set only in the completion callback.
                data.put("freePlanCompleted", true);
                data.put("appPlan","NON_PAID_PLAN");

                final DatabaseReference firebaseUsers = FirebaseDatabase.getInstance().getReference()
                        .child("users");

                firebaseUsers.child(getDataManager().getCurrentUserUuid())
                        .updateChildren(data)
                        .addOnCompleteListener(task -> {

                            if (task.isComplete()) {

                                getDataManager().setCurrentUserAppPlan("NON_PAID_PLAN");
                                getDataManager().setCurrentUserFreePlanFinished(true);

                                if (getMvpView()!=null){
                                    getMvpView().openMain();
                                }


                            }


                        })
                        .addOnFailureListener(e -> {
                    // A failed write is only logged here.
                    Log.d("Splash", e.getMessage());
                        })
                        ;
            } else {
                getMvpView().showMessage("free pan is still there");
                // A running trial stores FREE_24_HOUR_PLAN again as the plan name before opening
                // main.
                getDataManager().setCurrentUserAppPlan("FREE_24_HOUR_PLAN");
                if (getMvpView()!=null){
                    getMvpView().openMain();
                }
            }



        }



    }

    /**
     * Adds 24 hours to the stored install date and returns true only when that moment is before
     * the TrueTime clock, that is, when more than 24 hours have passed since install. Example:
     * install at 0 ms and now at 90,000,000 ms gives 86,400,000 before now, so true. Now at
     * 50,000,000 ms gives false.
     */
    private boolean isTimeStill24Hours() {

        Date d = getDataManager().getAppInstallDate();
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.HOUR, 24);
        d = c.getTime();
        return d.before(TrueTime.now());

    }
}
