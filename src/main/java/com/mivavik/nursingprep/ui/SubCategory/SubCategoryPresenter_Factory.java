/*
 * Builds SubCategoryPresenter instances for Dagger. get pulls a value from each of the four
 * providers, passes them to the constructor, then runs the members injector on the new object
 * before returning it. create is the static entry point and takes the same five dependencies as
 * the constructor. The type parameter V only carries through to the presenter type.
 */
package com.mivavik.nursingprep.ui.SubCategory;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SubCategoryPresenter_Factory<V extends SubCategoryMvpView> implements Factory<SubCategoryPresenter<V>> {
  /**
   * Applied after the constructor runs, so any field injection happens on an already constructed
   * presenter.
   */
  private final MembersInjector<SubCategoryPresenter<V>> subCategoryPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DaoMaster> daoMasterProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SubCategoryPresenter_Factory(
      MembersInjector<SubCategoryPresenter<V>> subCategoryPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.subCategoryPresenterMembersInjector = subCategoryPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.daoMasterProvider = daoMasterProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SubCategoryPresenter<V> get() {
    // Every call builds a new presenter from fresh provider values; this factory keeps no cached
    // instance, so reuse depends on the scope wrapped around it.
    return MembersInjectors.injectMembers(
        subCategoryPresenterMembersInjector,
        new SubCategoryPresenter<V>(
            dataManagerProvider.get(),
            daoMasterProvider.get(),
            compositeDisposableProvider.get(),
            schedulerProvider.get()));
  }

  public static <V extends SubCategoryMvpView> Factory<SubCategoryPresenter<V>> create(
      MembersInjector<SubCategoryPresenter<V>> subCategoryPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SubCategoryPresenter_Factory<V>(
        subCategoryPresenterMembersInjector,
        dataManagerProvider,
        daoMasterProvider,
        compositeDisposableProvider,
        schedulerProvider);
  }
}
