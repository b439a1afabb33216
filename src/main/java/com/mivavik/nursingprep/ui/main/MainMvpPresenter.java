/*
 * Presenter contract for the main screen, adding one course-loading call.
 */
package com.mivavik.nursingprep.ui.main;

import com.mivavik.nursingprep.ui.base.MvpPresenter;

public interface MainMvpPresenter<V extends MainMvpView>extends MvpPresenter<V>{
    public void loadCourses();
}
