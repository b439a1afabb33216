/*
 * Lists the actions the profile screen asks of its presenter; @PerActivity marks it for
 * per-activity scope.
 */
package com.mivavik.nursingprep.ui.profile;

import com.mivavik.nursingprep.di.PerActivity;
import com.mivavik.nursingprep.ui.base.MvpPresenter;

@PerActivity
public interface ProfileMvpPresenter<V extends ProfileMvpView> extends MvpPresenter<V> {


    void loadUserNameImage();

    void performSignOff();

    void checkIfItsFirstTime();

    void normalFlow();
}
