/*
 * Dagger factory for DbOpenHelper. Each get() reads the context and the database name from their
 * providers and builds a new helper. The name is passed straight on as the constructor's second
 * argument.
 */
package com.mivavik.nursingprep.data.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbOpenHelper_Factory implements Factory<DbOpenHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<String> nameProvider;

  public DbOpenHelper_Factory(Provider<Context> contextProvider, Provider<String> nameProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public DbOpenHelper get() {
    return new DbOpenHelper(contextProvider.get(), nameProvider.get());
  }

  public static Factory<DbOpenHelper> create(Provider<Context> contextProvider, Provider<String> nameProvider) {
    return new DbOpenHelper_Factory(contextProvider, nameProvider);
  }
}
