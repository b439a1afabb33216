/*
 * Builds the concrete binding for activity_slides. It walks the inflated tree once, files each
 * view that has an id into a slot of an array, and hands the slots to the base class. The layout
 * binds no data, so the dirty-flag cycle runs but sets no view properties.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.mivavik.nursingprep.R;

public class ActivitySlidesBindingImpl extends ActivitySlidesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, which
     * is why mapBindings is asked for 10 slots for nine ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tbQuestions, 1);
        sViewsWithIds.put(R.id.progressView, 2);
        sViewsWithIds.put(R.id.tvCount, 3);
        sViewsWithIds.put(R.id.pbCount, 4);
        sViewsWithIds.put(R.id.mpbCount, 5);
        sViewsWithIds.put(R.id.tvRemainingQuizTime, 6);
        sViewsWithIds.put(R.id.vProgressClickDummy, 7);
        sViewsWithIds.put(R.id.vpQuestions, 8);
        sViewsWithIds.put(R.id.elNoItemsWarning, 9);
    }
    /**
     * Starts at -1 so that every bit reads as pending. The constructor's invalidateAll then
     * narrows it to a single bit.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final LinearLayout mboundView0;
    public ActivitySlidesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySlidesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is 0 because the layout has no observable fields. Each slot is cast
        // to the type its id maps to; for example R.id.vpQuestions maps to 8, so bindings[8]
        // becomes vpQuestions.
        super(bindingComponent, root, 0
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[9]
            , (com.mivavik.questionManage.customViews.multiProgressBar.MultiProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.mivavik.questionManage.customViews.SwipeControlViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind or getBinding on that view returns the
        // same instance.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings stays true
        // until that pass runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the lock makes hasPendingBindings return false
        // afterwards. There are no expressions to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
