/*
 * Loads the home page sections from the data manager and turns them into Snap items for the view,
 * and checks the signed-in user's record under "users/<uuid>" in Firebase Realtime Database.
 * checkDeviceValidity reads that record once and, if the stored device id matches the local one,
 * copies the plan fields into the data manager and hands off to checkUserPlan. checkUserPlan then
 * expires an ended paid plan, starts a one-time progress sync for a live one, or checks the free
 * 24-hour plan. Each Firebase write copies the same values into the data manager in its completion
 * listener and then notifies the view.
 */
package com.mivavik.nursingprep.ui.home;

import android.content.Context;
import android.util.Log;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.data.db.model.HomePage;
import com.mivavik.nursingprep.data.db.model.MainCategory;
import com.mivavik.nursingprep.data.db.model.Snap;
import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.base.BasePresenter;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;
import com.mivavik.questionManage.utils.Constants;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class HomePresenter extends BasePresenter<HomeView>{

    /**
     * 24 h × 60 min × 60 s × 1000 ms; added to the free plan's start time to get its expiry
     * moment.
     */
    public static final int INT_24_HOUR_IN_MILLIS = 86400000;
    private static final String TAG = "HomePresenter";

    @Inject
    public HomePresenter(DataManager mDataManager, @Named("UI") DaoMaster mUIDaoMaster, CompositeDisposable mCompositeDisposable, SchedulerProvider mSchedulerProvider) {
        super(mDataManager, mUIDaoMaster, mCompositeDisposable, mSchedulerProvider);
    }

    /**
     * The main-category lookup for each row runs inside map, so these synchronous database calls
     * also run on the io scheduler; only the finished list reaches the ui thread. For example,
     * three HomePage rows give three Snaps, each carrying its own category list.
     */
    public void loadHomePageItems(){
        getCompositeDisposable().add(getDataManager().getHomePageItems()
                .map(homePageList -> {
                    List<Snap> snaps = new ArrayList<>();
                    for(HomePage homePage : homePageList) {
                        List<MainCategory> mainCategoryList = getDataManager().getMainCategory(homePage.getCategoryId());
                        snaps.add(new Snap(1, homePage.getHeading(), homePage.getDescription(),homePage.getTotalQuestions(),mainCategoryList));
                    }
                    return snaps;
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe( snaps -> {
                    // The result arrives asynchronously, and the view may have detached by then.
                    if(getMvpView() != null) {
                        getMvpView().homePagesReceived(snaps);
                    }
                },  throwable -> {
                    if( getMvpView() != null) {
                        getMvpView().hideLoading();
                        getMvpView().onError("Error: " + throwable.getMessage());
                        // After reporting the error the view still receives an empty list, so its
                        // list callback runs on both the success path and the failure path.
                        getMvpView().homePagesReceived(new ArrayList<>());
                    }
                }));
    }

    /**
     * addListenerForSingleValueEvent fires once, not on every later change. A snapshot with no
     * children means no record is stored for this uuid, and nothing further happens. A device id
     * mismatch only shows the device-change dialog and stops there, without touching the local
     * plan state.
     */
    public void checkDeviceValidity(Context context) {
        try {
            FirebaseDatabase firebaseDB = FirebaseDatabase.getInstance();
            DatabaseReference rootRef = firebaseDB.getReference();
            rootRef.child("users").child(getDataManager().getCurrentUserUuid()).addListenerForSingleValueEvent(
                    new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            if(dataSnapshot.getChildrenCount() != 0) {
                                User user = dataSnapshot.getValue(User.class);
                                user.setUuid(dataSnapshot.getKey());
                                if (user != null) {
                                    if(!user.getDeviceId().equals(getDataManager().getCurrentUserDeviceId())){
                                        if(getMvpView() != null) {
                                            getMvpView().showDeviceChangeDialog();
                                        }
                                    }else{
                                        // checkUserPlan reads the plan back through
                                        // getCurrentUserAppPlan(), so these setters must run
                                        // before it is called.
                                        getDataManager().setCurrentUserAppPlan(user.getAppPlan());
                                        getDataManager().setFreeTwentyFourHoursAvailed(user.isFreeTwentyFourHoursAvailed());
                                        getDataManager().setCurrentUsertFHFreePlanStartTime(user.gettFHFreePlanStartTime());
                                        checkUserPlan(user, context);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    });
        }catch (Exception e){
        }
    }

    /**
     * Clears the stored current user by setting it to null.
     */
    public void logout() {
        getDataManager().setCurrentUser(null);
    }


    /**
     * The availed flag is set locally at once, before the write. The remaining local plan fields
     * are set only in the completion listener. A single Date supplies both the start time sent to
     * Firebase and the one stored locally, so the two match.
     */
    public void startFreePlan() {
        getDataManager().setFreeTwentyFourHoursAvailed(true);
        Date date = new Date();
        Map<String, Object> userUpdates = new HashMap<>();
        userUpdates.put("freePlanCompleted", false);
        userUpdates.put("tFHFreePlanStarted", true);
        userUpdates.put("freeTwentyFourHoursAvailed", true);
        userUpdates.put("appPlan", "FREE_24_HOUR_PLAN");
        userUpdates.put("tFHFreePlanStartTime", date.getTime());
        FirebaseDatabase.getInstance().getReference().child("users").child(getDataManager().getCurrentUserUuid()).updateChildren(userUpdates).addOnCompleteListener(task1 -> {
            if (task1.isComplete()) {
                getDataManager().setCurrentUsertFHFreePlanStartTime(date.getTime());
                getDataManager().setCurrentUserAppPlan(Constants.getPlanName("FREE_24_HOUR_PLAN"));
                getDataManager().setCurrentUsertFHFreePlanStarted(true);
                getDataManager().setCurrentUserFreePlanFinished(false);
                getDataManager().setFreeTwentyFourHoursAvailed(true);
                if(getMvpView() != null) {
                 getMvpView().showFreePlanStarted();
                }
            }
        }).addOnFailureListener(e -> {
            Log.d("Splash", e.getMessage());
        });
    }

    /**
     * Example: a paid plan whose purchaseDateEnd is yesterday is reset to non-paid. One ending
     * tomorrow marks the subscription as purchased and may start a sync. Any plan that
     * Constants.paidAppPlan does not count as paid goes to the free-plan check instead.
     */
    private void checkUserPlan(User user, Context context) {
        if (Constants.paidAppPlan(getDataManager().getCurrentUserAppPlan())) {
            // purchaseDateEnd is read as epoch milliseconds, and the plan counts as ended only
            // strictly after that moment.
            if (new Date().after(new Date(user.getPurchaseDateEnd()))) {
                resetPurchaseInFirebaseDatabase();
            } else {
                getDataManager().setInAppSubsPurchased(true);
                checkFirebaseForProgressSync(context, () -> {
                    // This callback runs when the progress download finishes, and it hides the
                    // sync view shown before the download began.
                    getMvpView().showSyncInProgressView(false);
                });
            }
        } else {
            checkFreePlanStatus();
        }
    }

    /**
     * Runs the sync at most once per stored flag. The flag is set right after the download is
     * launched, not in the callback, so a second call while the download is still running skips
     * it.
     */
    private void checkFirebaseForProgressSync(Context context, DataProvider.UpdateProgressInLocalDBFromFileAcync.Callback callback){
        if(!getDataManager().isAppSyncWithFirebase()) {
            getMvpView().showSyncInProgressView(true);
            DataProvider.getProgressFromFirebaseDB(context, getDataManager().getCurrentUserUuid(), callback);
            getDataManager().setAppSyncWithFirebase(true);
        }
    }

    /**
     * Writes a non-paid plan with zeroed purchase dates to Firebase. On completion it mirrors
     * those values locally, clears the purchased flag and tells the view the paid plan has ended.
     */
    private void resetPurchaseInFirebaseDatabase() {
        Map<String, Object> userUpdates = new HashMap<>();
        userUpdates.put("appPlan", Constants.getPlanName("NON_PAID_PLAN"));
        userUpdates.put("purchasedDate", 0);
        userUpdates.put("purchaseDateEnd", 0);
        FirebaseDatabase.getInstance().getReference().child("users").child(getDataManager().getCurrentUserUuid()).updateChildren(userUpdates).addOnCompleteListener(task1 -> {
            if (task1.isComplete()) {
                getDataManager().setCurrentUserAppPlan("NON_PAID_PLAN");
                getDataManager().setInAppSubsPurchased(false);
                getDataManager().setCurrentUserPurchaseDate(0L);
                getDataManager().setCurrentUserPurchaseDateEnd(0L);
                if(getMvpView() != null) {
                    getMvpView().paidPlanFinished();
                }
            }

        }).addOnFailureListener(e -> {
            Log.d("Splash", e.getMessage());
        });

    }

    /**
     * There are three cases: the free plan was never availed (offer it), it was started and not
     * yet finished (check expiry), or anything else (do nothing). Example: with a start time of
     * 1,000,000 ms the expiry is 87,400,000 ms, so any current time at or past that ends the plan.
     */
    private void checkFreePlanStatus() {
        if (!getDataManager().isFreeTwentyFourHoursAvailed()) {
            if (getMvpView() != null) {
                getMvpView().showFreePlanAvailPopup();
            }
        } else {
            if (getDataManager().getCurrentUsertFHFreePlanStarted() && !getDataManager().getCurrentUserFreePlanFinished()) {
                Date date = new Date();
                long startTime = getDataManager().getCurrentUsertFHFreePlanStartTime();
                long expiryTime = startTime + INT_24_HOUR_IN_MILLIS;
                // Uses >=, so exactly 24 hours after the start already counts as expired.
                if (date.getTime() >= expiryTime) {
                    Log.d("Splash", "checkForPlan: expire time reached");
                    getMvpView().showMessage("expire time reached");
                    Map<String, Object> userUpdates = new HashMap<>();
                    userUpdates.put("freePlanCompleted", true);
                    userUpdates.put("appPlan", Constants.getPlanName("NON_PAID_PLAN"));
                    // The end time sent to Firebase and the one stored locally come from the same
                    // Date, so the two stay equal.
                    userUpdates.put("tFHFreePlanEndTime", date.getTime());
                    userUpdates.put("freeTwentyFourHoursAvailed", true);
                    FirebaseDatabase.getInstance().getReference().child("users").child(getDataManager().getCurrentUserUuid()).updateChildren(userUpdates).addOnCompleteListener(task1 -> {
                        if (task1.isComplete()) {
                            getDataManager().setCurrentUserAppPlan(Constants.getPlanName("NON_PAID_PLAN"));
                            getDataManager().setCurrentUsertFHFreePlanEndTime(date.getTime());
                            getDataManager().setCurrentUserFreePlanFinished(true);
                            getDataManager().setInAppSubsPurchased(false);
                            if(getMvpView() != null) {
                                getMvpView().dialogFinishedTFHoursPlan();
                            }
                        }
                    }).addOnFailureListener(e -> {
                        Log.d("Splash", e.getMessage());
                    });
                }
            }
        }
    }
}
