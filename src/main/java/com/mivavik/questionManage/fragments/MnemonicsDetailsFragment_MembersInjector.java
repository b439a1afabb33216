/*
 * Dagger members injector that fills MnemonicsDetailsFragment's package-private dataManager field
 * from a provider, either for a whole instance or through the static single-field method.
 */
package com.mivavik.questionManage.fragments;

import com.mivavik.nursingprep.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MnemonicsDetailsFragment_MembersInjector implements MembersInjector<MnemonicsDetailsFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public MnemonicsDetailsFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MnemonicsDetailsFragment> create(
      Provider<DataManager> dataManagerProvider) {
    return new MnemonicsDetailsFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(MnemonicsDetailsFragment instance) {
    // A null fragment gets a NullPointerException and nothing is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls the provider again; whether the same DataManager is returned depends on
    // the provider's scope.
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Sets only dataManager and does not check the fragment for null.
   */
  public static void injectDataManager(MnemonicsDetailsFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
