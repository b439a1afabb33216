/*
 * Builds SearchAdapter instances for Dagger. get takes one value from each of the four providers
 * and passes them to the @Inject constructor in its parameter order. It then runs the members
 * injector over the new adapter before returning it, so every get call produces a separate
 * adapter.
 */
package com.mivavik.questionManage.adapters.searchAdapters;

import android.content.Context;

import com.mivavik.nursingprep.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchAdapter_Factory implements Factory<SearchAdapter> {
  private final MembersInjector<SearchAdapter> searchAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the mode string that SearchAdapter compares with "Questions" to choose between its
   * question and terminology lists.
   */
  private final Provider<String> cALL_TYPEProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SearchAdapter.OnItemClicked> onItemClickedProvider;

  public SearchAdapter_Factory(
      MembersInjector<SearchAdapter> searchAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<String> cALL_TYPEProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SearchAdapter.OnItemClicked> onItemClickedProvider) {
    this.searchAdapterMembersInjector = searchAdapterMembersInjector;
    this.contextProvider = contextProvider;
    this.cALL_TYPEProvider = cALL_TYPEProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.onItemClickedProvider = onItemClickedProvider;
  }

  @Override
  public SearchAdapter get() {
    // The constructor runs first and member injection second; the object returned is the one the
    // injector has processed.
    return MembersInjectors.injectMembers(
        searchAdapterMembersInjector,
        new SearchAdapter(
            contextProvider.get(),
            cALL_TYPEProvider.get(),
            dataManagerProvider.get(),
            onItemClickedProvider.get()));
  }

  /**
   * Static entry point equal to calling the constructor. It stores the providers without calling
   * them, so no adapter or dependency is created until get runs.
   */
  public static Factory<SearchAdapter> create(
      MembersInjector<SearchAdapter> searchAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<String> cALL_TYPEProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SearchAdapter.OnItemClicked> onItemClickedProvider) {
    return new SearchAdapter_Factory(
        searchAdapterMembersInjector,
        contextProvider,
        cALL_TYPEProvider,
        dataManagerProvider,
        onItemClickedProvider);
  }
}
