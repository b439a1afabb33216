/*
 * Builds a ForgetPasswordPresenter from four providers (data manager, DaoMaster,
 * CompositeDisposable and scheduler provider), then runs the members injector on the new object
 * before returning it. Every get call pulls values from each provider and constructs a new
 * presenter, so any sharing comes from the providers or from whatever wraps this factory. create
 * is the static entry point and only stores its arguments.
 */
package com.mivavik.nursingprep.ui.loginsetup.forget_password;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory<V extends ForgetPasswordMvpView>
    implements Factory<ForgetPasswordPresenter<V>> {
  private final MembersInjector<ForgetPasswordPresenter<V>> forgetPasswordPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DaoMaster> daoMasterProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ForgetPasswordPresenter_Factory(
      MembersInjector<ForgetPasswordPresenter<V>> forgetPasswordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.forgetPasswordPresenterMembersInjector = forgetPasswordPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.daoMasterProvider = daoMasterProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ForgetPasswordPresenter<V> get() {
    // Constructor arguments are fetched in parameter order, and field injection runs only after
    // construction, so the constructor cannot rely on injected fields.
    return MembersInjectors.injectMembers(
        forgetPasswordPresenterMembersInjector,
        new ForgetPasswordPresenter<V>(
            dataManagerProvider.get(),
            daoMasterProvider.get(),
            compositeDisposableProvider.get(),
            schedulerProvider.get()));
  }

  /**
   * V is left to the caller, so one factory class serves any view type that extends
   * ForgetPasswordMvpView.
   */
  public static <V extends ForgetPasswordMvpView> Factory<ForgetPasswordPresenter<V>> create(
      MembersInjector<ForgetPasswordPresenter<V>> forgetPasswordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ForgetPasswordPresenter_Factory<V>(
        forgetPasswordPresenterMembersInjector,
        dataManagerProvider,
        daoMasterProvider,
        compositeDisposableProvider,
        schedulerProvider);
  }
}
