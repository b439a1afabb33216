/*
 * Assigns the popup's presenter field from a provider, either on an instance through injectMembers
 * or through the static helper. Each call draws a new value from the provider.
 */
package com.mivavik.nursingprep.ui.close_dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddProductPopUp_MembersInjector implements MembersInjector<AddProductPopUp> {
  private final Provider<AddProductDialogMvpPresenter<AddProductDialogMvpView>> mPresenterProvider;

  public AddProductPopUp_MembersInjector(
      Provider<AddProductDialogMvpPresenter<AddProductDialogMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddProductPopUp> create(
      Provider<AddProductDialogMvpPresenter<AddProductDialogMvpView>> mPresenterProvider) {
    return new AddProductPopUp_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddProductPopUp instance) {
    // A null popup is rejected with an explicit message before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant without the null check, so a null instance fails only when the field is
   * written.
   */
  public static void injectMPresenter(
      AddProductPopUp instance,
      Provider<AddProductDialogMvpPresenter<AddProductDialogMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
