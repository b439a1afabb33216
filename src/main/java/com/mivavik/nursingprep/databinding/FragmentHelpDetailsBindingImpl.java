/*
 * Builds the help details binding from an inflated NestedScrollView root. The constructor maps
 * four slots and passes slots 2, 1 and 3 to the superclass as search field, quiz container and
 * list. It then clears the tags of the quiz container and the root. Without variables, the dirty
 * flag only marks a pending rebind: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it under this object's lock.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentHelpDetailsBindingImpl extends FragmentHelpDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the quiz container, has no entry here; it is found by its tag instead, which is
        // why mapBindings needs 4 slots for slots 0 to 3.
        sViewsWithIds.put(com.mivavik.nursingprep.R.id.etSearch, 2);
        sViewsWithIds.put(com.mivavik.nursingprep.R.id.rvSubCatagories, 3);
    }

    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public FragmentHelpDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentHelpDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[3]
        );
        // Clears the tag that located the quiz container during mapping, the same step as for the
        // root below.
        this.llQuizView.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so a rebind stays pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flag in one locked step, so a request made afterwards is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
