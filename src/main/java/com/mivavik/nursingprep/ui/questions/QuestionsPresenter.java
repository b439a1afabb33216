/*
 * Loads the question list for one user off the main thread and delivers it to the attached view.
 * The subscription is held in the presenter's disposable container.
 */
package com.mivavik.nursingprep.ui.questions;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.ui.base.BasePresenter;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

public class QuestionsPresenter extends BasePresenter<QuestionsView> {
    @Inject
    public QuestionsPresenter(DataManager dataManager, @Named("CONTENT") DaoMaster daoMaster, CompositeDisposable compositeDisposable, SchedulerProvider schedulerProvider) {
        super(dataManager, daoMaster, compositeDisposable, schedulerProvider);
    }

    /**
     * Work runs on the io scheduler and results arrive on the ui scheduler. Both callbacks check
     * for an attached view first, so a result arriving while no view is attached is dropped.
     */
    public void getQuestions(String userId) {
        getCompositeDisposable().add(getDataManager()
                .getQuestions(userId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(questions -> {
                    if (getMvpView() != null) {
                        getMvpView().recieveQuestions(questions);
                    }
                }, (e) -> {
                    if (getMvpView() != null) {
                        getMvpView().hideLoading();
                        getMvpView().onError("Error: " + e.getMessage());
                        getMvpView().homePagesReceived(new ArrayList<>());
                    }
                }));
    }
}
