/*
 * Dagger member injector for QuizSlideFragment. injectMembers takes a DataManager from the
 * provider and assigns it to the fragment's package-visible dataManager field, and it rejects a
 * null fragment with NullPointerException. injectDataManager makes the same assignment without
 * that check.
 */
package com.mivavik.questionManage.fragments.slideFragments;

import com.mivavik.nursingprep.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizSlideFragment_MembersInjector implements MembersInjector<QuizSlideFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public QuizSlideFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<QuizSlideFragment> create(
      Provider<DataManager> dataManagerProvider) {
    return new QuizSlideFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(QuizSlideFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(QuizSlideFragment instance,
      Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
