/*
 * Fills a MainFragment's dataManager and mPresenter fields from the two providers passed to the
 * constructor. injectMembers sets both fields, with a fresh get() call for each one, and rejects a
 * null fragment with a NullPointerException. The static helpers each set one field from a provider
 * the caller supplies, and they do no null check.
 */
package com.mivavik.nursingprep.ui.main;

import com.mivavik.nursingprep.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider;

  public MainFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider) {
    return new MainFragment_MembersInjector(dataManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The null check runs before either provider is asked for a value, so a null fragment fails
    // with a clear message and neither provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectDataManager(
      MainFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMPresenter(
      MainFragment instance, Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
