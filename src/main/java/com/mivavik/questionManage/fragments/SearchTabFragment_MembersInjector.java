/*
 * Fills the dataManager field of a SearchTabFragment from a Provider. The instance method throws a
 * NullPointerException for a null fragment, and the static injectDataManager performs the same
 * assignment without checking for null.
 */
package com.mivavik.questionManage.fragments;

import com.mivavik.nursingprep.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTabFragment_MembersInjector implements MembersInjector<SearchTabFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public SearchTabFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SearchTabFragment> create(Provider<DataManager> dataManagerProvider) {
    return new SearchTabFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SearchTabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on each injection, so the field holds whatever the provider returns at
    // that moment.
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(
      SearchTabFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
