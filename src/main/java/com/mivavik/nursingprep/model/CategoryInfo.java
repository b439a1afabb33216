/*
 * Mutable per-category statistics record. It holds answer counts split into overall and
 * purchased-only figures, color and saved buckets, time, quiz and streak numbers, and UI flags for
 * expansion and selection. Child categories sit in subcategoryInfos as Listable entries, and
 * toString dumps every field as JSON through Gson.
 */
package com.mivavik.nursingprep.model;

import android.database.Cursor;

import com.google.gson.Gson;

import java.util.ArrayList;

public class CategoryInfo  {
    public String label;
    public ArrayList<Listable> subcategoryInfos;
    public boolean hasSubCategories = false;
    public int unansweredTotal = 0;
    public int unansweredPurchased = 0;
    public int incorrect = 0;
    public int incorrectPurchased = 0;
    public int correct = 0;
    public int correctPurchased = 0;
    public int red = 0;
    public int redPurchased = 0;
    public int yellow = 0;
    public int yellowPurchased = 0;
    public int green = 0;
    public int greenPurchased = 0;
    public int saved = 0;
    public int savedIncorrect = 0;
    public int savedCorrect = 0;
    public int savedPurchased = 0;
    public int savedRed = 0;
    public int savedYellow = 0;
    public int savedGreen = 0;
    public long time = 0;
public int quizTotal = 0;
public int quizFreeTotal = 0;
public int quizCompleted = 0;
public int longestStreak = 0;

    /**
     * UI state only, but toString still includes these flags in the JSON.
     */
    public boolean expanded = false;
    public boolean selected = false;

    public CategoryInfo() {
        subcategoryInfos = new ArrayList<>();
    }

    public CategoryInfo(Cursor cur) {


    }

    public CategoryInfo(CategoryInfo pair) {
        subcategoryInfos = new ArrayList<>();
    }

    public int describeContents() {
        return hashCode();
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * super.equals is Object identity, so a match needs obj to be this same instance. The list
     * checks then compare the instance's list with itself, and a null list counts as equal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean b = super.equals(obj);

        if (b && obj instanceof CategoryInfo) {
            ArrayList objSubcategories = ((CategoryInfo)obj).subcategoryInfos;

            if (objSubcategories != null) {
                return objSubcategories.equals(this.subcategoryInfos);
            }

            if (this.subcategoryInfos == null) {
                return true;
            }
        }

        return false;
    }
}
