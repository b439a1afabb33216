/*
 * Gives typed access to the views of the dialog_fragment_report_mistake layout, two EditText
 * fields and a TextView, plus static factories that inflate that layout or attach to an existing
 * root. Every factory path goes through the data binding library with this layout id. The shorter
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones. The
 * library then builds the concrete subclass that feeds the views to the constructor.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mivavik.nursingprep.R;

public abstract class DialogFragmentReportMistakeBinding extends ViewDataBinding {
    public final EditText etCorrectAnswer;
    public final EditText etMessage;
    public final TextView tvSendReport;
    /**
     * Stores the three views once. The fields are final and public, so callers read entered text
     * straight from the two EditText views.
     */
    protected DialogFragmentReportMistakeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCorrectAnswer, EditText etMessage, TextView tvSendReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCorrectAnswer = etCorrectAnswer;
        this.etMessage = etMessage;
        this.tvSendReport = tvSendReport;
    }
    @NonNull
    public static DialogFragmentReportMistakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentReportMistakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated form is added under root.
        return ViewDataBinding.<DialogFragmentReportMistakeBinding>inflateInternal(inflater, R.layout.dialog_fragment_report_mistake, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFragmentReportMistakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentReportMistakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, so the caller decides
        // where it is placed.
        return ViewDataBinding.<DialogFragmentReportMistakeBinding>inflateInternal(inflater, R.layout.dialog_fragment_report_mistake, null, false, component);
    }
    public static DialogFragmentReportMistakeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFragmentReportMistakeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding class by layout id for an existing root and casts the result to
        // this type.
        return (DialogFragmentReportMistakeBinding)bind(component, view, R.layout.dialog_fragment_report_mistake);
    }
}
