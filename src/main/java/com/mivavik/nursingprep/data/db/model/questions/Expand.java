/*
 * Sub category row that can be built from a Cursor or from a Parcel. The Cursor constructor reads
 * six columns by position and leaves description and progresses null for setDescription and
 * setProgresses to fill later. The Parcel constructor and writeToParcel handle the same eight
 * fields in the same order, so any new field must go into both at the same place.
 */
package com.mivavik.nursingprep.data.db.model.questions;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress;

import java.util.ArrayList;

/**
 * One expand row: a sub category under a main category, with the progress rows of its items.
 */
public class Expand implements Parcelable {

    private String parentId;
    private String subCategoryName;
    private String tableName;
    private String categoryId;
    private String totalQuestions;
    private String freeQuestions;
    /**
     * description is not read from the cursor and stays null until setDescription runs.
     */
    private String description;
    /**
     * progresses starts null, not empty, so a reader must check for null before looping over it.
     */
    private ArrayList<Progress> progresses;

    /**
     * Reads an expand row by position: 0 parent id, 2 sub category name, 3 table name,
     * 4 category id, 5 total questions, 6 free questions (total comes before free here).
     */
    public Expand(Cursor cursor) {
        // Column 1 is skipped. Columns are read by index, so a query that selects them in another
        // order fills the wrong fields without any error.
        parentId = cursor.getString(0);
        subCategoryName = cursor.getString(2);
        tableName = cursor.getString(3);
        categoryId = cursor.getString(4);
        // Index 5 is total and 6 is free, the reverse of the field order above. A row with "100"
        // at 5 and "10" at 6 gives totalQuestions "100" and freeQuestions "10".
        totalQuestions = cursor.getString(5);
        freeQuestions = cursor.getString(6);
    }

    public String getParentId() {
        return parentId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getTableName() {
        return tableName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public String getFreeQuestions() {
        return freeQuestions;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<Progress> getProgresses() {
        return progresses;
    }

    /**
     * Stores the reference as given, with no copy, so the caller and this object share the list.
     */
    public void setProgresses(ArrayList<Progress> progresses) {
        this.progresses = progresses;
    }

    /**
     * Fields are read back in the same order writeToParcel writes them.
     */
    protected Expand(Parcel in) {
        parentId = in.readString();
        subCategoryName = in.readString();
        tableName = in.readString();
        categoryId = in.readString();
        totalQuestions = in.readString();
        freeQuestions = in.readString();
        description = in.readString();
        // A null progresses list written by writeTypedList comes back null, so the null default
        // survives a round trip.
        progresses = in.createTypedArrayList(Progress.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(parentId);
        dest.writeString(subCategoryName);
        dest.writeString(tableName);
        dest.writeString(categoryId);
        dest.writeString(totalQuestions);
        dest.writeString(freeQuestions);
        dest.writeString(description);
        // writeTypedList writes the size and then each Progress through its own writeToParcel.
        dest.writeTypedList(progresses);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel and MainCategory's createTypedArrayList use this CREATOR to rebuild Expand objects,
     * so it must stay public, static and named CREATOR.
     */
    public static final Creator<Expand> CREATOR = new Creator<Expand>() {
        @Override
        public Expand createFromParcel(Parcel in) {
            return new Expand(in);
        }

        @Override
        public Expand[] newArray(int size) {
            return new Expand[size];
        }
    };
}
