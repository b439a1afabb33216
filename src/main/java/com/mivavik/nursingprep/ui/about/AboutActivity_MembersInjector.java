/*
 * Fills the injectable fields of AboutActivity for Dagger: the inherited data manager goes in
 * through BaseActivity's injector and the presenter comes from its own provider. create wraps both
 * providers, injectMembers applies them to one instance, and injectMPresenter sets only the
 * presenter.
 */
package com.mivavik.nursingprep.ui.about;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AboutMvpPresenter<AboutMvpView>> mPresenterProvider;

  public AboutActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<AboutMvpPresenter<AboutMvpView>> mPresenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<AboutMvpPresenter<AboutMvpView>> mPresenterProvider) {
    return new AboutActivity_MembersInjector(dataManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // A null activity fails at once rather than partway through setting fields.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
    // The provider is asked on each call, so sharing of the presenter is decided by the provider's
    // scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(AboutActivity instance,
      Provider<AboutMvpPresenter<AboutMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
