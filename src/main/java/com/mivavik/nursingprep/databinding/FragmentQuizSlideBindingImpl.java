/*
 * Builds the slide binding with its front and back nested bindings and forwards rebinding work to
 * them. The static block declares that slot 1, the flip view, holds two included layouts bound
 * into slots 2 and 3, so mapBindings returns a four-slot array. Dirty state uses three bits: 0x1
 * when the front binding reports a change, 0x2 for the back binding, and 0x4 set by invalidateAll.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach both
 * nested bindings, back before front.
 */
package com.mivavik.nursingprep.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.mivavik.nursingprep.BR;

public class FragmentQuizSlideBindingImpl extends FragmentQuizSlideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the flip view at 1, back at 2 and front at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The includes sit inside slot 1. Names, target slots and layout ids line up by array
        // position, so back goes to slot 2 and front to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_quiz_back_view", "layout_quiz_front_view"},
            new int[] {2, 3},
            new int[] {com.mivavik.nursingprep.R.layout.layout_quiz_back_view,
                com.mivavik.nursingprep.R.layout.layout_quiz_front_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQuizSlideBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so only the tagged views and the includes fill the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQuizSlideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields let the parent observe both nested bindings; onFieldChange numbers
        // front as 0 and back as 1.
        super(bindingComponent, root, 2
            , (com.mivavik.nursingprep.databinding.LayoutQuizBackViewBinding) bindings[2]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[1]
            , (com.mivavik.nursingprep.databinding.LayoutQuizFrontViewBinding) bindings[3]
            );
        // Clears the flip view's tag once mapBindings has used it to find the view.
        this.efvQuestions.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, dropping any 0x1 or 0x2 still pending.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated before requestRebind so the scheduled pass finds them dirty as
        // well.
        backLayout.invalidateAll();
        frontLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either nested binding has work. Its own flags are
        // checked under the lock; the children are checked after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        if (frontLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backLayout.setLifecycleOwner(lifecycleOwner);
        frontLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the nested binding; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeFrontLayout((com.mivavik.nursingprep.databinding.LayoutQuizFrontViewBinding) object, fieldId);
            case 1 :
                return onChangeBackLayout((com.mivavik.nursingprep.databinding.LayoutQuizBackViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFrontLayout(LayoutQuizFrontViewBinding FrontLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) counts. It ORs in 0x1, so flags of 0x4 become
            // 0x5, and returns true so the caller schedules a rebind. Any other field id returns
            // false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBackLayout(LayoutQuizBackViewBinding BackLayout, int fieldId) {
        switch (fieldId) {
            // Same pattern for the back binding with bit 0x2: from 0x1 the flags become 0x3.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The nested bindings run on every pass whatever bits were set; the flags read above are
        // not consulted.
        executeBindingsOn(backLayout);
        executeBindingsOn(frontLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frontLayout
        flag 1 (0x2L): backLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
