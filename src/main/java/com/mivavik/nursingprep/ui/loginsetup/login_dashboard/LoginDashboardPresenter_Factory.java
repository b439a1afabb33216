/*
 * Dagger factory for LoginDashboardPresenter. get() takes a value from each of the four providers,
 * calls the package-private constructor, runs the members injector on the new instance and returns
 * it. create bundles the injector and providers into a factory. The type parameter V is carried
 * through unchanged, so one factory class serves any LoginDashboardMvpView.
 */
package com.mivavik.nursingprep.ui.loginsetup.login_dashboard;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoginDashboardPresenter_Factory<V extends LoginDashboardMvpView> implements Factory<LoginDashboardPresenter<V>> {
  /**
   * Applied to each presenter after its constructor has run.
   */
  private final MembersInjector<LoginDashboardPresenter<V>> loginDashboardPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DaoMaster> daoMasterProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LoginDashboardPresenter_Factory(
      MembersInjector<LoginDashboardPresenter<V>> loginDashboardPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.loginDashboardPresenterMembersInjector = loginDashboardPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.daoMasterProvider = daoMasterProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call builds a new presenter and calls get() on every provider, so whether dependencies
   * are shared between presenters depends on those providers.
   */
  @Override
  public LoginDashboardPresenter<V> get() {
    return MembersInjectors.injectMembers(
        loginDashboardPresenterMembersInjector,
        new LoginDashboardPresenter<V>(
            dataManagerProvider.get(),
            daoMasterProvider.get(),
            compositeDisposableProvider.get(),
            schedulerProvider.get()));
  }

  /**
   * Static entry point that only wraps the arguments; no provider is called until get().
   */
  public static <V extends LoginDashboardMvpView> Factory<LoginDashboardPresenter<V>> create(
      MembersInjector<LoginDashboardPresenter<V>> loginDashboardPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new LoginDashboardPresenter_Factory<V>(
        loginDashboardPresenterMembersInjector,
        dataManagerProvider,
        daoMasterProvider,
        compositeDisposableProvider,
        schedulerProvider);
  }
}
