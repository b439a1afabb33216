package com.mivavik.questionManage.activities;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a DetailsActivity by filling only the data manager field it inherits from BaseActivity;
 * DetailsActivity declares no injected fields of its own.
 */
public final class DetailsActivity_MembersInjector implements MembersInjector<DetailsActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public DetailsActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * The injector keeps the provider rather than a data manager, so each injection asks the
   * provider again.
   */
  public static MembersInjector<DetailsActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new DetailsActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(DetailsActivity instance) {
    // A null instance fails fast here instead of inside the provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Goes through the BaseActivity injector, so the inherited field is filled the same way for
    // every subclass.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
  }
}
