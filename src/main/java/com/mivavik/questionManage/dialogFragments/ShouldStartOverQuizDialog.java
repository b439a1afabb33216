/*
 * Dialog that lets the user cancel, start a quiz over, or continue it. newInstance stores the
 * listener. onCreateView inflates the layout, makes this fragment the click handler of all three
 * buttons and clears the window background, and onClick dispatches on the view id. Start over and
 * continue call the matching listener method first and then dismiss; cancel just dismisses, so
 * each button closes the dialog.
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
import com.mivavik.nursingprep.databinding.DialogFragmentShouldStartOverQuizBinding;

public class ShouldStartOverQuizDialog extends DialogFragment implements View.OnClickListener {
    public static final String TAG = ShouldStartOverQuizDialog.class.getSimpleName();

    private DialogFragmentShouldStartOverQuizBinding binding;
    private Context context;

    private OnItemClickedListener onItemClickedListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * The listener lives only in a field, not in arguments, so it is null after the system
     * recreates the fragment, and a tap then only closes the dialog.
     */
    public static ShouldStartOverQuizDialog newInstance(OnItemClickedListener onItemClickedListener) {
        ShouldStartOverQuizDialog dialog = new ShouldStartOverQuizDialog();
        dialog.onItemClickedListener = onItemClickedListener;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_should_start_over_quiz, container, false);
        setInfo();
        // getDialog() is used unchecked, so this fragment must be shown through show() and not
        // added as a plain view.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return binding.getRoot();
    }

    private void setInfo() {
        binding.tvCancel.setOnClickListener(this);
        binding.tvStartOver.setOnClickListener(this);
        binding.tvContinue.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids with no case reach default and are ignored; setInfo registers only the three
        // buttons.
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvStartOver:
                // A null listener, as after recreation, skips the callback but still dismisses.
                if (onItemClickedListener != null) {
                    onItemClickedListener.onStartOverClicked();
                }
                dismiss();
                break;
            case R.id.tvContinue:
                if (onItemClickedListener != null) {
                    onItemClickedListener.onContinueClicked();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Callbacks for the two non-cancel choices, called before dismiss().
     */
    public interface OnItemClickedListener {
        void onContinueClicked();

        void onStartOverClicked();
    }
}
