/*
 * Turns ActivityModule.providePhoneAuthPresenter into a Dagger Factory. get fetches a
 * PhoneAuthPresenter from presenterProvider, hands it to the module and refuses a null return. The
 * static create and proxy methods cover building the factory and calling the module directly.
 */
package com.mivavik.nursingprep.di.module;

import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthMvpPresenter;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthMvpView;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePhoneAuthPresenterFactory implements Factory<PhoneAuthMvpPresenter<PhoneAuthMvpView>> {
  private final ActivityModule module;

  private final Provider<PhoneAuthPresenter<PhoneAuthMvpView>> presenterProvider;

  public ActivityModule_ProvidePhoneAuthPresenterFactory(ActivityModule module, Provider<PhoneAuthPresenter<PhoneAuthMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public PhoneAuthMvpPresenter<PhoneAuthMvpView> get() {
    // Nothing is cached here: each call asks the provider and the module again, and a null result
    // throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.providePhoneAuthPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneAuthMvpPresenter<PhoneAuthMvpView>> create(ActivityModule module, Provider<PhoneAuthPresenter<PhoneAuthMvpView>> presenterProvider) {
    return new ActivityModule_ProvidePhoneAuthPresenterFactory(module, presenterProvider);
  }

  /**
   * Calls the module method directly, with no provider and no null check.
   */
  public static PhoneAuthMvpPresenter<PhoneAuthMvpView> proxyProvidePhoneAuthPresenter(ActivityModule instance, PhoneAuthPresenter<PhoneAuthMvpView> presenter) {
    return instance.providePhoneAuthPresenter(presenter);
  }
}
