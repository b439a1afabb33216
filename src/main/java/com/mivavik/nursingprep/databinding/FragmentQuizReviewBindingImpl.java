/*
 * Fills the quiz-review binding by locating its ten views and keeps a dirty flag for rebinding. A
 * static id-to-slot map drives mapBindings. The resulting array is cast slot by slot into the
 * parent constructor's alphabetical order. The constructor ends by tagging the root and
 * invalidating. All access to mDirtyFlags is synchronized on the instance: invalidateAll sets bit
 * 0x1, hasPendingBindings tests for any bit, and executeBindings takes and clears the value. No
 * observed fields or variables exist, so nothing else sets flags.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.mivavik.nursingprep.R;

public class FragmentQuizReviewBindingImpl extends FragmentQuizReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 9 in layout order, which differs from the parent constructor's
        // parameter order.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubTitle, 2);
        sViewsWithIds.put(R.id.cpbProgress, 3);
        sViewsWithIds.put(R.id.tvProgress, 4);
        sViewsWithIds.put(R.id.tvTotalCorrectCount, 5);
        sViewsWithIds.put(R.id.tvPerformance, 6);
        sViewsWithIds.put(R.id.tvAvgTimePerQuestion, 7);
        sViewsWithIds.put(R.id.tvLongestStreak, 8);
        sViewsWithIds.put(R.id.rvQuizAnswers, 9);
    }
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public FragmentQuizReviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQuizReviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and placed in the parent's alphabetical order. For example, slot 9,
        // the answers list, goes second, and slot 5, the total-correct text, goes last.
        super(bindingComponent, root, 0
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root view, a NestedScrollView. Its tag is cleared right after it is kept.
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so bind on the same root returns it.
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones start to 0x1 and schedules the first pass.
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
        // Answers true for any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so every change notification returns
        // false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step; no view is written here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
