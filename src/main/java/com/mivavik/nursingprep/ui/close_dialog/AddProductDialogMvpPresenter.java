/*
 * Declares the dialog events a presenter must handle: cancel, later, a submitted rating with its
 * comment, and add.
 */
package com.mivavik.nursingprep.ui.close_dialog;

import com.mivavik.nursingprep.ui.base.MvpPresenter;

public interface AddProductDialogMvpPresenter<V extends AddProductDialogMvpView> extends MvpPresenter<V> {
    void onCancelClicked();

    void onLaterClicked();

    void onRatingSubmitted(float rating, String comment);

    void onAddClicked();


}
