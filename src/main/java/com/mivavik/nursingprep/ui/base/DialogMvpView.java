/*
 * MVP view contract for dialogs, adding dismissal of a dialog by its tag.
 */
package com.mivavik.nursingprep.ui.base;

public interface DialogMvpView extends MvpView {

    void dismissDialog(String tag);

}
