/*
 * Fills the help slide's title and web view from a Help. The constructor maps the inflated view
 * tree into a seven-slot array, keeps the views, and calls invalidateAll so that the first pass
 * runs even before any Help arrives. setHelp and invalidateAll set bits in mDirtyFlags under the
 * object lock and schedule a rebind. executeBindings later swaps the flags to zero and, if either
 * bit was set, copies the Help's data and category name into the views. Because every read and
 * write of the flags shares the lock, a change made during a pass is kept for the next one.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mivavik.questionManage.model.Help;

public class FragmentHelpSlideBindingImpl extends FragmentHelpSlideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivavik.nursingprep.R.id.progressBar, 4);
        sViewsWithIds.put(com.mivavik.nursingprep.R.id.ivPrev, 5);
        sViewsWithIds.put(com.mivavik.nursingprep.R.id.bNext, 6);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentHelpSlideBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6, which are read by the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentHelpSlideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.Button) bindings[6],
                (com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView) bindings[3],
                (android.widget.ImageView) bindings[5],
                (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[4],
                (android.widget.TextView) bindings[2]
        );
        // Clears the tag left from mapping on each view taken from slots 0 to 3.
        this.htmlData.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the views are written even if setHelp is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 from setHelp is replaced. Because
            // both bits fall under the 0x3 mask in executeBindings, the views are still written.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 2 is the same id that setHelp reports through notifyPropertyChanged. Any other id
        // returns false and leaves the state unchanged.
        if (2 == variableId) {
            setHelp((Help) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHelp(@Nullable Help Help) {
        // Example: after the constructor's invalidateAll leaves the flags at 0x2, this call makes
        // them 0x3, and one pass then writes both views once.
        this.mHelp = Help;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means that a setHelp arriving during
            // this pass sets 0x1 again and is handled on the next pass.
            mDirtyFlags = 0;
        }
        Help help = mHelp;

        String helpHtmlData = null;
        String helpCatagoryHeaderName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null Help, both strings stay null and are still pushed to the views below.
            if (help != null) {
                // read help.data and help.categoryName
                helpHtmlData = help.getData();
                helpCatagoryHeaderName = help.getCategoryName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same 0x3 check guards the writes, so the views are touched only on a pass where
            // something was marked dirty.
            Help.setHtmlHelpData(this.htmlData, helpHtmlData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, helpCatagoryHeaderName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
