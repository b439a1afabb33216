/*
 * Fills the injected fields of LoginDashboardActivity. injectMembers rejects a null activity with
 * a NullPointerException. It then lets the BaseActivity injector set the data manager and sets
 * mPresenter from its provider. The static injectMPresenter sets only the presenter field, for
 * callers that inject that single member.
 */
package com.mivavik.nursingprep.ui.loginsetup.login_dashboard;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injection asks them again.
 */
public final class LoginDashboardActivity_MembersInjector
    implements MembersInjector<LoginDashboardActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LoginDashboardMvpPresenter<LoginDashboardMvpView>> mPresenterProvider;

  public LoginDashboardActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<LoginDashboardMvpPresenter<LoginDashboardMvpView>> mPresenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginDashboardActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<LoginDashboardMvpPresenter<LoginDashboardMvpView>> mPresenterProvider) {
    return new LoginDashboardActivity_MembersInjector(dataManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginDashboardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set before this class's own field.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Writes the field directly, which works because mPresenter is package-private and this class
   * shares its package.
   */
  public static void injectMPresenter(
      LoginDashboardActivity instance,
      Provider<LoginDashboardMvpPresenter<LoginDashboardMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
