/*
 * Presenter for the add-product dialog that reacts to button events from the attached view. Cancel
 * and later both close the dialog through that view. Its dependencies arrive by injection and are
 * passed to the base presenter.
 */
package com.mivavik.nursingprep.ui.close_dialog;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.ui.base.BasePresenter;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Named;

public class AddProductDialogPresenter<V extends AddProductDialogMvpView> extends BasePresenter<V> implements AddProductDialogMvpPresenter<V> {

    public static final String TAG = "AddProductDialogPresenter";
    private boolean isRatingSecondaryActionShown = false;

    /**
     * Built by injection; the DaoMaster parameter is qualified as UI, so only a DaoMaster bound
     * under that name is supplied here.
     */
    @Inject
    public AddProductDialogPresenter(DataManager dataManager,
                                     @Named("UI") DaoMaster uiDaoMaster,
                                     CompositeDisposable compositeDisposable,
                                     SchedulerProvider schedulerProvider) {
        super(dataManager, uiDaoMaster, compositeDisposable, schedulerProvider);
    }

    @Override
    public void onCancelClicked() {
        // Cancel and later behave the same way: each one only asks the view to close the dialog.
        getMvpView().dismissDialog();
    }

    @Override
    public void onLaterClicked() {
        getMvpView().dismissDialog();
    }

    @Override
    public void onRatingSubmitted(float rating, String comment) {

    }

    private void sendRatingDataToServerInBackground(float rating) {

    }

    @Override
    public void onAddClicked() {

    }
}
