/*
 * Exposes ActivityModule.provideLoginDashboardPresenter as a Dagger Factory of
 * LoginDashboardMvpPresenter. get chains presenterProvider into the module method and guards
 * against null; create is the static constructor the component uses, and the proxy method calls
 * the module with a ready presenter.
 */
package com.mivavik.nursingprep.di.module;

import com.mivavik.nursingprep.ui.loginsetup.login_dashboard.LoginDashboardMvpPresenter;
import com.mivavik.nursingprep.ui.loginsetup.login_dashboard.LoginDashboardMvpView;
import com.mivavik.nursingprep.ui.loginsetup.login_dashboard.LoginDashboardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginDashboardPresenterFactory implements Factory<LoginDashboardMvpPresenter<LoginDashboardMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter; it is queried on every get, so whether injections share one
   * LoginDashboardPresenter depends on this provider.
   */
  private final Provider<LoginDashboardPresenter<LoginDashboardMvpView>> presenterProvider;

  public ActivityModule_ProvideLoginDashboardPresenterFactory(ActivityModule module, Provider<LoginDashboardPresenter<LoginDashboardMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public LoginDashboardMvpPresenter<LoginDashboardMvpView> get() {
    // Preconditions.checkNotNull throws NullPointerException with this text if the module returns
    // null, and otherwise passes the value through unchanged.
    return Preconditions.checkNotNull(module.provideLoginDashboardPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginDashboardMvpPresenter<LoginDashboardMvpView>> create(ActivityModule module, Provider<LoginDashboardPresenter<LoginDashboardMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLoginDashboardPresenterFactory(module, presenterProvider);
  }

  /**
   * Bypasses the provider and the null check and returns the module result as it is.
   */
  public static LoginDashboardMvpPresenter<LoginDashboardMvpView> proxyProvideLoginDashboardPresenter(ActivityModule instance, LoginDashboardPresenter<LoginDashboardMvpView> presenter) {
    return instance.provideLoginDashboardPresenter(presenter);
  }
}
