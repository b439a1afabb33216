/*
 * Dagger members injector for PhoneAuthActivity. injectMembers fills the DataManager field that
 * BaseActivity declares by delegating to BaseActivity_MembersInjector, and then sets mPresenter
 * from its provider. injectMPresenter sets only the presenter field, from the provider passed to
 * it.
 */
package com.mivavik.nursingprep.ui.loginsetup.phone_auth_login;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PhoneAuthActivity_MembersInjector implements MembersInjector<PhoneAuthActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PhoneAuthMvpPresenter<PhoneAuthMvpView>> mPresenterProvider;

  public PhoneAuthActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<PhoneAuthMvpPresenter<PhoneAuthMvpView>> mPresenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneAuthActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<PhoneAuthMvpPresenter<PhoneAuthMvpView>> mPresenterProvider) {
    return new PhoneAuthActivity_MembersInjector(dataManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneAuthActivity instance) {
    // A null target fails fast before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, then this class's presenter field.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      PhoneAuthActivity instance, Provider<PhoneAuthMvpPresenter<PhoneAuthMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
