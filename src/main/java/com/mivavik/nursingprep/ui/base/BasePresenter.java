/*
 * Base presenter holding the data manager, the UI DaoMaster, the shared CompositeDisposable and
 * the scheduler provider, all passed in once by the constructor. The view is held only between
 * onAttach and onDetach. Because of that, callbacks that finish later must check getMvpView for
 * null before using it. The login-state helpers read and write through the DataManager.
 */
package com.mivavik.nursingprep.ui.base;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the collaborators every presenter shares and the view between onAttach and onDetach.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final DataManager mDataManager;

    private final DaoMaster mDaoMaster;

    private final CompositeDisposable mCompositeDisposable;

    private final SchedulerProvider mSchedulerProvider;

    /**
     * Null before onAttach and after onDetach.
     */
    private V mMvpView;

    public BasePresenter(DataManager dataManager, DaoMaster daoMaster, CompositeDisposable compositeDisposable,
                         SchedulerProvider schedulerProvider) {
        this.mDataManager = dataManager;
        this.mDaoMaster = daoMaster;
        this.mCompositeDisposable = compositeDisposable;
        this.mSchedulerProvider = schedulerProvider;
    }

    /**
     * Replaces any view attached earlier; nothing is cleaned up for the old one.
     */
    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    /**
     * Only releases the view. The CompositeDisposable is shared by the whole app, so it is neither
     * disposed nor cleared here.
     */
    @Override
    public void onDetach() {
        mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public DaoMaster getDaoMaster() {
        return mDaoMaster;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    /**
     * Passing null as the current user is how the DataManager is told that nobody is signed in.
     */
    @Override
    public void setUserAsLoggedOut() {
        getDataManager().setCurrentUser(null);
    }

    @Override
    public String[] getStates() {
        return getDataManager().getStates();
    }

    /**
     * Returns the mode number as the DataManager stores it, without mapping it here.
     */
    @Override
    public int getUserAsLoggedIn() {
        return getDataManager().getCurrentUserLoggedInMode();
    }
}
