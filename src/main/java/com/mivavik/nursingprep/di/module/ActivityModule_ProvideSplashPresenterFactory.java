/*
 * Dagger factory for the splash presenter. Its get requests a SplashPresenter from
 * presenterProvider, gives it to module.provideSplashPresenter and returns that value.
 * Preconditions turns a null return into a NullPointerException that carries the message.
 */
package com.mivavik.nursingprep.di.module;

import com.mivavik.nursingprep.ui.splash.SplashMvpPresenter;
import com.mivavik.nursingprep.ui.splash.SplashMvpView;
import com.mivavik.nursingprep.ui.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the splash presenter through the module's provide method, fed by a provider of the
 * concrete presenter.
 */
public final class ActivityModule_ProvideSplashPresenterFactory implements Factory<SplashMvpPresenter<SplashMvpView>> {
  private final ActivityModule module;

  /**
   * Kept as a Provider rather than a presenter, so nothing is built when the factory is created,
   * only when get runs.
   */
  private final Provider<SplashPresenter<SplashMvpView>> presenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(ActivityModule module, Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public SplashMvpPresenter<SplashMvpView> get() {
    return Preconditions.checkNotNull(module.provideSplashPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashMvpPresenter<SplashMvpView>> create(ActivityModule module, Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }

  /**
   * Runs the module method on a presenter the caller supplies and returns whatever it gives, null
   * included.
   */
  public static SplashMvpPresenter<SplashMvpView> proxyProvideSplashPresenter(ActivityModule instance, SplashPresenter<SplashMvpView> presenter) {
    return instance.provideSplashPresenter(presenter);
  }
}
