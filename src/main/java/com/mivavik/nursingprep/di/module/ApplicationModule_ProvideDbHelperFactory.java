/*
 * Dagger factory for the DbHelper interface: get fetches an AppDbHelper from appDbHelperProvider,
 * passes it to module.provideDbHelper and returns the result. When that result is null, it throws
 * NullPointerException with the message shown.
 */
package com.mivavik.nursingprep.di.module;

import com.mivavik.nursingprep.data.db.AppDbHelper;
import com.mivavik.nursingprep.data.db.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final ApplicationModule module;

  private final Provider<AppDbHelper> appDbHelperProvider;

  public ApplicationModule_ProvideDbHelperFactory(ApplicationModule module, Provider<AppDbHelper> appDbHelperProvider) {
    this.module = module;
    this.appDbHelperProvider = appDbHelperProvider;
  }

  @Override
  public DbHelper get() {
    // The provider is consulted on every call, so whether callers share one helper depends on the
    // provider's scope, not on this factory.
    return Preconditions.checkNotNull(module.provideDbHelper(appDbHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DbHelper> create(ApplicationModule module, Provider<AppDbHelper> appDbHelperProvider) {
    return new ApplicationModule_ProvideDbHelperFactory(module, appDbHelperProvider);
  }

  public static DbHelper proxyProvideDbHelper(ApplicationModule instance, AppDbHelper appDbHelper) {
    return instance.provideDbHelper(appDbHelper);
  }
}
