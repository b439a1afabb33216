/*
 * Callbacks a sub-category presenter may invoke on its view; SubCategoryActivity gives each of
 * them an empty body.
 */
package com.mivavik.nursingprep.ui.SubCategory;

import com.mivavik.nursingprep.ui.base.MvpView;

public interface SubCategoryMvpView extends MvpView {

    void returnMiniProfile(String userName, String image, String licensePeriodDays);
    void noCompanyCreatedYet();
    void receiveUserNameImage(String companyName, String userName, String userImage);
    void startSyncService();

}
