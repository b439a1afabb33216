/*
 * Builds a purchase presenter on demand. Each call to get pulls one value from each of four
 * providers and passes them to the presenter's constructor in the order data manager, database
 * master, disposable container and scheduler source. It then runs the members injector over the
 * new instance and hands that instance back. The static create method only wraps the constructor.
 */
package com.mivavik.nursingprep.ui.purchases;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PurchasePresenter_Factory implements Factory<PurchasePresenter> {
  /**
   * Applied to each newly built presenter after its constructor has run, to fill any
   * field-injected members.
   */
  private final MembersInjector<PurchasePresenter> purchasePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DaoMaster> daoMasterProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PurchasePresenter_Factory(
      MembersInjector<PurchasePresenter> purchasePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.purchasePresenterMembersInjector = purchasePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.daoMasterProvider = daoMasterProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PurchasePresenter get() {
    // A new presenter is made on every call. Whether the four arguments are shared between calls
    // depends on how their providers are scoped.
    return MembersInjectors.injectMembers(
        purchasePresenterMembersInjector,
        new PurchasePresenter(
            dataManagerProvider.get(),
            daoMasterProvider.get(),
            compositeDisposableProvider.get(),
            schedulerProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor, typed as the Factory interface.
   */
  public static Factory<PurchasePresenter> create(
      MembersInjector<PurchasePresenter> purchasePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PurchasePresenter_Factory(
        purchasePresenterMembersInjector,
        dataManagerProvider,
        daoMasterProvider,
        compositeDisposableProvider,
        schedulerProvider);
  }
}
