/*
 * Adapts ActivityModule.provideSubCategoryPresenter to Dagger's Factory interface. Each get pulls
 * a SubCategoryPresenter from presenterProvider, routes it through the module method and checks
 * that the result is not null. create constructs the factory, while the static proxy lets a caller
 * with a presenter reach the module directly.
 */
package com.mivavik.nursingprep.di.module;

import com.mivavik.nursingprep.ui.SubCategory.SubCategoryMvpPresenter;
import com.mivavik.nursingprep.ui.SubCategory.SubCategoryMvpView;
import com.mivavik.nursingprep.ui.SubCategory.SubCategoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSubCategoryPresenterFactory implements Factory<SubCategoryMvpPresenter<SubCategoryMvpView>> {
  private final ActivityModule module;

  private final Provider<SubCategoryPresenter<SubCategoryMvpView>> presenterProvider;

  public ActivityModule_ProvideSubCategoryPresenterFactory(ActivityModule module, Provider<SubCategoryPresenter<SubCategoryMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public SubCategoryMvpPresenter<SubCategoryMvpView> get() {
    // Calls the provider and the module on every request and stores nothing; if the module returns
    // null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(module.provideSubCategoryPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubCategoryMvpPresenter<SubCategoryMvpView>> create(ActivityModule module, Provider<SubCategoryPresenter<SubCategoryMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSubCategoryPresenterFactory(module, presenterProvider);
  }

  /**
   * Skips the provider and the null check and returns exactly what the module gives.
   */
  public static SubCategoryMvpPresenter<SubCategoryMvpView> proxyProvideSubCategoryPresenter(ActivityModule instance, SubCategoryPresenter<SubCategoryMvpView> presenter) {
    return instance.provideSubCategoryPresenter(presenter);
  }
}
