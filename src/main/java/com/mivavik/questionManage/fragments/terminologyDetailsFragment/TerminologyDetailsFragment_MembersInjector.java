/*
 * Dagger members injector that sets the dataManager field of a TerminologyDetailsFragment from a
 * stored DataManager provider. injectMembers rejects a null instance with a NullPointerException
 * before assigning, and the static injectDataManager does the same assignment without that check.
 * Each injection calls the provider again.
 */
package com.mivavik.questionManage.fragments.terminologyDetailsFragment;

import com.mivavik.nursingprep.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminologyDetailsFragment_MembersInjector implements MembersInjector<TerminologyDetailsFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public TerminologyDetailsFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TerminologyDetailsFragment> create(
      Provider<DataManager> dataManagerProvider) {
    return new TerminologyDetailsFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(TerminologyDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(TerminologyDetailsFragment instance,
      Provider<DataManager> dataManagerProvider) {
    // A null instance here fails with a NullPointerException on the field access rather than with
    // the explicit message.
    instance.dataManager = dataManagerProvider.get();
  }
}
