/*
 * Presenter for the question slide screen that passes its four injected dependencies straight to
 * BasePresenter and adds no behaviour of its own.
 */
package com.mivavik.questionManage.fragments.slideFragments.questionslidefragment;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.ui.base.BasePresenter;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Named;

public class QuestionSlidePresenter extends BasePresenter<QuestionSlideView> {
    private static final String TAG = "QuestionSlidePresenter";

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000, well inside int range.
     */
    public static final int INT_24_HOUR_IN_MILLIS = 24 * 60 * 60 * 1000;

    @Inject
    public QuestionSlidePresenter(DataManager mDataManager, @Named("UI")DaoMaster daoMaster, CompositeDisposable compositeDisposable, SchedulerProvider schedulerProvider) {
        super(mDataManager, daoMaster, compositeDisposable, schedulerProvider);
    }
}
