/*
 * Callbacks a purchase screen implements so a presenter can hand it a payment plan record.
 */
package com.mivavik.nursingprep.ui.purchases;

import com.mivavik.nursingprep.data.db.model.Payment;
import com.mivavik.nursingprep.ui.base.MvpView;

public interface PurchaseView extends MvpView {
    void planDetailReceived(Payment data);

    void onPlanDetailReceived(Payment permission);
}
