/*
 * Builds a resources presenter on demand. Each call to get pulls one value from each of four
 * providers and passes them to the constructor in the order data manager, database master,
 * disposable container and scheduler source. It then runs the members injector over the new
 * instance before returning it. The static create method only wraps the constructor.
 */
package com.mivavik.nursingprep.ui.resources;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ResourcesPresenter_Factory implements Factory<ResourcesPresenter> {
  private final MembersInjector<ResourcesPresenter> resourcesPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * The presenter's constructor marks its database master with the UI qualifier. This factory
   * takes whatever provider it is given, so matching that qualifier rests with the caller.
   */
  private final Provider<DaoMaster> daoMasterProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ResourcesPresenter_Factory(
      MembersInjector<ResourcesPresenter> resourcesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.resourcesPresenterMembersInjector = resourcesPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.daoMasterProvider = daoMasterProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ResourcesPresenter get() {
    // Every call constructs a fresh presenter. Whether its arguments are shared depends on how
    // their providers are scoped.
    return MembersInjectors.injectMembers(
        resourcesPresenterMembersInjector,
        new ResourcesPresenter(
            dataManagerProvider.get(),
            daoMasterProvider.get(),
            compositeDisposableProvider.get(),
            schedulerProvider.get()));
  }

  /**
   * Same result as calling the constructor, typed as the Factory interface.
   */
  public static Factory<ResourcesPresenter> create(
      MembersInjector<ResourcesPresenter> resourcesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ResourcesPresenter_Factory(
        resourcesPresenterMembersInjector,
        dataManagerProvider,
        daoMasterProvider,
        compositeDisposableProvider,
        schedulerProvider);
  }
}
