/*
 * Fills the injectable fields of SubCategoryActivity for Dagger: the inherited data manager goes
 * in through BaseActivity's injector, and the presenter comes from its own provider. create wraps
 * both providers, injectMembers applies them to one instance, and injectMPresenter sets only the
 * presenter.
 */
package com.mivavik.nursingprep.ui.SubCategory;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubCategoryActivity_MembersInjector implements MembersInjector<SubCategoryActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SubCategoryMvpPresenter<SubCategoryMvpView>> mPresenterProvider;

  public SubCategoryActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<SubCategoryMvpPresenter<SubCategoryMvpView>> mPresenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubCategoryActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SubCategoryMvpPresenter<SubCategoryMvpView>> mPresenterProvider) {
    return new SubCategoryActivity_MembersInjector(dataManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SubCategoryActivity instance) {
    // A null activity fails at once rather than partway through setting fields.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
    // Each call asks the provider again, so whether activities share a presenter depends on the
    // provider's scope, not on this class.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SubCategoryActivity instance,
      Provider<SubCategoryMvpPresenter<SubCategoryMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
