/*
 * Fills the dataManager field of a NursingBulletsDetailsFragment from a Provider. injectMembers
 * rejects a null fragment, while the static injectDataManager does the same assignment without
 * that check.
 */
package com.mivavik.questionManage.fragments;

import com.mivavik.nursingprep.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NursingBulletsDetailsFragment_MembersInjector implements MembersInjector<NursingBulletsDetailsFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public NursingBulletsDetailsFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<NursingBulletsDetailsFragment> create(
      Provider<DataManager> dataManagerProvider) {
    return new NursingBulletsDetailsFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(NursingBulletsDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on each call, so the fragment gets whatever instance the provider returns
    // at that time.
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(
      NursingBulletsDetailsFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
