/*
 * Dagger members injector that fills the dataManager field of a QuestionDetailsFragment from a
 * Provider of DataManager.
 */
package com.mivavik.questionManage.fragments.questionsDetailsFragment;

import com.mivavik.nursingprep.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionDetailsFragment_MembersInjector
        implements MembersInjector<QuestionDetailsFragment> {
    private final Provider<DataManager> dataManagerProvider;

    public QuestionDetailsFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<QuestionDetailsFragment> create(
            Provider<DataManager> dataManagerProvider) {
        return new QuestionDetailsFragment_MembersInjector(dataManagerProvider);
    }

    /**
     * Rejects a null fragment before touching it. Each call asks the provider again, so whether
     * fragments share one DataManager or get separate ones depends on the provider.
     */
    @Override
    public void injectMembers(QuestionDetailsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataManager = dataManagerProvider.get();
    }

    /**
     * Static form of the same assignment for a caller that already holds the provider, with no
     * null check on the fragment.
     */
    public static void injectDataManager(
            QuestionDetailsFragment instance, Provider<DataManager> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }
}
