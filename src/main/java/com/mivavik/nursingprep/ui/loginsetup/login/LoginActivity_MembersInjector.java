/*
 * Fills LoginActivity's injected fields. It stores a data manager provider and a presenter
 * provider. Each injectMembers call gives the base class its data manager through the base
 * injector, then sets mPresenter from a provider get.
 */
package com.mivavik.nursingprep.ui.loginsetup.login;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider) {
    return new LoginActivity_MembersInjector(dataManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Null input throws before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Fills mPresenter alone, for callers injecting one field at a time; the data manager is left
   * untouched.
   */
  public static void injectMPresenter(
      LoginActivity instance, Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
