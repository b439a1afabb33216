/*
 * Constructs SignUPPresenter instances for Dagger. get() takes one value from each of the four
 * providers and passes them to the package-private constructor, which this class can reach because
 * it shares the package. It then runs the members injector over the new presenter and returns that
 * same object. create wraps the constructor for static use.
 */
package com.mivavik.nursingprep.ui.loginsetup.signup;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SignUPPresenter_Factory<V extends SignUPMvpView> implements Factory<SignUPPresenter<V>> {
  /**
   * Applied to every new presenter after construction, to fill its injected members.
   */
  private final MembersInjector<SignUPPresenter<V>> signUPPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DaoMaster> daoMasterProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SignUPPresenter_Factory(
      MembersInjector<SignUPPresenter<V>> signUPPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.signUPPresenterMembersInjector = signUPPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.daoMasterProvider = daoMasterProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SignUPPresenter<V> get() {
    // Providers are queried in constructor parameter order on every call, so each get() returns a
    // new presenter; any sharing depends on the scope around this factory.
    return MembersInjectors.injectMembers(
        signUPPresenterMembersInjector,
        new SignUPPresenter<V>(
            dataManagerProvider.get(),
            daoMasterProvider.get(),
            compositeDisposableProvider.get(),
            schedulerProvider.get()));
  }

  /**
   * Generic over the view type, so a factory can be built for any SignUPMvpView subtype.
   */
  public static <V extends SignUPMvpView> Factory<SignUPPresenter<V>> create(
      MembersInjector<SignUPPresenter<V>> signUPPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SignUPPresenter_Factory<V>(
        signUPPresenterMembersInjector,
        dataManagerProvider,
        daoMasterProvider,
        compositeDisposableProvider,
        schedulerProvider);
  }
}
