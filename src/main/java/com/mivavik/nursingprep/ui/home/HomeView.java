/*
 * Callbacks the home presenter uses to show loaded sections, plan changes and dialogs, sync
 * progress and a device mismatch.
 */
package com.mivavik.nursingprep.ui.home;

import com.mivavik.nursingprep.data.db.model.Snap;
import com.mivavik.nursingprep.ui.base.MvpView;

import java.util.List;

public interface HomeView extends MvpView {
    void homePagesReceived(List<Snap> snaps);
    void markAppFree(boolean appFree);
    void paidPlanFinished();
    void dialogFinishedTFHoursPlan();
    void showFreePlanStarted();
    void showFreePlanAvailPopup();
    /**
     * The presenter passes true before a progress download starts and false from the download's
     * completion callback.
     */
    void showSyncInProgressView(boolean value);
    void showDeviceChangeDialog();
}
