/*
 * Fills ForgetPasswordActivity's injected fields. The base class's data manager goes in through
 * the base injector, then mPresenter comes from its provider. The constructor and create only
 * store the two providers. Each injectMembers call asks them for values, so whether presenters are
 * shared depends on the provider supplied.
 */
package com.mivavik.nursingprep.ui.loginsetup.forget_password;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ForgetPasswordMvpPresenter<ForgetPasswordMvpView>> mPresenterProvider;

  public ForgetPasswordActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<ForgetPasswordMvpPresenter<ForgetPasswordMvpView>> mPresenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ForgetPasswordMvpPresenter<ForgetPasswordMvpView>> mPresenterProvider) {
    return new ForgetPasswordActivity_MembersInjector(dataManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // A null activity fails at once with a NullPointerException, before either provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter and leaves the data manager alone, for callers that inject fields one at
   * a time.
   */
  public static void injectMPresenter(
      ForgetPasswordActivity instance,
      Provider<ForgetPasswordMvpPresenter<ForgetPasswordMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
