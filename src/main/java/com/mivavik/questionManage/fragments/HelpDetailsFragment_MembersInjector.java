/*
 * Dagger members injector that sets HelpDetailsFragment's dataManager from a provider; it can
 * write the field directly because the field is package-private and this class is in the same
 * package.
 */
package com.mivavik.questionManage.fragments;

import com.mivavik.nursingprep.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpDetailsFragment_MembersInjector implements MembersInjector<HelpDetailsFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public HelpDetailsFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<HelpDetailsFragment> create(Provider<DataManager> dataManagerProvider) {
    return new HelpDetailsFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(HelpDetailsFragment instance) {
    // Rejects a null fragment before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether the same DataManager comes back
    // depends on its scope.
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Static form that sets only this one field, without the null check of injectMembers.
   */
  public static void injectDataManager(HelpDetailsFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
