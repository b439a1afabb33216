/*
 * Wraps ActivityModule.provideSignUPMvpPresenter as a Dagger Factory of SignUPMvpPresenter. get
 * draws a SignUPPresenter from presenterProvider, feeds it to the module and rejects null. create
 * builds the factory, and the static proxy calls the module directly with an existing presenter.
 */
package com.mivavik.nursingprep.di.module;

import com.mivavik.nursingprep.ui.loginsetup.signup.SignUPMvpPresenter;
import com.mivavik.nursingprep.ui.loginsetup.signup.SignUPMvpView;
import com.mivavik.nursingprep.ui.loginsetup.signup.SignUPPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSignUPMvpPresenterFactory implements Factory<SignUPMvpPresenter<SignUPMvpView>> {
  private final ActivityModule module;

  private final Provider<SignUPPresenter<SignUPMvpView>> presenterProvider;

  public ActivityModule_ProvideSignUPMvpPresenterFactory(ActivityModule module, Provider<SignUPPresenter<SignUPMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public SignUPMvpPresenter<SignUPMvpView> get() {
    // Keeps no instance, so instance sharing depends on presenterProvider; a null module result
    // throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideSignUPMvpPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignUPMvpPresenter<SignUPMvpView>> create(ActivityModule module, Provider<SignUPPresenter<SignUPMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSignUPMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * Returns the module result unchecked, without using a provider.
   */
  public static SignUPMvpPresenter<SignUPMvpView> proxyProvideSignUPMvpPresenter(ActivityModule instance, SignUPPresenter<SignUPMvpView> presenter) {
    return instance.provideSignUPMvpPresenter(presenter);
  }
}
