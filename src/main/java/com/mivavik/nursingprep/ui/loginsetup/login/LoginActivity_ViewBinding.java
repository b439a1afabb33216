/*
 * Binds LoginActivity's two text fields and its action button. It wires debounced click listeners
 * on that button, the forgot view and the skip view to onSignUp, onForgotClick and onSkip. The
 * clicked views are kept in fields so unbind can detach their listeners and drop the references.
 * unbind also nulls the activity's bound fields and succeeds only once.
 */
package com.mivavik.nursingprep.ui.loginsetup.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavik.nursingprep.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View view2131296994;

    private View view2131296565;

    private View view2131296841;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Looks views up from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.user_account_email = Utils.findRequiredViewAsType(source, R.id.user_account_email, "field 'user_account_email'", EditText.class);
        target.user_account_password = Utils.findRequiredViewAsType(source, R.id.user_account_password, "field 'user_account_password'", EditText.class);
        // The action button is found once and serves both as the signUp field and as the onSignUp
        // click target; castView throws if that view is not a Button.
        view = Utils.findRequiredView(source, R.id.user_account_action, "field 'signUp' and method 'onSignUp'");
        target.signUp = Utils.castView(view, R.id.user_account_action, "field 'signUp'", Button.class);
        view2131296994 = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap starts one sign-in
        // attempt.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignUp();
            }
        });
        view = Utils.findRequiredView(source, R.id.forgot, "method 'onForgotClick'");
        view2131296565 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgotClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.skip, "method 'onSkip'");
        view2131296841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSkip();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // target is nulled right after this check, so any later unbind fails it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_account_email = null;
        target.user_account_password = null;
        target.signUp = null;

        view2131296994.setOnClickListener(null);
        view2131296994 = null;
        view2131296565.setOnClickListener(null);
        view2131296565 = null;
        view2131296841.setOnClickListener(null);
        view2131296841 = null;
    }
}
