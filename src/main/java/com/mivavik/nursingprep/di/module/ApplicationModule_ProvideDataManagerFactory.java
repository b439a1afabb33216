/*
 * Dagger factory exposing the DataManager interface. get asks appDataManagerProvider for an
 * AppDataManager, passes it to module.provideDataManager and returns the result. A null result
 * throws NullPointerException.
 */
package com.mivavik.nursingprep.di.module;

import com.mivavik.nursingprep.data.AppDataManager;
import com.mivavik.nursingprep.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final ApplicationModule module;

  private final Provider<AppDataManager> appDataManagerProvider;

  public ApplicationModule_ProvideDataManagerFactory(ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    // Each call goes to the provider again; a single shared manager only follows if that provider
    // or the module keeps one.
    return Preconditions.checkNotNull(module.provideDataManager(appDataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataManager> create(ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
    return new ApplicationModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }

  /**
   * Takes the AppDataManager directly and returns the module's result unchecked.
   */
  public static DataManager proxyProvideDataManager(ApplicationModule instance, AppDataManager appDataManager) {
    return instance.provideDataManager(appDataManager);
  }
}
