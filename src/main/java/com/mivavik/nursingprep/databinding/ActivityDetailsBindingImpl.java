/*
 * Concrete binding for activity_details. It locates the root LinearLayout, the toolbar and the
 * container through mapBindings and passes the two child views to the base class. The layout has
 * no variables, so the remaining overrides only set and clear dirty flags.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mivavik.nursingprep.R;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 1 and the container slot 2. Slot 0 belongs to the root
        // LinearLayout.
        sViewsWithIds.put(R.id.tbQuestionDetails, 1);
        sViewsWithIds.put(R.id.flContainer, 2);
    }
    private final LinearLayout mboundView0;

    public ActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots cover the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container, slot 2, is passed before the toolbar, slot 1, because the base
        // constructor lists flContainer first.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (Toolbar) bindings[1]
            );
        // The root is kept privately because the base class has no public field for it. Its tag is
        // cleared before setRootTag stores this binding on the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Reports success for any id even though nothing is stored.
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
            // Clearing the flags is the only effect, since no view reads them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
