/*
 * Fills a questions screen's injectable fields. The data manager is set through the base
 * activity's injector, then the presenter is taken from its provider and assigned directly.
 */
package com.mivavik.nursingprep.ui.questions;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionsActivity_MembersInjector implements MembersInjector<QuestionsActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<QuestionsPresenter> mPresenterProvider;

  public QuestionsActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<QuestionsPresenter> mPresenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionsActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<QuestionsPresenter> mPresenterProvider) {
    return new QuestionsActivity_MembersInjector(dataManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionsActivity instance) {
    // Null is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are filled first, ahead of the screen's own presenter field.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
    instance.mPresenter = mPresenterProvider.get();
  }
}
