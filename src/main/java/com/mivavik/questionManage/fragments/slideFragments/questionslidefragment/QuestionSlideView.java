/*
 * Marker view contract for the question slide screen, adding nothing to MvpView.
 */
package com.mivavik.questionManage.fragments.slideFragments.questionslidefragment;

import com.mivavik.nursingprep.ui.base.MvpView;

public interface QuestionSlideView extends MvpView {
}
