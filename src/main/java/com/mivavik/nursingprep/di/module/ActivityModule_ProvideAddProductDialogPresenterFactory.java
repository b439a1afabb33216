/*
 * Adapts ActivityModule.provideAddProductDialogPresenter to Dagger's Factory interface so the
 * component can request an AddProductDialogMvpPresenter on demand. get pulls a concrete presenter
 * from presenterProvider, passes it through the module method and rejects a null result. create
 * builds the factory, and the static proxy calls the module directly for a caller that already
 * holds a presenter.
 */
package com.mivavik.nursingprep.di.module;

import com.mivavik.nursingprep.ui.close_dialog.AddProductDialogMvpPresenter;
import com.mivavik.nursingprep.ui.close_dialog.AddProductDialogMvpView;
import com.mivavik.nursingprep.ui.close_dialog.AddProductDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAddProductDialogPresenterFactory implements Factory<AddProductDialogMvpPresenter<AddProductDialogMvpView>> {
  private final ActivityModule module;

  private final Provider<AddProductDialogPresenter<AddProductDialogMvpView>> presenterProvider;

  public ActivityModule_ProvideAddProductDialogPresenterFactory(ActivityModule module, Provider<AddProductDialogPresenter<AddProductDialogMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public AddProductDialogMvpPresenter<AddProductDialogMvpView> get() {
    // Asks presenterProvider again on each call and keeps nothing, so any sharing of instances
    // comes from that provider; a null from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideAddProductDialogPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddProductDialogMvpPresenter<AddProductDialogMvpView>> create(ActivityModule module, Provider<AddProductDialogPresenter<AddProductDialogMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAddProductDialogPresenterFactory(module, presenterProvider);
  }

  /**
   * Uses neither the provider nor the null check; it returns whatever the module method returns.
   */
  public static AddProductDialogMvpPresenter<AddProductDialogMvpView> proxyProvideAddProductDialogPresenter(ActivityModule instance, AddProductDialogPresenter<AddProductDialogMvpView> presenter) {
    return instance.provideAddProductDialogPresenter(presenter);
  }
}
