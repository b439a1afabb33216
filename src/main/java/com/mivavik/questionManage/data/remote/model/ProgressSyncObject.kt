/*
 * Holds a list of progress records and a list of quizzes together; both start empty and can be
 * changed.
 */
package com.mivavik.questionManage.data.remote.model

import com.mivavik.nursingprep.data.db.model.questions.Quiz
import com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress

import java.util.ArrayList

class ProgressSyncObject {
     var progresses: ArrayList<Progress> = ArrayList()
     var quizzes: ArrayList<Quiz> = ArrayList()

}
