/*
 * Supplies the DaoMaster built by ApplicationModule.provideDaoMasterContent as a Dagger Factory.
 * get calls the module method again on every call and turns a null result into an exception with
 * the given message. The static proxy calls the same module method directly and skips that null
 * check.
 */
package com.mivavik.nursingprep.di.module;

import com.mivavik.nursingprep.data.db.model.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDaoMasterContentFactory
    implements Factory<DaoMaster> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDaoMasterContentFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DaoMaster get() {
    return Preconditions.checkNotNull(
        module.provideDaoMasterContent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoMaster> create(ApplicationModule module) {
    return new ApplicationModule_ProvideDaoMasterContentFactory(module);
  }

  public static DaoMaster proxyProvideDaoMasterContent(ApplicationModule instance) {
    return instance.provideDaoMasterContent();
  }
}
