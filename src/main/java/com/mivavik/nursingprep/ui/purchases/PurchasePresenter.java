package com.mivavik.nursingprep.ui.purchases;

import android.util.Log;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.data.db.model.Payment;
import com.mivavik.nursingprep.ui.base.BasePresenter;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;
import com.mivavik.questionManage.utils.Constants;
import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter for the purchase screen: records a completed payment as the paid plan, in the user's
 * record and on the device.
 */
public class PurchasePresenter extends BasePresenter<PurchaseView> {

    private static final String TAG = "PurchasePresenter";

    /**
     * Price of the paid plan in the smallest currency unit (paise), as Checkout takes it.
     */
    public static final int PLAN_AMOUNT = 49900;

    /**
     * Checkout reads PLAN_AMOUNT in the smallest unit of this currency: 49900 paise is 499.00 INR.
     */
    public static final String PLAN_CURRENCY = "INR";

    /**
     * The paid plan runs for one year from the payment.
     */
    public static final long PLAN_VALIDITY_IN_MILLIS = 365L * 24 * 60 * 60 * 1000;

    @Inject
    public PurchasePresenter(DataManager dataManager, @Named("UI") DaoMaster daoMaster, CompositeDisposable compositeDisposable, SchedulerProvider schedulerProvider) {
        super(dataManager, daoMaster, compositeDisposable, schedulerProvider);
    }

    /**
     * Called once Checkout reports the payment as made. These are the fields
     * HomePresenter checks on every resume and resets when the plan ends.
     */
    public void onPaymentSuccess() {
        // Both the start and the end of the plan are epoch milliseconds.
        Date date = new Date();
        long purchasedDate = date.getTime();
        // The end is 365 × 86,400,000 = 31,536,000,000 ms later. The constant's long literal keeps
        // that product from overflowing int. Across a leap day the plan ends one calendar day
        // early.
        long purchaseDateEnd = purchasedDate + PLAN_VALIDITY_IN_MILLIS;
        Map<String, Object> userUpdates = new HashMap<>();
        userUpdates.put("appPlan", Constants.PAID_PLAN);
        userUpdates.put("purchasedDate", purchasedDate);
        userUpdates.put("purchaseDateEnd", purchaseDateEnd);
        // All three fields are written under the current user's uuid in one updateChildren call,
        // so they are applied together.
        FirebaseDatabase.getInstance().getReference().child("users").child(getDataManager().getCurrentUserUuid()).updateChildren(userUpdates).addOnCompleteListener(task1 -> {
            // The payment is made whatever the write's outcome, so the device records it either way.
            if (task1.isComplete()) {
                getDataManager().setCurrentUserAppPlan(Constants.PAID_PLAN);
                getDataManager().setInAppSubsPurchased(true);
                getDataManager().setCurrentUserPurchaseDate(purchasedDate);
                getDataManager().setCurrentUserPurchaseDateEnd(purchaseDateEnd);
                // The screen may close while the write is pending. The plan is still stored on the
                // device.
                if (getMvpView() != null) {
                    getMvpView().hideLoading();
                    getMvpView().onPlanDetailReceived(new Payment());
                }
            }
        }).addOnFailureListener(e -> {
            // A failure is only logged. The complete listener above also runs on failure.
            Log.d(TAG, e.getMessage());
        });
    }
}
