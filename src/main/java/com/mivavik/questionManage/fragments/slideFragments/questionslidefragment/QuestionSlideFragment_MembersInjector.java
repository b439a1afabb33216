/*
 * Dagger members injector that fills the dataManager field of a QuestionSlideFragment from a
 * stored DataManager provider. injectMembers rejects a null fragment before assigning, while the
 * static injectDataManager assigns directly. Both ask the provider again on every injection, so
 * whether fragments share one DataManager depends on the provider's scope.
 */
package com.mivavik.questionManage.fragments.slideFragments.questionslidefragment;

import com.mivavik.nursingprep.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionSlideFragment_MembersInjector implements MembersInjector<QuestionSlideFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public QuestionSlideFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<QuestionSlideFragment> create(
      Provider<DataManager> dataManagerProvider) {
    return new QuestionSlideFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(QuestionSlideFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment requires dataManager to be visible within this package.
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(QuestionSlideFragment instance,
      Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
