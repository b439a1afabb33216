/*
 * Dagger members injector that fills SplashActivity's injected fields once the activity exists.
 * The DataManager field from the base class is set first through BaseActivity_MembersInjector,
 * then the activity's own presenter field. Each injectMembers call takes a new get() from each
 * provider.
 */
package com.mivavik.nursingprep.ui.splash;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider) {
    return new SplashActivity_MembersInjector(dataManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null target fails at once with NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is filled before the subclass field, following the class hierarchy from
    // top to bottom.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
    instance.mPresenter = mPresenterProvider.get();
  }
}
