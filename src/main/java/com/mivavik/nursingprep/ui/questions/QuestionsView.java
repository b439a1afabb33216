/*
 * Callbacks through which a questions presenter hands a screen either its questions or a snap
 * list, which the failure path sends empty.
 */
package com.mivavik.nursingprep.ui.questions;

import com.mivavik.nursingprep.data.db.model.Question;
import com.mivavik.nursingprep.data.db.model.Snap;
import com.mivavik.nursingprep.ui.base.MvpView;

import java.util.List;

public interface QuestionsView extends MvpView {
    void homePagesReceived(List<Snap> snaps);

    void recieveQuestions(List<Question> questions);
}
