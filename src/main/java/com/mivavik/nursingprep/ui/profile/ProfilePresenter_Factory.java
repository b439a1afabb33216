/*
 * Builds ProfilePresenter instances. get() takes each constructor argument from its provider,
 * constructs the presenter, runs the members injector on it and returns it. create is a static
 * shortcut to the constructor. The type parameter V is passed through, so one factory serves any
 * ProfileMvpView subtype.
 */
package com.mivavik.nursingprep.ui.profile;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProfilePresenter_Factory<V extends ProfileMvpView>
    implements Factory<ProfilePresenter<V>> {
  /**
   * Applied after construction, so any field or method injection declared on the presenter or its
   * base classes runs on a fully built object.
   */
  private final MembersInjector<ProfilePresenter<V>> profilePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DaoMaster> daoMasterProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ProfilePresenter_Factory(
      MembersInjector<ProfilePresenter<V>> profilePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.profilePresenterMembersInjector = profilePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.daoMasterProvider = daoMasterProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProfilePresenter<V> get() {
    // Each call builds a new presenter and asks each provider once, in constructor order; sharing
    // an instance depends on scoping outside this factory.
    return MembersInjectors.injectMembers(
        profilePresenterMembersInjector,
        new ProfilePresenter<V>(
            dataManagerProvider.get(),
            daoMasterProvider.get(),
            compositeDisposableProvider.get(),
            schedulerProvider.get()));
  }

  public static <V extends ProfileMvpView> Factory<ProfilePresenter<V>> create(
      MembersInjector<ProfilePresenter<V>> profilePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ProfilePresenter_Factory<V>(
        profilePresenterMembersInjector,
        dataManagerProvider,
        daoMasterProvider,
        compositeDisposableProvider,
        schedulerProvider);
  }
}
