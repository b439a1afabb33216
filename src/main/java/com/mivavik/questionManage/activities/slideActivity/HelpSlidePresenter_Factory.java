/*
 * Builds HelpSlidePresenter instances for dependency injection. Each get call asks the four
 * providers for a value and passes them to the constructor in the order DataManager, DaoMaster,
 * CompositeDisposable, SchedulerProvider. It then runs the members injector on the new presenter.
 * The static create method only wraps the constructor.
 */
package com.mivavik.questionManage.activities.slideActivity;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HelpSlidePresenter_Factory implements Factory<HelpSlidePresenter> {
  /**
   * Applied after construction, so any member injection sees a presenter that is already fully
   * built.
   */
  private final MembersInjector<HelpSlidePresenter> helpSlidePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DaoMaster> daoMasterProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public HelpSlidePresenter_Factory(
      MembersInjector<HelpSlidePresenter> helpSlidePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.helpSlidePresenterMembersInjector = helpSlidePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.daoMasterProvider = daoMasterProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HelpSlidePresenter get() {
    // Nothing is cached here, so every get call constructs a new presenter.
    return MembersInjectors.injectMembers(
        helpSlidePresenterMembersInjector,
        new HelpSlidePresenter(
            dataManagerProvider.get(),
            daoMasterProvider.get(),
            compositeDisposableProvider.get(),
            schedulerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and makes no checks on them.
   */
  public static Factory<HelpSlidePresenter> create(
      MembersInjector<HelpSlidePresenter> helpSlidePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new HelpSlidePresenter_Factory(
        helpSlidePresenterMembersInjector,
        dataManagerProvider,
        daoMasterProvider,
        compositeDisposableProvider,
        schedulerProvider);
  }
}
