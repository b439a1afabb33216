/*
 * Builds AddProductDialogPresenter instances for Dagger. Each get() call takes a value from every
 * dependency provider, passes them to the constructor, and then runs the members injector on the
 * new object before returning it. The static create method wraps its five arguments in a new
 * factory. The factory caches nothing, so every get() returns a new presenter. Whether the
 * dependencies are shared between presenters depends on how each provider is scoped.
 */
package com.mivavik.nursingprep.ui.close_dialog;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddProductDialogPresenter_Factory<V extends AddProductDialogMvpView> implements Factory<AddProductDialogPresenter<V>> {
  /**
   * Runs after construction to fill the presenter's injected members; get() applies it to every
   * instance it builds.
   */
  private final MembersInjector<AddProductDialogPresenter<V>> addProductDialogPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Supplies the second constructor argument, which the presenter's constructor qualifies as the
   * UI DaoMaster.
   */
  private final Provider<DaoMaster> daoMasterProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AddProductDialogPresenter_Factory(
      MembersInjector<AddProductDialogPresenter<V>> addProductDialogPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.addProductDialogPresenterMembersInjector = addProductDialogPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.daoMasterProvider = daoMasterProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AddProductDialogPresenter<V> get() {
    // Dependencies are fetched in the constructor's parameter order: data manager, DaoMaster,
    // disposables, then schedulers.
    return MembersInjectors.injectMembers(
        addProductDialogPresenterMembersInjector,
        new AddProductDialogPresenter<V>(
            dataManagerProvider.get(),
            daoMasterProvider.get(),
            compositeDisposableProvider.get(),
            schedulerProvider.get()));
  }

  public static <V extends AddProductDialogMvpView> Factory<AddProductDialogPresenter<V>> create(
      MembersInjector<AddProductDialogPresenter<V>> addProductDialogPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AddProductDialogPresenter_Factory<V>(
        addProductDialogPresenterMembersInjector,
        dataManagerProvider,
        daoMasterProvider,
        compositeDisposableProvider,
        schedulerProvider);
  }
}
