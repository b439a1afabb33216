/*
 * Binds a More model to a slide layout. setMore stores the model, sets dirty bit 0x1 and requests
 * a rebind. executeBindings later writes the model's title into tvTitle and hands the model to
 * Bindings.setHtmlMoreData for htmlData. mDirtyFlags is the state shared between setters and
 * executeBindings, and it is guarded by the object's lock; bit 0x2 stands for a full refresh.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivavik.nursingprep.R;
import com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView;
import com.mivavik.questionManage.model.More;
import com.mivavik.questionManage.utils.Bindings;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class FragmentMoreSlideBindingImpl extends FragmentMoreSlideBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without binding tags are looked up by id and placed at these slots, after tagged
        // slots 0 to 3.
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.ivPrev, 5);
        sViewsWithIds.put(R.id.bNext, 6);
    }
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMoreSlideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMoreSlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so
        // reordering them would hand a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ClickableWebView) bindings[3]
            , (ImageView) bindings[5]
            , (MaterialProgressBar) bindings[4]
            , (TextView) bindings[2]
            );
        this.htmlData.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it replaces any pending bits, and 0x2 & 0x3 is
                // nonzero, so the next pass refreshes the title and HTML even when no model is
                // set.
                mDirtyFlags = 0x2L;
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
        // Only id 3 is accepted, the same id setMore later passes to notifyPropertyChanged; any
        // other id yields false.
        if (3 == variableId) {
            setMore((More) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMore(More More) {
        this.mMore = More;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are snapshotted and cleared under the lock, so a setMore that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        More more = mMore;
        String moreTitle = null;

        // For example, after setMore alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the title is
        // read; a null model leaves moreTitle null, and the title view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (more != null) {
                moreTitle = more.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.setHtmlMoreData(this.htmlData, more);
            TextViewBindingAdapter.setText(this.tvTitle, moreTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): more
        flag 1 (0x2L): null
    flag mapping end*/
}
