/*
 * Fills ProfileActivity's injected fields. The base class's data manager is set through the base
 * injector, and then mPresenter is taken from its provider. Each injectMembers call asks the
 * providers again, so whether the same presenter comes back depends on the provider's scoping.
 */
package com.mivavik.nursingprep.ui.profile;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ProfileMvpPresenter<ProfileMvpView>> mPresenterProvider;

  public ProfileActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<ProfileMvpPresenter<ProfileMvpView>> mPresenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ProfileMvpPresenter<ProfileMvpView>> mPresenterProvider) {
    return new ProfileActivity_MembersInjector(dataManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Null is rejected up front so that neither field assignment runs against a missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, then the subclass field, so both are ready once this
    // returns.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter and leaves the base data manager as it is.
   */
  public static void injectMPresenter(
      ProfileActivity instance, Provider<ProfileMvpPresenter<ProfileMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
