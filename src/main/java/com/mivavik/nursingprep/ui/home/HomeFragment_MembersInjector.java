/*
 * Sets the presenter and data manager fields on an already built HomeFragment by asking each
 * provider for a value, since the fragment is created elsewhere and only receives its dependencies
 * here. A null fragment is rejected with a NullPointerException before either provider is called.
 * The fields are assigned directly, so they cannot be private.
 */
package com.mivavik.nursingprep.ui.home;

import com.mivavik.nursingprep.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public HomeFragment_MembersInjector(
      Provider<HomePresenter> mPresenterProvider, Provider<DataManager> dataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> mPresenterProvider, Provider<DataManager> dataManagerProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again; whether the fragment gets a shared or a new presenter
    // depends on how the presenter's binding is scoped.
    instance.mPresenter = mPresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

}
