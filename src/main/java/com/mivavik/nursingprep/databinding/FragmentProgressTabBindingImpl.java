/*
 * Builds the progress-tab binding by mapping the inflated hierarchy into a nine-slot array: the
 * NestedScrollView root goes to slot 0 and eight views located by id go to slots 1 to 8. No
 * variables or expressions are bound, so the only state is mDirtyFlags, which invalidateAll sets
 * to 0x1, hasPendingBindings tests and executeBindings clears.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivavik.nursingprep.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class FragmentProgressTabBindingImpl extends FragmentProgressTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with the slot its view lands in, and the constructor's casts read
        // those same slots, so changing a number here means changing the matching cast.
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.cpbProgress, 2);
        sViewsWithIds.put(R.id.tvProgress, 3);
        sViewsWithIds.put(R.id.tvTotalCorrectCount, 4);
        sViewsWithIds.put(R.id.tvPerformance, 5);
        sViewsWithIds.put(R.id.tvAvgTimePerQuestion, 6);
        sViewsWithIds.put(R.id.tvLongestStreak, 7);
        sViewsWithIds.put(R.id.rvQuizAnswers, 8);
    }
    private final NestedScrollView mboundView0;
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProgressTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProgressTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so slots appear out of sequence; for
        // example, slot 6 becomes tvAvgTimePerQuestion and slot 3 becomes tvProgress.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (CircularProgressBar) bindings[2]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Only the root carries a binding tag to clear; the views located by id are left as they
        // are.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty here keeps hasPendingBindings true until the first scheduled
        // pass runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
