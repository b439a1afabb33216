/*
 * Presenter contract for the splash screen, annotated @PerActivity: a normal routing flow and a
 * plan check.
 */
package com.mivavik.nursingprep.ui.splash;

import com.mivavik.nursingprep.di.PerActivity;
import com.mivavik.nursingprep.ui.base.MvpPresenter;

@PerActivity
public interface SplashMvpPresenter<V extends SplashMvpView> extends MvpPresenter<V> {
    void normalFlow();

    void checkForPlan();
}
