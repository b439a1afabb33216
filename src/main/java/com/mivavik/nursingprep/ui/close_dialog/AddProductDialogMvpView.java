/*
 * Extends the dialog view contract with one command the presenter uses to close the dialog.
 */
package com.mivavik.nursingprep.ui.close_dialog;

import com.mivavik.nursingprep.ui.base.DialogMvpView;

public interface AddProductDialogMvpView extends DialogMvpView {

    void dismissDialog();
}
