/*
 * Wraps ApplicationModule.provideDaoMaster as a Dagger Factory for DaoMaster. get asks the module
 * on every call rather than caching, and Preconditions.checkNotNull rejects a null result. create
 * builds the factory, and the static proxy reaches the module method directly without the check.
 */
package com.mivavik.nursingprep.di.module;

import com.mivavik.nursingprep.data.db.model.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDaoMasterFactory
    implements Factory<DaoMaster> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDaoMasterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DaoMaster get() {
    return Preconditions.checkNotNull(
        module.provideDaoMaster(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoMaster> create(ApplicationModule module) {
    return new ApplicationModule_ProvideDaoMasterFactory(module);
  }

  public static DaoMaster proxyProvideDaoMaster(ApplicationModule instance) {
    return instance.provideDaoMaster();
  }
}
