/*
 * Inflates the tip layout into a bottom sheet dialog fragment and dismisses it when the root view
 * is tapped. The sheet itself, with its dragging and its closing on an outside tap, comes from
 * BottomSheetDialogFragment.
 */
package com.mivavik.questionManage.dialogFragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.databinding.DialogFragmentTipBottomBinding;

/**
 * A study tip shown in a sheet at the bottom of the screen; a tap on it closes it.
 */
public class TipBottomDialog extends BottomSheetDialogFragment {
    public static final String TAG = TipBottomDialog.class.getSimpleName();

    private DialogFragmentTipBottomBinding binding;

    public static TipBottomDialog newInstance() {
        return new TipBottomDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the dialog fragment adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_tip_bottom, container, false);
        binding.getRoot().setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
