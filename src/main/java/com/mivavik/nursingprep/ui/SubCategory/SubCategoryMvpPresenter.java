/*
 * Presenter contract for the sub-category screen, scoped per activity, adding three operations to
 * the base presenter.
 */
package com.mivavik.nursingprep.ui.SubCategory;

import com.mivavik.nursingprep.di.PerActivity;
import com.mivavik.nursingprep.ui.base.MvpPresenter;

@PerActivity
public interface SubCategoryMvpPresenter<V extends SubCategoryMvpView> extends MvpPresenter<V> {
    void checkIfItsFirstTime();
    void loadUserNameImage();
    void normalFlow();

}
