/*
 * Adapts ActivityModule.provideForgetPasswordPresenter to Dagger's Factory interface. Each get
 * obtains a ForgetPasswordPresenter from presenterProvider, runs it through the module and checks
 * that the result is not null. create wraps a module and provider in a new factory, while the
 * static proxy reaches the module without going through a provider.
 */
package com.mivavik.nursingprep.di.module;

import com.mivavik.nursingprep.ui.loginsetup.forget_password.ForgetPasswordMvpPresenter;
import com.mivavik.nursingprep.ui.loginsetup.forget_password.ForgetPasswordMvpView;
import com.mivavik.nursingprep.ui.loginsetup.forget_password.ForgetPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideForgetPasswordPresenterFactory implements Factory<ForgetPasswordMvpPresenter<ForgetPasswordMvpView>> {
  private final ActivityModule module;

  private final Provider<ForgetPasswordPresenter<ForgetPasswordMvpView>> presenterProvider;

  public ActivityModule_ProvideForgetPasswordPresenterFactory(ActivityModule module, Provider<ForgetPasswordPresenter<ForgetPasswordMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public ForgetPasswordMvpPresenter<ForgetPasswordMvpView> get() {
    // Stores no result, so every call repeats the provider lookup and the module call; a null
    // module result throws NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(module.provideForgetPasswordPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPasswordMvpPresenter<ForgetPasswordMvpView>> create(ActivityModule module, Provider<ForgetPasswordPresenter<ForgetPasswordMvpView>> presenterProvider) {
    return new ActivityModule_ProvideForgetPasswordPresenterFactory(module, presenterProvider);
  }

  /**
   * Direct call for a caller that already has the presenter; it does no null check.
   */
  public static ForgetPasswordMvpPresenter<ForgetPasswordMvpView> proxyProvideForgetPasswordPresenter(ActivityModule instance, ForgetPasswordPresenter<ForgetPasswordMvpView> presenter) {
    return instance.provideForgetPasswordPresenter(presenter);
  }
}
