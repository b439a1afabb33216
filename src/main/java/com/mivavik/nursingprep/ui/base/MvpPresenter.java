/*
 * Presenter contract tied to a view between onAttach and onDetach, with session calls.
 */
package com.mivavik.nursingprep.ui.base;

public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void onDetach();

    void setUserAsLoggedOut();

    String[] getStates();

    int getUserAsLoggedIn();

}
