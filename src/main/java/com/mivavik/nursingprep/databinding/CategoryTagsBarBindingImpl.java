/*
 * Locates the id-bearing views of category_tags_bar in one pass and passes them to the base class,
 * which stores them as fields. The root LinearLayout occupies slot 0 and becomes the tags field
 * directly, so there is no separate root field here. No data expressions exist, so invalidation
 * schedules a pass that only clears the dirty flag.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.mivavik.nursingprep.R;

public class CategoryTagsBarBindingImpl extends CategoryTagsBarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids are numbered 1 to 28 in groups of four per section, and slot 0 is the root, so
     * mapBindings needs 29 slots. Adding an id means raising that count as well.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tags_unanswered_section, 1);
        sViewsWithIds.put(R.id.btn_filter_unanswered, 2);
        sViewsWithIds.put(R.id.graphic_unanswered, 3);
        sViewsWithIds.put(R.id.tag_text_unanswered, 4);
        sViewsWithIds.put(R.id.tags_incorrect_section, 5);
        sViewsWithIds.put(R.id.btn_filter_incorrect, 6);
        sViewsWithIds.put(R.id.icon_radio_incorrect, 7);
        sViewsWithIds.put(R.id.tag_text_incorrect, 8);
        sViewsWithIds.put(R.id.tags_correct_section, 9);
        sViewsWithIds.put(R.id.btn_filter_correct, 10);
        sViewsWithIds.put(R.id.tag_correct_section, 11);
        sViewsWithIds.put(R.id.tag_text_correct, 12);
        sViewsWithIds.put(R.id.tags_dontknow_section, 13);
        sViewsWithIds.put(R.id.btn_filter_dontknow, 14);
        sViewsWithIds.put(R.id.btn_tag_dont_know, 15);
        sViewsWithIds.put(R.id.tag_text_dont_know, 16);
        sViewsWithIds.put(R.id.tags_somewhatknow_section, 17);
        sViewsWithIds.put(R.id.btn_filter_somewhatknow, 18);
        sViewsWithIds.put(R.id.btn_tag_somewhat, 19);
        sViewsWithIds.put(R.id.tag_text_somewhat_know, 20);
        sViewsWithIds.put(R.id.tags_know_section, 21);
        sViewsWithIds.put(R.id.btn_filter_know, 22);
        sViewsWithIds.put(R.id.btn_foreground_know, 23);
        sViewsWithIds.put(R.id.tag_text_know, 24);
        sViewsWithIds.put(R.id.tags_bookmarked_section, 25);
        sViewsWithIds.put(R.id.btn_filter_bookmark, 26);
        sViewsWithIds.put(R.id.btn_bookmark, 27);
        sViewsWithIds.put(R.id.tag_text_bookmark, 28);
    }
    /**
     * -1 marks every bit pending until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public CategoryTagsBarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private CategoryTagsBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's alphabetical order, not slot order. For
        // example, btnBookmark comes first and takes slot 27 from R.id.btn_bookmark, while tags
        // takes slot 0, the root. The 0 declares no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the root's mapping tag; the binding itself is recorded on the root by setRootTag
        // next.
        this.tags.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // A non-zero value means a rebind was requested but has not run yet.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock shared with invalidateAll and
        // hasPendingBindings. No view properties are set afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
