/*
 * Dagger members injector that gives MultimediaDetailsFragment its DataManager, writing the
 * package-private field directly from the provider, either for a whole fragment or through the
 * static one-field method.
 */
package com.mivavik.questionManage.fragments;

import com.mivavik.nursingprep.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultimediaDetailsFragment_MembersInjector implements MembersInjector<MultimediaDetailsFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public MultimediaDetailsFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MultimediaDetailsFragment> create(
      Provider<DataManager> dataManagerProvider) {
    return new MultimediaDetailsFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(MultimediaDetailsFragment instance) {
    // A null fragment causes a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called once per injection; its scope decides whether the instance is shared.
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Static one-field form, with no null check on the fragment.
   */
  public static void injectDataManager(MultimediaDetailsFragment instance,
      Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
