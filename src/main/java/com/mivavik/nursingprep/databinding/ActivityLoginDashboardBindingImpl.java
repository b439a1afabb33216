/*
 * Concrete binding for activity_login_dashboard. It locates the root and seven child views through
 * mapBindings and casts each slot into the base constructor in parameter order. The layout has no
 * variables, so the remaining overrides only set and clear dirty flags.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;
import com.mivavik.nursingprep.R;

public class ActivityLoginDashboardBindingImpl extends ActivityLoginDashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 map the child views, and slot 0 holds the root RelativeLayout, which needs
        // no entry here.
        sViewsWithIds.put(R.id.log, 1);
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.trial_banner, 3);
        sViewsWithIds.put(R.id.login_button, 4);
        sViewsWithIds.put(R.id.login_fb, 5);
        sViewsWithIds.put(R.id.user_account_action, 6);
        sViewsWithIds.put(R.id.already_account, 7);
    }

    public ActivityLoginDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots cover the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, alreadyAccount is the second
        // argument but slot 7, and log is the fourth argument but slot 1.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (Button) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (Button) bindings[4]
            , (LoginButton) bindings[5]
            , (TextView) bindings[3]
            , (Button) bindings[6]
            );
        // The root is reached through activityMain, so no separate root field is kept. Its tag is
        // cleared before setRootTag stores this binding on it.
        this.activityMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because only a full invalidation is tracked.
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
        // Accepts any variable id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock, but no view is updated from them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
