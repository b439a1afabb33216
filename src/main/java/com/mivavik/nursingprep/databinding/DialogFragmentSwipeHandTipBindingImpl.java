/*
 * Builds the swipe-hand-tip binding from an inflated root by mapping a single slot, the root
 * LinearLayout. No variables exist, so the dirty flag only tracks whether a rebind was requested.
 * invalidateAll sets it and requests the rebind, hasPendingBindings reads it, and executeBindings
 * clears it, each under the object's lock.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class DialogFragmentSwipeHandTipBindingImpl extends DialogFragmentSwipeHandTipBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Only the root is bound: the layout has no views with ids.
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public DialogFragmentSwipeHandTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot suffices because the id table is null and only the root is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSwipeHandTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that matched the root during mapping; setRootTag then links the root back
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so a rebind is pending until executeBindings first runs.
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
            // Any non-zero value, including the initial -1, counts as pending.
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
        // Reads and clears the flag together under the lock, so a request arriving afterwards
        // keeps its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
