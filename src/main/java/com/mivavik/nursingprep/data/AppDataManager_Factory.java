/*
 * Dagger factory that builds an AppDataManager from five providers: context, database helper,
 * preferences helper and two DaoMaster providers. The constructor only stores the providers. Each
 * get() pulls every dependency and calls the AppDataManager constructor, so every call yields a
 * new manager unless an outer scope caches it.
 */
package com.mivavik.nursingprep.data;

import android.content.Context;
import com.mivavik.nursingprep.data.db.DbHelper;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The two DaoMaster providers have the same type, so only their position tells them apart:
   * daoMasterProvider is fourth and daoMasterContentProvider is fifth, matching the constructor
   * arguments.
   */
  private final Provider<DaoMaster> daoMasterProvider;

  private final Provider<DaoMaster> daoMasterContentProvider;

  public AppDataManager_Factory(Provider<Context> contextProvider, Provider<DbHelper> dbHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<DaoMaster> daoMasterProvider, Provider<DaoMaster> daoMasterContentProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.daoMasterProvider = daoMasterProvider;
    this.daoMasterContentProvider = daoMasterContentProvider;
  }

  @Override
  public AppDataManager get() {
    // Argument order must match AppDataManager's constructor. Swapping the two DaoMaster providers
    // would still compile but would hand each master to the wrong parameter.
    return new AppDataManager(contextProvider.get(), dbHelperProvider.get(), preferencesHelperProvider.get(), daoMasterProvider.get(), daoMasterContentProvider.get());
  }

  public static Factory<AppDataManager> create(Provider<Context> contextProvider, Provider<DbHelper> dbHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<DaoMaster> daoMasterProvider, Provider<DaoMaster> daoMasterContentProvider) {
    return new AppDataManager_Factory(contextProvider, dbHelperProvider, preferencesHelperProvider, daoMasterProvider, daoMasterContentProvider);
  }
}
