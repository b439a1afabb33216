/*
 * Fills in the dependencies of a BottomTabsActivity. It rejects a null instance, lets the base
 * activity's injector set the inherited field from the provider, and then assigns the activity's
 * own dataManager field by calling get() on the same provider.
 */
package com.mivavik.nursingprep.ui.bottom;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomTabsActivity_MembersInjector implements MembersInjector<BottomTabsActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public BottomTabsActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BottomTabsActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new BottomTabsActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(BottomTabsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
    instance.dataManager = dataManagerProvider.get();
  }
}
