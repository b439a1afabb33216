/*
 * Category card model carried between screens as a Parcelable. It holds nine text columns from the
 * row, a list of Expand children and six quiz state fields. The Parcel constructor and
 * writeToParcel must handle these sixteen values in the same order, because a Parcel is read back
 * by position, not by name.
 */
package com.mivavik.nursingprep.data.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivavik.nursingprep.data.db.model.questions.Expand;

import java.util.ArrayList;

/**
 * One category card: a maincategory row (or an expand row shown as a category), with its expand
 * children and, for quiz lists, the counts that decide the quiz state. Text columns stay text.
 */
public class MainCategory implements Parcelable {

    private String parentCategoryId;
    private String categoryId;
    private String imageFile;
    private String description;
    private String categoryName;
    private String tableName;
    /**
     * subCategoryExists is kept as text, not boolean, so any yes or no test on it happens outside
     * this class.
     */
    private String subCategoryExists;
    private String freeQuestions;
    private String totalQuestions;

    // Never null, so a category without expand children gives an empty list.
    private ArrayList<Expand> expands = new ArrayList<>();

    // Quiz list state, filled only by DataProvider.getQuizSubcategories.
    private int quizProgress;
    /**
     * The three int quiz fields default to 0, so a card never filled with quiz data reads as zero
     * progress, zero last position and zero quizzes.
     */
    private int quizLastLeftPosition;
    private int totalQuizzes;
    /**
     * These three quiz flags are text and start null, unlike the int fields beside them.
     */
    private String isOutOfTime;
    private String allAttempted;
    private String isStarted;

    /**
     * Leaves the text fields null and expands as an empty list, and callers fill the rest through
     * setters.
     */
    public MainCategory() {

    }

    /**
     * Sets the nine row columns while expands stays empty and the quiz fields stay 0 or null. All
     * nine parameters are Strings, so two swapped arguments compile without warning and must be
     * matched to this order by hand.
     */
    public MainCategory(String parentCategoryId, String categoryId, String imageFile, String description,
                        String categoryName, String tableName, String subCategoryExists,
                        String freeQuestions, String totalQuestions) {
        this.parentCategoryId = parentCategoryId;
        this.categoryId = categoryId;
        this.imageFile = imageFile;
        this.description = description;
        this.categoryName = categoryName;
        this.tableName = tableName;
        this.subCategoryExists = subCategoryExists;
        this.freeQuestions = freeQuestions;
        this.totalQuestions = totalQuestions;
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

    public String getImageFile() {
        return imageFile;
    }

    public void setImageFile(String imageFile) {
        this.imageFile = imageFile;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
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

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * card.
     */
    public ArrayList<Expand> getExpands() {
        return expands;
    }

    /**
     * Stores the given reference without copying, so the caller and this card share the list, and
     * a null argument replaces the empty default.
     */
    public void setExpands(ArrayList<Expand> expands) {
        this.expands = expands;
    }

    public int getQuizProgress() {
        return quizProgress;
    }

    public void setQuizProgress(int quizProgress) {
        this.quizProgress = quizProgress;
    }

    public int getQuizLastLeftPosition() {
        return quizLastLeftPosition;
    }

    public void setQuizLastLeftPosition(int quizLastLeftPosition) {
        this.quizLastLeftPosition = quizLastLeftPosition;
    }

    public int getTotalQuizzes() {
        return totalQuizzes;
    }

    public void setTotalQuizzes(int totalQuizzes) {
        this.totalQuizzes = totalQuizzes;
    }

    public String getIsOutOfTime() {
        return isOutOfTime;
    }

    public void setIsOutOfTime(String isOutOfTime) {
        this.isOutOfTime = isOutOfTime;
    }

    public String getAllAttempted() {
        return allAttempted;
    }

    public void setAllAttempted(String allAttempted) {
        this.allAttempted = allAttempted;
    }

    public String getIsStarted() {
        return isStarted;
    }

    public void setIsStarted(String isStarted) {
        this.isStarted = isStarted;
    }

    /**
     * Fields are read back in the same order writeToParcel writes them.
     */
    protected MainCategory(Parcel in) {
        parentCategoryId = in.readString();
        categoryId = in.readString();
        imageFile = in.readString();
        description = in.readString();
        categoryName = in.readString();
        tableName = in.readString();
        subCategoryExists = in.readString();
        freeQuestions = in.readString();
        totalQuestions = in.readString();
        // createTypedArrayList rebuilds each child through Expand.CREATOR. A null list written by
        // writeTypedList comes back as null here, not as an empty list.
        expands = in.createTypedArrayList(Expand.CREATOR);
        // The ints are read as quizProgress, quizLastLeftPosition, totalQuizzes, matching
        // writeToParcel; reordering either side shifts every value read after them.
        quizProgress = in.readInt();
        quizLastLeftPosition = in.readInt();
        totalQuizzes = in.readInt();
        isOutOfTime = in.readString();
        allAttempted = in.readString();
        isStarted = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(parentCategoryId);
        dest.writeString(categoryId);
        dest.writeString(imageFile);
        dest.writeString(description);
        dest.writeString(categoryName);
        dest.writeString(tableName);
        dest.writeString(subCategoryExists);
        dest.writeString(freeQuestions);
        dest.writeString(totalQuestions);
        // writeTypedList writes the size and then each Expand through its own writeToParcel, so
        // Expand's field order sits nested inside this one.
        dest.writeTypedList(expands);
        dest.writeInt(quizProgress);
        dest.writeInt(quizLastLeftPosition);
        dest.writeInt(totalQuizzes);
        dest.writeString(isOutOfTime);
        dest.writeString(allAttempted);
        dest.writeString(isStarted);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    /**
     * Android rebuilds a Parcelable through a public static field named CREATOR, so renaming or
     * hiding this field breaks unparcelling.
     */
    public static final Creator<MainCategory> CREATOR = new Creator<MainCategory>() {
        @Override
        public MainCategory createFromParcel(Parcel in) {
            return new MainCategory(in);
        }

        @Override
        public MainCategory[] newArray(int size) {
            // newArray returns an array of the requested size filled with nulls, which Parcel uses
            // when reading arrays of this type.
            return new MainCategory[size];
        }
    };
}
