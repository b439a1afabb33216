/*
 * Sets the dataManager field on a QuizDetailsOptimizedFragment from a Provider. The fragment gets
 * this through the activity component in onCreateView, and the instance method rejects a null
 * target with a NullPointerException.
 */
package com.mivavik.questionManage.fragments.quizDetailsFragment;

import com.mivavik.nursingprep.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizDetailsOptimizedFragment_MembersInjector implements MembersInjector<QuizDetailsOptimizedFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public QuizDetailsOptimizedFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<QuizDetailsOptimizedFragment> create(Provider<DataManager> dataManagerProvider) {
    return new QuizDetailsOptimizedFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(QuizDetailsOptimizedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is taken from the provider on every injection, so how often it is fresh depends on
    // the provider's scope.
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(
      QuizDetailsOptimizedFragment instance, Provider<DataManager> dataManagerProvider) {
    // Static form that assigns the same field without the null check.
    instance.dataManager = dataManagerProvider.get();
  }
}
