/*
 * Dagger factory that builds a QuestionSlidePresenter from four providers and then runs a members
 * injector over the result. The providers are stored at construction and are only queried when
 * get() is called. As a result, each get() produces a new presenter with freshly requested
 * dependencies, injected in that fixed order.
 */
package com.mivavik.questionManage.fragments.slideFragments.questionslidefragment;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class QuestionSlidePresenter_Factory implements Factory<QuestionSlidePresenter> {
  /**
   * Applied after construction, so any field-injected members are set only once the constructor
   * has run.
   */
  private final MembersInjector<QuestionSlidePresenter> questionSlidePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DaoMaster> daoMasterProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public QuestionSlidePresenter_Factory(
      MembersInjector<QuestionSlidePresenter> questionSlidePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.questionSlidePresenterMembersInjector = questionSlidePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.daoMasterProvider = daoMasterProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public QuestionSlidePresenter get() {
    // Arguments are fetched in constructor order: data manager, DAO master, disposable container,
    // scheduler. MembersInjectors.injectMembers returns the same instance after injecting it.
    return MembersInjectors.injectMembers(
        questionSlidePresenterMembersInjector,
        new QuestionSlidePresenter(
            dataManagerProvider.get(),
            daoMasterProvider.get(),
            compositeDisposableProvider.get(),
            schedulerProvider.get()));
  }

  public static Factory<QuestionSlidePresenter> create(
      MembersInjector<QuestionSlidePresenter> questionSlidePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DaoMaster> daoMasterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Equivalent to calling the constructor, but callers receive the result typed as the Factory
    // interface.
    return new QuestionSlidePresenter_Factory(
        questionSlidePresenterMembersInjector,
        dataManagerProvider,
        daoMasterProvider,
        compositeDisposableProvider,
        schedulerProvider);
  }
}
