/*
 * Holds one main-category row for the question details list, together with a ranking code and
 * numeric fields set by callers. Like the progress tab item, it adds no logic, so every value read
 * back is exactly what was last stored.
 */
package com.mivavik.questionManage.fragments.questionsDetailsFragment.model;

import com.mivavik.nursingprep.data.db.model.MainCategory;

public class QuestionListItem {
    public static final int TYPE_STRONGEST = 0;
    public static final int TYPE_AVERAGE = 1;
    public static final int TYPE_WEAKEST = 2;
    private MainCategory mainCategory;
    /**
     * Defaults to -1, outside the ranking codes 0 to 2, which marks an item that has not yet been
     * ranked.
     */
    private int type = -1;
    /**
     * These fields are kept as floats and start at zero. No setter checks that the three knowledge
     * fields add up to totalSlides or stay non-negative.
     */
    private float totalSlides = 0.0f;
    private float doNotKnow = 0.0f;
    private float someWhatKnow = 0.0f;
    private float know = 0.0f;
    private float bookmarked = 0.0f;

    public QuestionListItem(MainCategory mainCategory) {
        this.mainCategory = mainCategory;
    }

    public MainCategory getMainCategory() {
        return mainCategory;
    }

    public void setMainCategory(MainCategory mainCategory) {
        this.mainCategory = mainCategory;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getTotalSlides() {
        return totalSlides;
    }

    public void setTotalSlides(float totalSlides) {
        this.totalSlides = totalSlides;
    }

    public float getDoNotKnow() {
        return doNotKnow;
    }

    public void setDoNotKnow(float doNotKnow) {
        this.doNotKnow = doNotKnow;
    }

    public float getSomeWhatKnow() {
        return someWhatKnow;
    }

    public void setSomeWhatKnow(float someWhatKnow) {
        this.someWhatKnow = someWhatKnow;
    }

    public float getKnow() {
        return know;
    }

    public void setKnow(float know) {
        this.know = know;
    }

    public float getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(float bookmarked) {
        this.bookmarked = bookmarked;
    }
}
