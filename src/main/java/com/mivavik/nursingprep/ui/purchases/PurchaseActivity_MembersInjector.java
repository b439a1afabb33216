/*
 * Fills the injectable fields of a purchase screen from two providers. The data manager goes in
 * through the base activity's injector and is then also set on the activity's own field, and the
 * presenter is taken from its provider last.
 */
package com.mivavik.nursingprep.ui.purchases;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseActivity_MembersInjector
    implements MembersInjector<PurchaseActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PurchasePresenter> mPresenterProvider;

  public PurchaseActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<PurchasePresenter> mPresenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<PurchasePresenter> mPresenterProvider) {
    return new PurchaseActivity_MembersInjector(dataManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseActivity instance) {
    // A null target is rejected with an exception before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class step runs first, so base fields are filled before the screen's own fields.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
    instance.dataManager = dataManagerProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
