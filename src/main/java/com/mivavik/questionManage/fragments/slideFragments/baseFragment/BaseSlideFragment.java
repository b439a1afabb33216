/*
 * Base class for slide fragments that keeps the attached Context for subclasses and holds
 * first/last-slide flags that callers set through the setters. It also shows the swipe-hand tip
 * dialog at most three times, counted in AppPreferences, and logs errors.
 */
package com.mivavik.questionManage.fragments.slideFragments.baseFragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavik.nursingprep.ui.base.BaseFragment;
import com.mivavik.questionManage.data.preferences.AppPreferences;
import com.mivavik.questionManage.dialogFragments.SwipeHandTipDialog;

public class BaseSlideFragment extends BaseFragment {

    public static final String TAG = BaseSlideFragment.class.getSimpleName();
    /**
     * Null until onAttach runs; subclasses cast it to their host activity.
     */
    public Context context;
    public Boolean BOOL_FIRST_SLIDE = false;
    /**
     * Subclasses read this to finish the activity instead of advancing the pager; clearLastSlide
     * resets it.
     */
    public Boolean BOOL_LAST_SLIDE = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    public void setAsFirstSlide() {
        BOOL_FIRST_SLIDE = true;
    }

    public void setAsLastSlide() {
        BOOL_LAST_SLIDE = true;
    }

    public void clearLastSlide() {
        BOOL_LAST_SLIDE = false;
    }


    protected void showSwipeHandTipsDialog() {
        // The count is incremented before showing, so the counts 0, 1 and 2 each show the tip, and
        // from 3 on it is skipped.
        if (AppPreferences.from(context).getTipsSwipeHandCount() < 3) {
            AppPreferences.from(context)
                    .incrementTipsSwipeHandCount();
            SwipeHandTipDialog
                    .newInstance()
                    .show(getChildFragmentManager(), SwipeHandTipDialog.TAG);
        }
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onErrorLong(String errorMsg) {
        Log.e(TAG, "onErrorLong: " + errorMsg);
    }
}
