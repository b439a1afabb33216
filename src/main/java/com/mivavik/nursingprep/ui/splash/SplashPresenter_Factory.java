/*
 * Dagger factory that builds a SplashPresenter on demand. It holds a provider for each constructor
 * argument plus a members injector. get() takes one value from each provider, calls the
 * constructor, then runs the injector on the new object before returning it. Nothing is cached
 * here, so each get() yields a new presenter.
 */
package com.mivavik.nursingprep.ui.splash;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashPresenter_Factory<V extends SplashMvpView>
    implements Factory<SplashPresenter<V>> {
  /**
   * Applied to each newly built presenter after its constructor returns.
   */
  private final MembersInjector<SplashPresenter<V>> splashPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DaoMaster> daoMasterProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter<V>> splashPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.splashPresenterMembersInjector = splashPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.daoMasterProvider = daoMasterProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Construction comes before member injection, so injected members are not yet set while the
   * constructor runs. The presenter returned is the one just built.
   */
  @Override
  public SplashPresenter<V> get() {
    return MembersInjectors.injectMembers(
        splashPresenterMembersInjector,
        new SplashPresenter<V>(
            dataManagerProvider.get(),
            daoMasterProvider.get(),
            compositeDisposableProvider.get(),
            schedulerProvider.get()));
  }

  /**
   * Same as calling the constructor; the type parameter V is inferred from the caller.
   */
  public static <V extends SplashMvpView> Factory<SplashPresenter<V>> create(
      MembersInjector<SplashPresenter<V>> splashPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SplashPresenter_Factory<V>(
        splashPresenterMembersInjector,
        dataManagerProvider,
        daoMasterProvider,
        compositeDisposableProvider,
        schedulerProvider);
  }
}
