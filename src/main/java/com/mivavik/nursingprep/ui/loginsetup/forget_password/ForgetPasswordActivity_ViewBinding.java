/*
 * Binds ForgetPasswordActivity's views. The constructor looks up the email field and attaches
 * debounced click listeners that call onSkip and onForgotPassoword. It keeps each clicked view so
 * that unbind can remove its listener. unbind clears the field and the listeners and can succeed
 * only once per binding.
 */
package com.mivavik.nursingprep.ui.loginsetup.forget_password;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavik.nursingprep.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    private ForgetPasswordActivity target;

    private View view2131296841;

    private View view2131296994;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // The one-argument form searches the whole window's decor view, so it has to run after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
        // names the member in that error.
        target.emailET = Utils.findRequiredViewAsType(source, R.id.user_account_email, "field 'emailET'", AutoCompleteTextView.class);
        view = Utils.findRequiredView(source, R.id.skip, "method 'onSkip'");
        view2131296841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSkip();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_account_action, "method 'onForgotPassoword'");
        view2131296994 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgotPassoword();
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailET = null;

        view2131296841.setOnClickListener(null);
        view2131296841 = null;
        view2131296994.setOnClickListener(null);
        view2131296994 = null;
    }
}
