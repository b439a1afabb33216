/*
 * Models one row of a subcategory listing built from a cursor. Columns 0 to 6 describe the
 * category, and columns 7 to 10 hold per-item state: serial number, ranking, answered-correct and
 * bookmarked. Every value is kept as a string, and the constants give the string codes that
 * callers can compare against those state fields with equals. The class is not Parcelable, so it
 * cannot travel in a Parcel the way the other models here do.
 */
package com.mivavik.nursingprep.data.db.model.subCategoryItems;

import android.database.Cursor;

public class SubCategoryItem{

    /**
     * Ranking codes are strings "1" to "3" rather than ints, so they match getRanking() directly
     * without parsing.
     */
    public static final String RANKING_DO_NOT_KNOW = "1";
    public static final String RANKING_SOME_WHAT_KNOW = "2";
    public static final String RANKING_KNOW = "3";

    /**
     * BOOKMARKED and ANSWERED_CORRECT are both "1", so each is meaningful only when compared with
     * its own field.
     */
    public static final String BOOKMARKED = "1";
    public static final String ANSWERED_CORRECT = "1";

    private String parentCategoryId;
    private String categoryId;
    private String categoryName;
    private String categoryTables;
    private String subCategoryExists;
    private String freeQuestions;
    private String totalQuestions;

    /**
     * These four fields come from columns 7 to 10 and hold user state rather than category data.
     */
    private String serialNumber;
    private String ranking;
    private String answeredCorrect;
    private String bookmarked;


    /**
     * Needs a cursor with at least eleven columns in the order of the setters below. Reading by
     * index means a changed query column order silently fills the wrong fields.
     */
    public SubCategoryItem(Cursor cursor) {
        setParentCategoryId(cursor.getString(0));
        setCategoryId(cursor.getString(1));
        setCategoryName(cursor.getString(2));
        setCategoryTables(cursor.getString(3));
        setSubCategoryExists(cursor.getString(4));
        setFreeQuestions(cursor.getString(5));
        setTotalQuestions(cursor.getString(6));

        setSerialNumber(cursor.getString(7));
        setRanking(cursor.getString(8));
        setAnsweredCorrect(cursor.getString(9));
        setBookmarked(cursor.getString(10));
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(String parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryTables() {
        return categoryTables;
    }

    public void setCategoryTables(String categoryTables) {
        this.categoryTables = categoryTables;
    }

    public String getSubCategoryExists() {
        return subCategoryExists;
    }

    public void setSubCategoryExists(String subCategoryExists) {
        this.subCategoryExists = subCategoryExists;
    }

    public String getFreeQuestions() {
        return freeQuestions;
    }

    public void setFreeQuestions(String freeQuestions) {
        this.freeQuestions = freeQuestions;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(String totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getAnsweredCorrect() {
        return answeredCorrect;
    }

    public void setAnsweredCorrect(String answeredCorrect) {
        this.answeredCorrect = answeredCorrect;
    }

    public String getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(String bookmarked) {
        this.bookmarked = bookmarked;
    }
}
