/*
 * Dagger factory for the main presenter. On every call, get pulls a MainPresenter from
 * presenterProvider, passes it through module.provideMainPresenter and returns it typed as the
 * MvpPresenter interface. It fails with NullPointerException if the module returns null.
 */
package com.mivavik.nursingprep.di.module;

import com.mivavik.nursingprep.ui.main.MainMvpPresenter;
import com.mivavik.nursingprep.ui.main.MainMvpView;
import com.mivavik.nursingprep.ui.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the main presenter through the module's provide method, fed by a provider of the
 * concrete presenter.
 */
public final class ActivityModule_ProvideMainPresenterFactory implements Factory<MainMvpPresenter<MainMvpView>> {
  private final ActivityModule module;

  private final Provider<MainPresenter<MainMvpView>> presenterProvider;

  public ActivityModule_ProvideMainPresenterFactory(ActivityModule module, Provider<MainPresenter<MainMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public MainMvpPresenter<MainMvpView> get() {
    // Two calls make two provider requests; any reuse of one instance is up to that provider's
    // scope or the module.
    return Preconditions.checkNotNull(module.provideMainPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainMvpPresenter<MainMvpView>> create(ActivityModule module, Provider<MainPresenter<MainMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
  }

  /**
   * The direct path, with no provider and no null check.
   */
  public static MainMvpPresenter<MainMvpView> proxyProvideMainPresenter(ActivityModule instance, MainPresenter<MainMvpView> presenter) {
    return instance.provideMainPresenter(presenter);
  }
}
