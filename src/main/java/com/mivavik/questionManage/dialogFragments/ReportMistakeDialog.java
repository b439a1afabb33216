/*
 * Dialog that asks the user for a mistake report message and an optional correct answer, then
 * hands both strings to the listener given to newInstance. onCreateView inflates the layout, wires
 * the send button in init, and clears the window background so the layout's own shape shows.
 * Sending requires a non-empty message; otherwise a toast asks for one and the dialog stays open.
 */
package com.mivavik.questionManage.dialogFragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.databinding.DialogFragmentReportMistakeBinding;

public class ReportMistakeDialog extends DialogFragment {
    public static final String TAG = ReportMistakeDialog.class.getSimpleName();

    private DialogFragmentReportMistakeBinding binding;
    private Context context;

    private String categoryId, orderId;
    private OnSubmitClickListener onSubmitClickListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the toast shown in init.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_report_mistake, container, false);
        init();
        // getDialog() is null when the fragment is not shown as a dialog; the catch lets view
        // creation finish in that case.
        try {
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    private void init() {
        binding.tvSendReport.setOnClickListener(view -> {
            // length() counts characters, so a message of only spaces passes this check.
            if (binding.etMessage.length() > 0) {
                if (onSubmitClickListener != null) {
                    onSubmitClickListener.onSubmitClicked(binding.etMessage.getText().toString(), binding.etCorrectAnswer.getText().toString());
                }
                // Dismisses after the callback, and also when no listener is set.
                dismiss();
            } else {
                Toast.makeText(context, "Please enter a message", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fields are set directly, not through arguments, so after the system recreates the fragment
     * they are null, and a submit click then only closes the dialog.
     */
    public static ReportMistakeDialog newInstance(String categoryId, String orderId,
                                                  OnSubmitClickListener onSubmitClickListener) {
        ReportMistakeDialog dialog = new ReportMistakeDialog();
        dialog.categoryId = categoryId;
        dialog.orderId = orderId;
        dialog.onSubmitClickListener = onSubmitClickListener;
        return dialog;
    }

    /**
     * Receives the message text and the correct-answer text; the latter may be empty.
     */
    public interface OnSubmitClickListener {
        void onSubmitClicked(String message, String correctAnswer);
    }
}
