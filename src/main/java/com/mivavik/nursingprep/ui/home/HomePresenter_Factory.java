/*
 * Builds HomePresenter for Dagger. Each get() takes a value from each of the four providers,
 * passes them to the presenter's @Inject constructor, and then runs the members injector on the
 * new object before returning it. The static create method only wraps the constructor. Whether the
 * providers hand out shared or new instances is decided by their own bindings, not here.
 */
package com.mivavik.nursingprep.ui.home;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DaoMaster> mUIDaoMasterProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> mUIDaoMasterProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<SchedulerProvider> mSchedulerProvider) {
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.mUIDaoMasterProvider = mUIDaoMasterProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
    this.mSchedulerProvider = mSchedulerProvider;
  }

  @Override
  public HomePresenter get() {
    // The arguments follow the parameter order of HomePresenter's constructor, so any change to
    // that constructor must be matched here. MembersInjectors.injectMembers returns the same
    // presenter after injecting it.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector,
        new HomePresenter(
            dataManagerProvider.get(),
            mUIDaoMasterProvider.get(),
            mCompositeDisposableProvider.get(),
            mSchedulerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; it takes the same five arguments in the same order.
   */
  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> mUIDaoMasterProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<SchedulerProvider> mSchedulerProvider) {
    return new HomePresenter_Factory(
        homePresenterMembersInjector,
        dataManagerProvider,
        mUIDaoMasterProvider,
        mCompositeDisposableProvider,
        mSchedulerProvider);
  }

}
