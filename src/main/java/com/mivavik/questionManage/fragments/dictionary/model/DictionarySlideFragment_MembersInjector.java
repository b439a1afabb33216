/*
 * Fills a DictionarySlideFragment's dataManager field from a DataManager provider. A caller builds
 * the injector with create or the constructor, then calls injectMembers on each fragment. Each
 * call asks the provider again, so whether fragments share one DataManager depends on the
 * provider.
 */
package com.mivavik.questionManage.fragments.dictionary.model;

import com.mivavik.nursingprep.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DictionarySlideFragment_MembersInjector
    implements MembersInjector<DictionarySlideFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public DictionarySlideFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<DictionarySlideFragment> create(
      Provider<DataManager> dataManagerProvider) {
    return new DictionarySlideFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(DictionarySlideFragment instance) {
    // A null fragment fails at once with a clear NullPointerException rather than at the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
