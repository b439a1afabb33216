/*
 * Dagger factory for AppDbHelper. Each get() takes a DbOpenHelper from the provider and passes it
 * to the constructor, and create is the static way to build the factory from that provider.
 */
package com.mivavik.nursingprep.data.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
  private final Provider<DbOpenHelper> dbOpenHelperProvider;

  public AppDbHelper_Factory(Provider<DbOpenHelper> dbOpenHelperProvider) {
    this.dbOpenHelperProvider = dbOpenHelperProvider;
  }

  @Override
  public AppDbHelper get() {
    return new AppDbHelper(dbOpenHelperProvider.get());
  }

  public static Factory<AppDbHelper> create(Provider<DbOpenHelper> dbOpenHelperProvider) {
    return new AppDbHelper_Factory(dbOpenHelperProvider);
  }
}
