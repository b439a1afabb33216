/*
 * Dialog offering three choices for a quiz: cancel, review, or start over. onCreateView inflates
 * the layout, makes this fragment the click handler for all three buttons and clears the window
 * background, and onClick then dispatches on the view id. Review and start over notify the
 * listener set by newInstance before dismissing, while cancel only dismisses, so every button
 * closes the dialog.
 */
package com.mivavik.questionManage.dialogFragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.databinding.DialogFragmentShouldReviewQuizBinding;

public class ShouldReviewQuizDialog extends DialogFragment implements View.OnClickListener {
    public static final String TAG = ShouldReviewQuizDialog.class.getSimpleName();

    private DialogFragmentShouldReviewQuizBinding binding;
    private Context context;

    private OnItemClickedListener onItemClickedListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_should_review_quiz, container, false);
        setInfo();
        // getDialog() is used without a check, so this fragment must be shown as a dialog.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return binding.getRoot();
    }

    private void setInfo() {
        binding.tvCancel.setOnClickListener(this);
        binding.tvReview.setOnClickListener(this);
        binding.tvStartOver.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A switch on R.id values needs them to be compile-time constants, which holds in an
        // application module.
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvReview:
                // When no listener was passed, the callback is skipped but the dialog still
                // closes.
                if (onItemClickedListener != null) {
                    onItemClickedListener.onReviewClicked();
                }
                dismiss();
                break;
            case R.id.tvStartOver:
                if (onItemClickedListener != null) {
                    onItemClickedListener.onStartOverClicked();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by the caller, with one method for each non-cancel button.
     */
    public interface OnItemClickedListener {
        void onReviewClicked();

        void onStartOverClicked();
    }

    /**
     * The listener lives only in a field, so it is lost if the system recreates the fragment, and
     * a tap then only closes the dialog.
     */
    public static ShouldReviewQuizDialog newInstance(OnItemClickedListener onItemClickedListener) {
        ShouldReviewQuizDialog dialog = new ShouldReviewQuizDialog();
        dialog.onItemClickedListener = onItemClickedListener;
        return dialog;
    }
}
