package com.mivavik.questionManage.utils;

import com.mivavik.nursingprep.data.db.model.questions.Question;
import com.mivavik.nursingprep.data.db.model.questions.Quiz;
import com.mivavik.nursingprep.data.db.model.questions.Terminology;
import com.mivavik.nursingprep.data.db.model.subCategoryItems.SubCategoryView;

import java.util.ArrayList;

/**
 * Process-wide holders for the lists the next screen shows; they are too large for intent extras.
 */
public class ResourceManager {
    /**
     * Null until a screen sets them. Being static, they last only as long as the process, so the
     * reading screen may find them null.
     */
    public static ArrayList<Question> lastSelectedQuestions;
    public static ArrayList<SubCategoryView> lastSelectedSubCategoryViews;
    public static ArrayList<Quiz> quizzes;
    public static ArrayList<Terminology> terminologies;
}
