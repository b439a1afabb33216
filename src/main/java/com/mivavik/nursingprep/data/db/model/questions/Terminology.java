package com.mivavik.nursingprep.data.db.model.questions;

import android.database.Cursor;

import com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress;

import java.io.Serializable;

/**
 * One terminology row (a term and its explanation) with the user's progress for it.
 */
public class Terminology implements Serializable {

    private String categoryName;
    private String parentCategoryId;
    private String order;
    private String term;
    private String explanation;
    private Progress progress;

    /**
     * Reads a terminology row by position: 0 parent category id, 1 order, 2 term, 3 explanation.
     */
    public Terminology(Cursor cursor) {
        parentCategoryId = cursor.getString(0);
        order = cursor.getString(1);
        term = cursor.getString(2);
        explanation = cursor.getString(3);
    }

    /**
     * Copies every field of the given terminology but replaces its progress.
     */
    public Terminology(Terminology terminology, Progress progress) {
        this.categoryName = terminology.categoryName;
        this.parentCategoryId = terminology.parentCategoryId;
        this.order = terminology.order;
        this.term = terminology.term;
        this.explanation = terminology.explanation;
        this.progress = progress;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public String getOrder() {
        return order;
    }

    public String getTerm() {
        return term;
    }

    public String getExplanation() {
        return explanation;
    }

    public Progress getProgress() {
        return progress;
    }
}
