/*
 * Connects the report-mistake dialog layout to its binding fields: the root LinearLayout and three
 * id views are found in one pass, stored in a four-slot array and handed to the parent
 * constructor. The binding has no variables, so there is nothing to evaluate, and its only state
 * is a dirty-flag word marking whether a rebind is pending. invalidateAll sets that word and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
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

public class DialogFragmentReportMistakeBindingImpl extends DialogFragmentReportMistakeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root LinearLayout; the id views follow in document order.
        sViewsWithIds.put(R.id.etMessage, 1);
        sViewsWithIds.put(R.id.etCorrectAnswer, 2);
        sViewsWithIds.put(R.id.tvSendReport, 3);
    }
    /**
     * -1L sets every bit, so the binding reports pending work from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    public DialogFragmentReportMistakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFragmentReportMistakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in the parent's parameter order, not slot order, so slot 2
        // (etCorrectAnswer) comes before slot 1 (etMessage).
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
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

    /**
     * The flag is cleared under the lock, so an invalidateAll that comes in during this call sets
     * it again for another pass; with no expressions, nothing else runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
