/*
 * Dialog fragment with its own presenter, injected from the host activity's component.
 * onCreateView inflates the layout, injects, binds the views and attaches the presenter.
 * onDestroyView undoes those steps in reverse order. Each MvpView call goes to the hosting
 * BaseActivity while there is one. Exit also finishes the host activity and the activities below
 * it in its task.
 */
package com.mivavik.nursingprep.ui.close_dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Pop-up shown by "skip" on the sign-in screens: the app needs an account, so the user can go
 * back to signing in (OK) or leave the app (Exit).
 */
public class AddProductPopUp extends DialogFragment implements AddProductDialogMvpView {

    /**
     * Used as the fragment tag, so the dialog can be found in the FragmentManager under this name.
     */
    private static final String TAG = "AddProductPopUp";

    @Inject
    AddProductDialogMvpPresenter<AddProductDialogMvpView> mPresenter;

    private Unbinder mUnBinder;

    public static AddProductPopUp newInstance() {
        return new AddProductPopUp();
    }

    /**
     * Shows the dialog under TAG in the given manager.
     */
    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    /**
     * Casts the host to BaseActivity, so the pop-up must be shown from one. Injection happens
     * before onAttach because mPresenter is null until then.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_product, container, false);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
        mUnBinder = ButterKnife.bind(this, view);
        mPresenter.onAttach(this);
        return view;
    }

    void onLaterClick() {
        mPresenter.onLaterClicked();
    }

    /**
     * The presenter is told first, and then finishAffinity closes the host and the activities
     * below it with the same affinity. The null check covers a pop-up that was never attached.
     */
    void onExitClick() {
        // Taken before the dialog goes, while the pop-up is still attached.
        FragmentActivity activity = getActivity();
        mPresenter.onCancelClicked();
        if (activity != null) {
            activity.finishAffinity();
        }
    }

    @Override
    public void dismissDialog() {
        dismissDialog(TAG);
    }

    /**
     * The tag is not used; this always dismisses this dialog.
     */
    @Override
    public void dismissDialog(String tag) {
        dismiss();
    }

    /**
     * Null once the dialog is detached, and a null cast passes, so each caller below checks it
     * first.
     */
    private BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void showLoading() {
        if (getBaseActivity() != null) {
            getBaseActivity().showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideLoading();
        }
    }

    @Override
    public void openActivityOnTokenExpire() {
        if (getBaseActivity() != null) {
            getBaseActivity().openActivityOnTokenExpire();
        }
    }

    @Override
    public void showMessage(String message) {
        if (getBaseActivity() != null) {
            getBaseActivity().showMessage(message);
        }
    }

    @Override
    public void showMessage(int resId) {
        if (getBaseActivity() != null) {
            getBaseActivity().showMessage(resId);
        }
    }

    @Override
    public void onError(String message) {
        if (getBaseActivity() != null) {
            getBaseActivity().onError(message);
        }
    }

    @Override
    public void onErrorLong(String message) {
        if (getBaseActivity() != null) {
            getBaseActivity().onErrorLong(message);
        }
    }

    @Override
    public void onError(int resId) {
        if (getBaseActivity() != null) {
            getBaseActivity().onError(resId);
        }
    }

    /**
     * Reports no network while detached.
     */
    @Override
    public boolean isNetworkConnected() {
        return getBaseActivity() != null && getBaseActivity().isNetworkConnected();
    }

    @Override
    public void hideKeyboard() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideKeyboard();
        }
    }

    /**
     * The presenter is detached before the views are unbound, which mirrors the order in
     * onCreateView. A view created again later goes through injection and attach again.
     */
    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroyView();
    }
}
