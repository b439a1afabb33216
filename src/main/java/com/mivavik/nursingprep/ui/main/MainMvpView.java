/*
 * Marker view type for the main screen; it adds nothing beyond MvpView.
 */
package com.mivavik.nursingprep.ui.main;

import com.mivavik.nursingprep.ui.base.MvpView;

public interface MainMvpView extends MvpView{
}
