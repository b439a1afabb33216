/*
 * Dagger factory that returns module.providePreferenceName on each get, failing with
 * NullPointerException if it is null. Like the database name factory it yields a plain String, so
 * only the module method decides which name is meant.
 */
package com.mivavik.nursingprep.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePreferenceNameFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePreferenceNameFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.providePreferenceName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ApplicationModule module) {
    return new ApplicationModule_ProvidePreferenceNameFactory(module);
  }

  public static String proxyProvidePreferenceName(ApplicationModule instance) {
    return instance.providePreferenceName();
  }
}
