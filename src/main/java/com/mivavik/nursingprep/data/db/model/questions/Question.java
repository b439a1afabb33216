package com.mivavik.nursingprep.data.db.model.questions;

import android.database.Cursor;

import com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One question row with the user's progress for it. Every field is kept as text; isLocked is "1"
 * when the question is locked.
 */
public class Question implements Serializable {

    private String categoryName;
    private String categoryId;
    private String order;
    private String questionType;
    private String question;
    private ArrayList<String> options = new ArrayList<>();
    private String answerKey;
    private String rational;
    private String tips;
    private String cN;
    private String cNS;
    private String cL;
    private String iP;
    private String nP;
    private String isLocked;
    private Progress progress;

    /**
     * Reads one question row by fixed column position: 0-3 identify the question, 4-8 hold option
     * texts, 9 answer key, 10 rationale, 11 locked flag. The table has no tips or tag columns, so
     * those are "".
     */
    public Question(Cursor cursor) {
        categoryId = cursor.getString(0);
        order = cursor.getString(1);
        questionType = cursor.getString(2);
        question = cursor.getString(3);
        // option texts are in columns 4..8; empty ones are skipped, as in Quiz(Cursor)
        for (int i = 4; i <= 8; i++) {
            if (cursor.getString(i) != null && !cursor.getString(i).equals(""))
                options.add(cursor.getString(i));
        }
        answerKey = cursor.getString(9);
        rational = cursor.getString(10);
        isLocked = cursor.getString(11);
        tips = "";
        cN = "";
        cNS = "";
        cL = "";
        iP = "";
        nP = "";
    }

    /**
     * Copies every field of the given question but replaces its progress; the options list is
     * shared, not duplicated.
     */
    public Question(Question question, Progress progress) {
        this.categoryName = question.categoryName;
        this.categoryId = question.categoryId;
        this.order = question.order;
        this.questionType = question.questionType;
        this.question = question.question;
        this.options = question.options;
        this.answerKey = question.answerKey;
        this.rational = question.rational;
        this.tips = question.tips;
        this.cN = question.cN;
        this.cNS = question.cNS;
        this.cL = question.cL;
        this.iP = question.iP;
        this.nP = question.nP;
        this.isLocked = question.isLocked;
        this.progress = progress;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getOrder() {
        return order;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getQuestion() {
        return question;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public String getAnswerKey() {
        return answerKey;
    }

    public String getRational() {
        return rational;
    }

    public String getTips() {
        return tips;
    }

    public String getCN() {
        return cN;
    }

    public String getCNS() {
        return cNS;
    }

    public String getCL() {
        return cL;
    }

    public String getIP() {
        return iP;
    }

    public String getNP() {
        return nP;
    }

    public String getIsLocked() {
        return isLocked;
    }

    public Progress getProgress() {
        return progress;
    }
}
