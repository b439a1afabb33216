/*
 * Holds one home-category row for a progress tab: the category, its list of progress records, a
 * ranking code and a set of numeric fields that callers fill in through setters. Nothing here
 * computes or checks these values. Each setter stores what it is given and each getter returns it
 * unchanged, so the meaning of the percentage and the counters rests on the code that sets them.
 */
package com.mivavik.questionManage.fragments.progressTabFragment.model;

import com.mivavik.nursingprep.data.db.model.search.HomeCategory;
import com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress;

import java.util.ArrayList;

public class ProgressTabItem {
    /**
     * Ranking codes meant for the type field, but setType accepts any int, so a value outside 0 to
     * 2 is stored just the same.
     */
    public static final int TYPE_STRONGEST = 0;
    public static final int TYPE_AVERAGE = 1;
    public static final int TYPE_WEAKEST = 2;
    private HomeCategory homeCategory;
    private ArrayList<Progress> progress;
    /**
     * Starts at -1, which matches none of the three ranking codes, so an item whose type was never
     * set can be told apart from one ranked strongest (0).
     */
    private int type = -1;
    private int percentage = 0;
    /**
     * These fields are stored as float rather than int and all start at zero until a setter
     * changes them.
     */
    private float totalSlides = 0.0f;
    private float doNotKnow = 0.0f;
    private float someWhatKnow = 0.0f;
    private float know = 0.0f;
    private float bookmarked = 0.0f;

    public ProgressTabItem(HomeCategory homeCategory, ArrayList<Progress> progress) {
        this.homeCategory = homeCategory;
        this.progress = progress;
    }

    public HomeCategory getHomeCategory() {
        return homeCategory;
    }

    public void setHomeCategory(HomeCategory homeCategory) {
        this.homeCategory = homeCategory;
    }

    /**
     * Returns the list object the item holds, not a copy, so changes made through it are seen by
     * every holder of this item.
     */
    public ArrayList<Progress> getProgress() {
        return progress;
    }

    public void setProgress(ArrayList<Progress> progress) {
        this.progress = progress;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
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
