/*
 * Dagger factory for the about presenter binding. Each get asks presenterProvider for a concrete
 * AboutPresenter, passes it to module.provideAboutPresenter and returns the result. If the module
 * returns null, it throws NullPointerException with the message shown.
 */
package com.mivavik.nursingprep.di.module;

import com.mivavik.nursingprep.ui.about.AboutMvpPresenter;
import com.mivavik.nursingprep.ui.about.AboutMvpView;
import com.mivavik.nursingprep.ui.about.AboutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the about presenter through the module's provide method, fed by a provider of the
 * concrete presenter.
 */
public final class ActivityModule_ProvideAboutPresenterFactory implements Factory<AboutMvpPresenter<AboutMvpView>> {
  private final ActivityModule module;

  private final Provider<AboutPresenter<AboutMvpView>> presenterProvider;

  public ActivityModule_ProvideAboutPresenterFactory(ActivityModule module, Provider<AboutPresenter<AboutMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public AboutMvpPresenter<AboutMvpView> get() {
    // Nothing is cached here; whether calls share one presenter depends on presenterProvider and
    // the module.
    return Preconditions.checkNotNull(module.provideAboutPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create returns the same object the constructor would; both keep the module and provider for
   * later get calls.
   */
  public static Factory<AboutMvpPresenter<AboutMvpView>> create(ActivityModule module, Provider<AboutPresenter<AboutMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAboutPresenterFactory(module, presenterProvider);
  }

  /**
   * Calls the module directly, without the null check that get applies.
   */
  public static AboutMvpPresenter<AboutMvpView> proxyProvideAboutPresenter(ActivityModule instance, AboutPresenter<AboutMvpView> presenter) {
    return instance.provideAboutPresenter(presenter);
  }
}
