/*
 * Dagger members injector for MoreDetailsFragment; it gets a DataManager from the provider and
 * assigns it straight to the fragment's package-private field.
 */
package com.mivavik.questionManage.fragments;

import com.mivavik.nursingprep.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreDetailsFragment_MembersInjector implements MembersInjector<MoreDetailsFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public MoreDetailsFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MoreDetailsFragment> create(Provider<DataManager> dataManagerProvider) {
    return new MoreDetailsFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(MoreDetailsFragment instance) {
    // Throws before assigning anything if the fragment is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider call is made on each injection; whether it returns the same object depends
    // on the provider's scope.
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Static variant that sets only this field and has no null check.
   */
  public static void injectDataManager(MoreDetailsFragment instance,
      Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
