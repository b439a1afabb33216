/*
 * Dagger members injector for NCLEXApp. create wraps a DataManager provider, and injectMembers
 * then sets the mDataManager field on an existing instance, which has to happen before anything
 * reads that field.
 */
package com.mivavik.nursingprep;

import com.mivavik.nursingprep.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NCLEXApp_MembersInjector implements MembersInjector<NCLEXApp> {
  private final Provider<DataManager> mDataManagerProvider;

  public NCLEXApp_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<NCLEXApp> create(Provider<DataManager> mDataManagerProvider) {
    return new NCLEXApp_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(NCLEXApp instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether every injection receives the same DataManager
    // depends on how the provider is scoped.
    instance.mDataManager = mDataManagerProvider.get();
  }
}
