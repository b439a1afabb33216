/*
 * Implements Dagger's MembersInjector for QuizDetailsFragment by filling its dataManager field
 * from the held Provider; the field therefore cannot be private.
 */
package com.mivavik.questionManage.fragments.quizDetailsFragment;

import com.mivavik.nursingprep.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizDetailsFragment_MembersInjector implements MembersInjector<QuizDetailsFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public QuizDetailsFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<QuizDetailsFragment> create(
      Provider<DataManager> dataManagerProvider) {
    return new QuizDetailsFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(QuizDetailsFragment instance) {
    // A null instance fails here with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether instances are shared depends on how the Provider
    // is bound.
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does no null check.
   */
  public static void injectDataManager(QuizDetailsFragment instance,
      Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
