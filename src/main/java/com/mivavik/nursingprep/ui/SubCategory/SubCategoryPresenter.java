/*
 * Presenter for the sub-category screen, built by Dagger with a data manager, the DaoMaster named
 * "UI", a disposable container and schedulers, all handed to BasePresenter. Its only action is to
 * ask the view to start syncing when attached; checkIfItsFirstTime, loadUserNameImage and
 * normalFlow have empty bodies.
 */
package com.mivavik.nursingprep.ui.SubCategory;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.ui.base.BasePresenter;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Named;

public class SubCategoryPresenter<V extends SubCategoryMvpView> extends BasePresenter<V> implements SubCategoryMvpPresenter<V> {
    private static final int SPLASH_TIME_OUT = 2000;

    @Inject
    public SubCategoryPresenter(DataManager dataManager, @Named("UI") DaoMaster db, CompositeDisposable compositeDisposable, SchedulerProvider schedulerProvider) {
        super(dataManager, db, compositeDisposable, schedulerProvider);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Runs once per attach, and SubCategoryActivity attaches once in onCreate, so the view's
        // startSyncService runs once per activity creation.
        getMvpView().startSyncService();
    }



    @Override
    public void checkIfItsFirstTime(){
    }



    @Override
    public void loadUserNameImage() {
    }


    @Override
    public void normalFlow(){
    }


}
