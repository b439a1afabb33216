/*
 * Dagger factory behind the login presenter binding. A get call obtains a LoginPresenter from
 * presenterProvider, hands it to module.provideLoginPresenter and checks the result. A null from
 * the module therefore surfaces as a NullPointerException carrying the given message.
 */
package com.mivavik.nursingprep.di.module;

import com.mivavik.nursingprep.ui.loginsetup.login.LoginMvpPresenter;
import com.mivavik.nursingprep.ui.loginsetup.login.LoginMvpView;
import com.mivavik.nursingprep.ui.loginsetup.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the login presenter through the module's provide method, fed by a provider of the
 * concrete presenter.
 */
public final class ActivityModule_ProvideLoginPresenterFactory implements Factory<LoginMvpPresenter<LoginMvpView>> {
  private final ActivityModule module;

  /**
   * Read only inside get, so the concrete presenter is not requested until the interface is.
   */
  private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

  public ActivityModule_ProvideLoginPresenterFactory(ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public LoginMvpPresenter<LoginMvpView> get() {
    return Preconditions.checkNotNull(module.provideLoginPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginMvpPresenter<LoginMvpView>> create(ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  /**
   * Bypasses the provider and the null check; the caller supplies the presenter.
   */
  public static LoginMvpPresenter<LoginMvpView> proxyProvideLoginPresenter(ActivityModule instance, LoginPresenter<LoginMvpView> presenter) {
    return instance.provideLoginPresenter(presenter);
  }
}
