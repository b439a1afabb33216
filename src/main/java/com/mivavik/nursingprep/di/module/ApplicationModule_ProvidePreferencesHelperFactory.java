/*
 * Dagger factory for the PreferencesHelper interface. Its get obtains an AppPreferencesHelper from
 * appPreferencesHelperProvider, hands it to module.providePreferencesHelper and returns that
 * value. A null result raises NullPointerException.
 */
package com.mivavik.nursingprep.di.module;

import com.mivavik.nursingprep.data.prefs.AppPreferencesHelper;
import com.mivavik.nursingprep.data.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final ApplicationModule module;

  /**
   * Held as a Provider so the concrete helper is requested lazily, on each get, rather than when
   * the factory is built.
   */
  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public ApplicationModule_ProvidePreferencesHelperFactory(ApplicationModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    return Preconditions.checkNotNull(module.providePreferencesHelper(appPreferencesHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesHelper> create(ApplicationModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new ApplicationModule_ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
  }

  /**
   * The caller-supplied helper goes straight to the module, and the module's result is returned
   * without a null check.
   */
  public static PreferencesHelper proxyProvidePreferencesHelper(ApplicationModule instance, AppPreferencesHelper appPreferencesHelper) {
    return instance.providePreferencesHelper(appPreferencesHelper);
  }
}
