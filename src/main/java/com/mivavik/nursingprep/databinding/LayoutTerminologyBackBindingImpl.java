/*
 * Writes the explanation string to the text view on the back of a terminology card.
 * setExplanation, or setVariable with id 6, stores the string, sets dirty bit 0x1, notifies
 * property 6 and requests a rebind. invalidateAll sets bit 0x2. The scheduled executeBindings then
 * passes the stored string to TextViewBindingAdapter.setText whenever either bit is set. The
 * constructor maps seven slots and hands them to the superclass in its parameter order.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivavik.nursingprep.R;

/**
 * Implements the terminology back binding; slot 1 shows the explanation and slots 2 to 6 are
 * lookups by id.
 */
public class LayoutTerminologyBackBindingImpl extends LayoutTerminologyBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvBack, 2);
        sViewsWithIds.put(R.id.svBack, 3);
        sViewsWithIds.put(R.id.llDontKnow, 4);
        sViewsWithIds.put(R.id.llSomeWhatKnow, 5);
        sViewsWithIds.put(R.id.llKnow, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // status bit ids
    // 0: explanation
    private long mDirtyFlags = -1L;

    public LayoutTerminologyBackBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the bound explanation text at 1, and the five views in the
        // id table at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTerminologyBackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so slots 2, 4, 6, 5, 3 and 1 become
        // card, don't-know row, know row, somewhat-know row, scroll view and explanation text.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The explanation text was found by its tag during mapping; the tag is cleared like the
        // root's before setRootTag links the root to this binding.
        this.tvExplanationBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it falls inside the 0x3 mask, so the first pass
                // sets the text even if no explanation was given, which writes null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated id for explanation; any other id returns false.
        if (6 == variableId) {
            // A value that is not a String throws ClassCastException here.
            setExplanation((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExplanation(@Nullable java.lang.String Explanation) {
        // The string is stored before the bit is set, so a pass that sees bit 0x1 reads the new
        // value.
        this.mExplanation = Explanation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 6 before scheduling the rebind.
        notifyPropertyChanged(6);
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
            // Reads and clears the flags in one locked step; a setExplanation arriving afterwards
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String explanation = mExplanation;

        // Example: setExplanation(null) sets bit 0x1, 0x1 & 0x3 is non-zero, and the text view
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplanationBack, explanation);
        }
    }
}
