/*
 * Dagger factory that supplies the database name String by calling module.provideDatabaseName on
 * each get and rejecting null with NullPointerException. The String type alone does not tell it
 * apart from other String bindings; the module method it calls does.
 */
package com.mivavik.nursingprep.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDatabaseNameFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDatabaseNameFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.provideDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ApplicationModule module) {
    return new ApplicationModule_ProvideDatabaseNameFactory(module);
  }

  public static String proxyProvideDatabaseName(ApplicationModule instance) {
    return instance.provideDatabaseName();
  }
}
