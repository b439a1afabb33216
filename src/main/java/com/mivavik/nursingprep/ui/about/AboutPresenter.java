/*
 * Presenter for the about screen, built by Dagger with a data manager, the DaoMaster named "UI", a
 * disposable container and schedulers, all passed to BasePresenter. Its only behaviour is asking
 * the view to start syncing when it is attached.
 */
package com.mivavik.nursingprep.ui.about;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.ui.base.BasePresenter;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Named;

public class AboutPresenter<V extends AboutMvpView> extends BasePresenter<V> implements AboutMvpPresenter<V> {
    @Inject
    public AboutPresenter(DataManager dataManager, @Named("UI") DaoMaster db,
                          CompositeDisposable compositeDisposable, SchedulerProvider schedulerProvider) {
        super(dataManager, db, compositeDisposable, schedulerProvider);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Called right after super.onAttach, once for each attach of a view.
        getMvpView().startSyncService();
    }
}
