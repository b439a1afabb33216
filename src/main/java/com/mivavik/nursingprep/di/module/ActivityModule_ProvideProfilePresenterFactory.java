/*
 * Makes ActivityModule.provideProfilePresenter usable as a Dagger Factory of ProfileMvpPresenter.
 * get takes a concrete presenter from presenterProvider, passes it through the module and checks
 * the result for null. create returns a new factory, and the proxy invokes the module with a
 * presenter supplied by the caller.
 */
package com.mivavik.nursingprep.di.module;

import com.mivavik.nursingprep.ui.profile.ProfileMvpPresenter;
import com.mivavik.nursingprep.ui.profile.ProfileMvpView;
import com.mivavik.nursingprep.ui.profile.ProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProfilePresenterFactory implements Factory<ProfileMvpPresenter<ProfileMvpView>> {
  private final ActivityModule module;

  private final Provider<ProfilePresenter<ProfileMvpView>> presenterProvider;

  public ActivityModule_ProvideProfilePresenterFactory(ActivityModule module, Provider<ProfilePresenter<ProfileMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public ProfileMvpPresenter<ProfileMvpView> get() {
    // Each call repeats the provider lookup and the module call; a null result raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideProfilePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileMvpPresenter<ProfileMvpView>> create(ActivityModule module, Provider<ProfilePresenter<ProfileMvpView>> presenterProvider) {
    return new ActivityModule_ProvideProfilePresenterFactory(module, presenterProvider);
  }

  /**
   * No null check on this path.
   */
  public static ProfileMvpPresenter<ProfileMvpView> proxyProvideProfilePresenter(ActivityModule instance, ProfilePresenter<ProfileMvpView> presenter) {
    return instance.provideProfilePresenter(presenter);
  }
}
