/*
 * Fills a SlidesActivity's injectable members in two steps. The first is the DataManager set
 * through BaseActivity_MembersInjector, and the second is the activity's own dataManager field.
 * Each step makes its own get call on the same provider.
 */
package com.mivavik.questionManage.activities.slideActivity;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlidesActivity_MembersInjector implements MembersInjector<SlidesActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public SlidesActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SlidesActivity> create(Provider<DataManager> dataManagerProvider) {
    return new SlidesActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SlidesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
    // Whether this value is the same object the base step received depends on how the provider is
    // scoped, since get is called a second time.
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Sets only the activity's own dataManager field, without the base-class step or the null check
   * done in injectMembers.
   */
  public static void injectDataManager(
      SlidesActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
