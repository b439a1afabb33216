/*
 * Wraps ApplicationModule.getCompositeDisposable as a Dagger Factory. get runs the module method
 * and throws NullPointerException with the given message on null, while the static proxy calls the
 * module with no check.
 */
package com.mivavik.nursingprep.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ApplicationModule_GetCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final ApplicationModule module;

  public ApplicationModule_GetCompositeDisposableFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override 
  public CompositeDisposable get() {
    // This class keeps no instance, so each get creates a new CompositeDisposable through the
    // module.
    return Preconditions.checkNotNull(module.getCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(ApplicationModule module) {
    return new ApplicationModule_GetCompositeDisposableFactory(module);
  }

  public static CompositeDisposable proxyGetCompositeDisposable(ApplicationModule instance) {
    return instance.getCompositeDisposable();
  }
}
