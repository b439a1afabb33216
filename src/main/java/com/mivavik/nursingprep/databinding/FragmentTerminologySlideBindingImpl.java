/*
 * Concrete binding for the terminology slide, which declares no variables and mainly drives its
 * two included bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to both layoutBack and layoutFront, so the parent and its children are invalidated,
 * checked and rebound together. Changes reported by the children arrive through onFieldChange and
 * set bit 0x1 for the front or 0x2 for the back in mDirtyFlags. Bit 0x4 is the invalidate-all bit.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentTerminologySlideBindingImpl extends FragmentTerminologySlideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots in total: the includes hang off slot 1, the flip view, and the back
        // and front layouts fill slots 2 and 3 as child bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_terminology_back", "layout_terminology_front"},
            new int[] {2, 3},
            new int[] {com.mivavik.nursingprep.R.layout.layout_terminology_back,
                com.mivavik.nursingprep.R.layout.layout_terminology_front});
        // There is no table keyed by view id, because every slot is either tagged in the layout or
        // filled by an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // status bit ids
    // 0: layoutFront
    // 1: layoutBack
    private long mDirtyFlags = -1L;

    public FragmentTerminologySlideBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTerminologySlideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed fields handled in onFieldChange: 0
        // for layoutFront and 1 for layoutBack.
        super(bindingComponent, root, 2
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[1]
            , (com.mivavik.nursingprep.databinding.LayoutTerminologyBackBinding) bindings[2]
            , (com.mivavik.nursingprep.databinding.LayoutTerminologyFrontBinding) bindings[3]
            );
        this.efvQuestions.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, because the parent's flags alone would not make them
        // rewrite their own views.
        layoutBack.invalidateAll();
        layoutFront.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either child counts as pending for the whole slide.
        if (layoutBack.hasPendingBindings()) {
            return true;
        }
        if (layoutFront.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner as the parent, so all three bindings work under one
        // lifecycle.
        layoutBack.setLifecycleOwner(lifecycleOwner);
        layoutFront.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFront((com.mivavik.nursingprep.databinding.LayoutTerminologyFrontBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBack((com.mivavik.nursingprep.databinding.LayoutTerminologyBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFront(com.mivavik.nursingprep.databinding.LayoutTerminologyFrontBinding LayoutFront, int fieldId) {
        switch (fieldId) {
            // Field id 0 is treated as a change to the whole child binding. Any other field id
            // returns false and does not mark the parent dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutBack(com.mivavik.nursingprep.databinding.LayoutTerminologyBackBinding LayoutBack, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        // The flags are cleared but not otherwise read, so every pass rebinds both children
        // whichever bit was set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings inside this same pass, back first
        // and then front.
        executeBindingsOn(layoutBack);
        executeBindingsOn(layoutFront);
    }
}
