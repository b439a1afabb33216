/*
 * Binds a slide layout to two variables, an isVideo flag and a Bullet, and copies them into the
 * views on each rebind. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. Bit 0x1 tracks isVideo, 0x2 tracks the bullet, and 0x4 is the
 * whole-binding bit set by invalidateAll, which the constructor calls so the first pass writes
 * every view.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivavik.nursingprep.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class FragmentSkillSlideBindingImpl extends FragmentSkillSlideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps six view ids to fixed slots 4 to 9 of the bindings array; slots 0 to 3 have no
        // entry here and are read in the constructor as the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressRing, 4);
        sViewsWithIds.put(R.id.vvVideo, 5);
        sViewsWithIds.put(R.id.vVideoClick, 6);
        sViewsWithIds.put(R.id.ivPlay, 7);
        sViewsWithIds.put(R.id.ivPrev, 8);
        sViewsWithIds.put(R.id.bNext, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // status bit ids
    // 0: isVideo
    // 1: bullet
    private long mDirtyFlags = -1L;

    public FragmentSkillSlideBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 must cover the highest index used in the constructor, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSkillSlideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding watches no observable fields,
        // then hands the view in each slot to the matching base class field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (MaterialProgressBar) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.VideoView) bindings[5]
            , (com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views, so only the root keeps a
        // tag for this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed because 0x4 is included in both masks
                // that executeBindings tests, so it already covers both variables.
                mDirtyFlags = 0x4L;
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
        // Id 5 selects isVideo and id 7 selects the bullet, matching the ids the setters pass to
        // notifyPropertyChanged; any other id returns false so the caller knows this binding does
        // not hold it.
        if (5 == variableId) {
            setIsVideo((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setBullet((com.mivavik.nursingprep.data.db.model.questions.Bullet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVideo(@Nullable java.lang.Boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings holds while it reads and
            // clears the flags, so no change is lost between the read and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setBullet(@Nullable com.mivavik.nursingprep.data.db.model.questions.Bullet Bullet) {
        this.mBullet = Bullet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs while the
        // views below are being updated sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVideo = mIsVideo;
        com.mivavik.nursingprep.data.db.model.questions.Bullet bullet = mBullet;
        int isVideoViewRLVisibleViewGONE = 0;
        int isVideoViewVISIBLEViewGONE = 0;

        // Mask 0x5 means isVideo changed or everything was invalidated. safeUnbox turns a null
        // isVideo into false, so null behaves as not a video: mboundView1 is shown and mboundView3
        // is gone. The two values are always opposite, so exactly one of the two layouts is
        // visible.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isVideo ? View.VISIBLE : View.GONE
                isVideoViewRLVisibleViewGONE = ((ViewDataBinding.safeUnbox(isVideo)) ? (View.VISIBLE) : (View.GONE));
                // read isVideo ? View.GONE : View.VISIBLE
                isVideoViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(isVideo)) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(isVideoViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(isVideoViewRLVisibleViewGONE);
        }
        // For example, after only setBullet, dirtyFlags is 0x2; 0x2 & 0x5 is 0, so visibility is
        // left alone, while 0x2 & 0x6 is 2, so only the web view is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            com.mivavik.questionManage.utils.Bindings.setWebViewSkillData(this.webView, bullet);
        }
    }
}
