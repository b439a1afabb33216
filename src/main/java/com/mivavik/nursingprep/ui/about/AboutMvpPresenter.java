/*
 * Per-activity presenter contract for the about screen, adding nothing to the base presenter.
 */
package com.mivavik.nursingprep.ui.about;

import com.mivavik.nursingprep.di.PerActivity;
import com.mivavik.nursingprep.ui.base.MvpPresenter;

@PerActivity
public interface AboutMvpPresenter<V extends AboutMvpView> extends MvpPresenter<V> {}
