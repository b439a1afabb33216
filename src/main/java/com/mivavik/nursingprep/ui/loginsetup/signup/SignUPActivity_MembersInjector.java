/*
 * Fills the injectable fields of a SignUPActivity: first the data manager through the base
 * activity's injector, then the presenter from its provider. injectMembers rejects a null activity
 * with a NullPointerException. The static injectMPresenter sets only the presenter field.
 */
package com.mivavik.nursingprep.ui.loginsetup.signup;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUPActivity_MembersInjector implements MembersInjector<SignUPActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SignUPMvpPresenter<SignUPMvpView>> mPresenterProvider;

  public SignUPActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<SignUPMvpPresenter<SignUPMvpView>> mPresenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignUPActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SignUPMvpPresenter<SignUPMvpView>> mPresenterProvider) {
    return new SignUPActivity_MembersInjector(dataManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SignUPActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass's own field.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
    // The provider is asked again on each injection, so whether activities share a presenter
    // depends on its binding scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SignUPActivity instance, Provider<SignUPMvpPresenter<SignUPMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
