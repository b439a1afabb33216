/*
 * Concrete binding for activity_chooser. The public constructor locates the root and eight buttons
 * once through mapBindings, then the private constructor hands the buttons to the base class. The
 * layout has no variables, so setVariable, onFieldChange and executeBindings change no views. Only
 * the dirty flags are set and cleared.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.mivavik.nursingprep.R;

public class ActivityChooserBindingImpl extends ActivityChooserBinding {

    /**
     * sViewsWithIds maps each R.id to its slot in the bindings array. Slot 0 is reserved for the
     * root ScrollView, which has no entry here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bQuestion, 1);
        sViewsWithIds.put(R.id.bQuiz, 2);
        sViewsWithIds.put(R.id.bMultimedia, 3);
        sViewsWithIds.put(R.id.bMnemonics, 4);
        sViewsWithIds.put(R.id.bTerminology, 5);
        sViewsWithIds.put(R.id.bSkills, 6);
        sViewsWithIds.put(R.id.bHelp, 7);
        sViewsWithIds.put(R.id.bSearch, 8);
    }
    private final ScrollView mboundView0;

    public ActivityChooserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots hold the root at index 0 plus eight buttons at 1 to 8. The size must exceed the
        // highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // bHelp comes first but is slot 7, and bQuestion is fourth but slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[8]
            , (Button) bindings[6]
            , (Button) bindings[5]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's tag and then stores this binding on the root, so later binding lookups
        // on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit, because nothing but a full invalidation exists to
                // track.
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
        // Reports success for any id even though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, but no view depends on them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
