/*
 * Dagger factory that supplies the SchedulerProvider by calling module.provideSchedulerProvider on
 * every get, with no other dependency. A null return fails with NullPointerException, while
 * proxyProvideSchedulerProvider returns the module's value unchecked.
 */
package com.mivavik.nursingprep.di.module;

import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSchedulerProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // Each get calls the module again; any reuse of one instance depends on the module.
    return Preconditions.checkNotNull(module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulerProvider> create(ApplicationModule module) {
    return new ApplicationModule_ProvideSchedulerProviderFactory(module);
  }

  public static SchedulerProvider proxyProvideSchedulerProvider(ApplicationModule instance) {
    return instance.provideSchedulerProvider();
  }
}
