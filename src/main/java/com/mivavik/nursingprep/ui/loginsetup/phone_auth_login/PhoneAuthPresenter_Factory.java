/*
 * Builds PhoneAuthPresenter instances for Dagger. Each get() takes one value from each of the four
 * providers, constructs the presenter with them, then runs the members injector over it before
 * returning it. Whether those values are shared or fresh on each call depends on the providers'
 * bindings, not on this class. create is a static shortcut for the constructor, generic over the
 * view type.
 */
package com.mivavik.nursingprep.ui.loginsetup.phone_auth_login;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PhoneAuthPresenter_Factory<V extends PhoneAuthMvpView>
    implements Factory<PhoneAuthPresenter<V>> {
  /**
   * Applied to every new presenter after construction, to fill its injected fields or methods.
   */
  private final MembersInjector<PhoneAuthPresenter<V>> phoneAuthPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DaoMaster> daoMasterProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PhoneAuthPresenter_Factory(
      MembersInjector<PhoneAuthPresenter<V>> phoneAuthPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.phoneAuthPresenterMembersInjector = phoneAuthPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.daoMasterProvider = daoMasterProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Constructor arguments are fetched in parameter order on each call, so every get() makes a new
   * presenter object; MembersInjectors.injectMembers returns that same instance after injecting
   * it.
   */
  @Override
  public PhoneAuthPresenter<V> get() {
    return MembersInjectors.injectMembers(
        phoneAuthPresenterMembersInjector,
        new PhoneAuthPresenter<V>(
            dataManagerProvider.get(),
            daoMasterProvider.get(),
            compositeDisposableProvider.get(),
            schedulerProvider.get()));
  }

  /**
   * Lets callers obtain a factory for any PhoneAuthMvpView subtype without naming the class's
   * constructor.
   */
  public static <V extends PhoneAuthMvpView> Factory<PhoneAuthPresenter<V>> create(
      MembersInjector<PhoneAuthPresenter<V>> phoneAuthPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PhoneAuthPresenter_Factory<V>(
        phoneAuthPresenterMembersInjector,
        dataManagerProvider,
        daoMasterProvider,
        compositeDisposableProvider,
        schedulerProvider);
  }
}
