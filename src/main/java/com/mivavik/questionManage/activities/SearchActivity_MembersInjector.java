/*
 * Fills the injectable members of a SearchActivity by handing the stored DataManager provider to
 * BaseActivity_MembersInjector, so the activity receives only what that base-class step sets.
 */
package com.mivavik.questionManage.activities;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public SearchActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<DataManager> dataManagerProvider) {
    return new SearchActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Null is rejected with an explicit message before the provider is asked for any value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
  }
}
