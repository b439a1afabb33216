/*
 * Dagger members injector that fills BaseActivity's dataManager field from a provider; create
 * wraps the provider, and injectMembers or the static injectDataManager assign the field, each
 * asking the provider for a DataManager at the moment of injection.
 */
package com.mivavik.nursingprep.ui.base;

import com.mivavik.nursingprep.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public BaseActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<DataManager> dataManagerProvider) {
    return new BaseActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null instance fails at once with a message rather than with a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(
      BaseActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
