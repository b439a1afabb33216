/*
 * Sets a resources fragment's presenter field from a single provider, after rejecting a null
 * target with an exception.
 */
package com.mivavik.nursingprep.ui.resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourcesFragment_MembersInjector
    implements MembersInjector<ResourcesFragment> {
  private final Provider<ResourcesPresenter> mPresenterProvider;

  public ResourcesFragment_MembersInjector(Provider<ResourcesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResourcesFragment> create(
      Provider<ResourcesPresenter> mPresenterProvider) {
    return new ResourcesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResourcesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes one value per injection. Whether repeated injections share a presenter depends on the
    // provider's scoping.
    instance.mPresenter = mPresenterProvider.get();
  }
}
