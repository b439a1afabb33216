/*
 * Shows a full-window hint layout in a dialog fragment that closes itself on any tap of its root
 * view. The window background is made transparent, so only the layout's own drawing shows over the
 * screen behind.
 */
package com.mivavik.questionManage.dialogFragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.databinding.DialogFragmentSwipeHandTipBinding;

/**
 * Hint that a swipe moves to the next slide; a tap anywhere on it closes it.
 */
public class SwipeHandTipDialog extends DialogFragment {
    public static final String TAG = SwipeHandTipDialog.class.getSimpleName();

    private DialogFragmentSwipeHandTipBinding binding;

    public static SwipeHandTipDialog newInstance() {
        return new SwipeHandTipDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_swipe_hand_tip, container, false);
        binding.getRoot().setOnClickListener(v -> dismiss());
        // getDialog() returns a dialog here only when the fragment is shown as a dialog; added as
        // a plain fragment, this line would throw.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return binding.getRoot();
    }
}
