/*
 * Writes the current Link into the mnemonics slide's web view. The constructor maps the view tree
 * into seven slots, keeps the views and calls invalidateAll, so the first pass runs even before a
 * Link is supplied. setLink and invalidateAll mark bits in mDirtyFlags under the object lock and
 * schedule a rebind. executeBindings takes and clears the flags and, if either bit was set, hands
 * the web view and the Link to Bindings.setMnemonicData. Only the web view is written here; the
 * other five views are exposed but never touched.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.mivavik.nursingprep.data.db.model.questions.Link;
import com.mivavik.questionManage.utils.Bindings;

public class FragmentMnemonicsSlideBindingImpl extends FragmentMnemonicsSlideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivavik.nursingprep.R.id.tvQuestionStatement, 2);
        sViewsWithIds.put(com.mivavik.nursingprep.R.id.tvQuestion, 3);
        sViewsWithIds.put(com.mivavik.nursingprep.R.id.ivPrev, 4);
        sViewsWithIds.put(com.mivavik.nursingprep.R.id.bNext, 5);
        sViewsWithIds.put(com.mivavik.nursingprep.R.id.aviLoading, 6);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentMnemonicsSlideBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMnemonicsSlideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.wang.avi.AVLoadingIndicatorView) bindings[6]
                , (android.widget.Button) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags left from mapping on the root and the web view, the two views that have
        // no id entry.
        this.mboundView0.setTag(null);
        this.webViewData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full refresh and bit 0x1 for a new Link. executeBindings tests
            // both with the mask 0x3.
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
        // Id 4 matches the id that setLink reports through notifyPropertyChanged. Other ids return
        // false and change nothing.
        if (4 == variableId) {
            setLink((Link) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLink(@Nullable Link Link) {
        // Example: after the constructor leaves the flags at 0x2, this call makes them 0x3, and
        // one pass writes the web view once.
        this.mLink = Link;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // A setLink during this pass sets 0x1 again after the reset, so it is handled on the
            // next pass.
            mDirtyFlags = 0;
        }
        Link link = mLink;
        // A null Link is still passed on, and how it is shown is left to Bindings.setMnemonicData.
        if ((dirtyFlags & 0x3L) != 0) {

            Bindings.setMnemonicData(this.webViewData, link);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
