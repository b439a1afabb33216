/*
 * Wires the question-details layout into a binding that owns one included CategoryTagsBarBinding
 * and has no variables of its own. Construction fills eight slots, with the bar's binding at slot
 * 2 inside the LinearLayout at slot 1. The bar is observed as local field 0, so a full-property
 * change on it sets dirty bit 0x1. executeBindings clears this binding's bits and then runs the
 * bar's pending bindings, and invalidateAll, hasPendingBindings and setLifecycleOwner also forward
 * to the bar.
 */
package com.mivavik.nursingprep.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivavik.nursingprep.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FragmentQuestionDetailsBindingImpl extends FragmentQuestionDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 matches the array size passed to mapBindings. setIncludes(1, …) places the include
        // inside the view at slot 1, stores its binding at slot 2 and inflates it from
        // R.layout.category_tags_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"category_tags_bar"}
            , new int[] {2}
            , new int[] {R.layout.category_tags_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFilterType, 3);
        sViewsWithIds.put(R.id.tvFilterDescription, 4);
        sViewsWithIds.put(R.id.bQuickStart, 5);
        sViewsWithIds.put(R.id.rvSubCatagories, 6);
        sViewsWithIds.put(R.id.elNoItemsWarning, 7);
    }
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentQuestionDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included tags bar, which is
        // the id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (ExpandableLayout) bindings[7]
            , (CategoryTagsBarBinding) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The bar is invalidated as well, so a full refresh also reruns the bar's own bindings.
        layoutTagsBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bar counts as pending here even when this binding's own flags are zero.
        if (layoutTagsBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on keeps the bar's lifecycle-aware bindings tied to the same
        // lifecycle as this binding.
        layoutTagsBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTagsBar((CategoryTagsBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTagsBar(CategoryTagsBarBinding LayoutTagsBar, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a change the bar reports with field id 0 sets bit 0x1, and
                    // returning true tells the framework another pass is needed; any other field
                    // id returns false and changes nothing.
                    mDirtyFlags |= 0x1L;
                }
                return true;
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
        // The bar's bindings run within this pass, after this binding's own flags have been
        // cleared.
        executeBindingsOn(layoutTagsBar);
    }
    /* flag mapping
        flag 0 (0x1L): layoutTagsBar
        flag 1 (0x2L): null
    flag mapping end*/
}
