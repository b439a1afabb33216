/*
 * Shared base for content fragments that forwards every MvpView call it overrides to the hosting
 * BaseActivity. onAttach keeps the host only when it is a BaseActivity, and onDetach drops it
 * again, so each forwarded call checks the reference first. A subclass gets its dependencies
 * through getActivityComponent, stores its ButterKnife Unbinder with setUnBinder, and does its
 * view work in setUp. setUp runs from onViewCreated, which happens only when onCreateView returned
 * a view.
 */
package com.mivavik.nursingprep.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.Unbinder;

import com.mivavik.nursingprep.di.component.ActivityComponent;

/**
 * MVP base of the content fragments. The MvpView calls go to the hosting BaseActivity; while the
 * fragment is not attached to one they do nothing.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    /**
     * Bundle key for fragment arguments. The bottom-tab BaseFragment has a constant with the same
     * name but a different value, so use the one from the class that built the bundle.
     */
    public static final String ARGS_INSTANCE = "com.mivavik.nursingprep.argsInstance";

    /**
     * Set in onAttach and cleared in onDetach. It stays null for the whole life of a fragment
     * hosted by an activity that is not a BaseActivity.
     */
    private BaseActivity mActivity;

    /**
     * Set by the subclass after it binds its views, and released in onDestroy.
     */
    private Unbinder mUnBinder;

    /**
     * Any other host is ignored, which makes every forwarded call a no-op rather than a
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    /**
     * Passes the created view on to setUp, so subclasses need not override this.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(view);
    }

    /**
     * The support Fragment of this library version has no requireView(), so it is declared here.
     */
    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    /**
     * Null while the fragment is not attached to a BaseActivity.
     */
    public ActivityComponent getActivityComponent() {
        // This is reached only once onAttach has stored a BaseActivity host, so subclasses must
        // call it from onCreateView or later.
        if (mActivity != null) {
            return mActivity.getActivityComponent();
        }
        return null;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        if (mActivity != null) {
            mActivity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }

    @Override
    public void openActivityOnTokenExpire() {
        if (mActivity != null) {
            mActivity.openActivityOnTokenExpire();
        }
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) {
            mActivity.showMessage(message);
        }
    }

    @Override
    public void showMessage(int resId) {
        if (mActivity != null) {
            mActivity.showMessage(resId);
        }
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) {
            mActivity.onError(message);
        }
    }

    @Override
    public void onError(int resId) {
        if (mActivity != null) {
            mActivity.onError(resId);
        }
    }

    /**
     * A detached fragment reports no network, so callers treat that case as offline.
     */
    @Override
    public boolean isNetworkConnected() {
        return mActivity != null && mActivity.isNetworkConnected();
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    /**
     * The host is dropped before the framework detaches, so later presenter callbacks stop
     * reaching a finished activity.
     */
    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract void setUp(View view);
}
