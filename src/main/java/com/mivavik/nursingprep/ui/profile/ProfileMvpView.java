/*
 * Callbacks the presenter makes on the profile screen: showing email and plan, and ending the
 * session.
 */
package com.mivavik.nursingprep.ui.profile;

import com.mivavik.nursingprep.ui.base.MvpView;

public interface ProfileMvpView extends MvpView {

    void startSyncService();

    void removeEverything();

    void setUserEmailAndStatus(String userEmail, String planName);

    void noCompanyCreatedYet();

}
