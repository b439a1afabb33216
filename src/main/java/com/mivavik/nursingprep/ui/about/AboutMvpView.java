/*
 * View contract for the about screen, whose one callback lets the presenter ask for syncing to
 * start.
 */
package com.mivavik.nursingprep.ui.about;

import com.mivavik.nursingprep.ui.base.MvpView;

public interface AboutMvpView extends MvpView {

    void startSyncService();
}
