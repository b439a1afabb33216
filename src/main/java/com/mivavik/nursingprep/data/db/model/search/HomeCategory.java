/*
 * Holds one category row from a database cursor as five strings and passes it between Android
 * components as a Parcelable. The Cursor constructor reads the columns by position. The Parcel
 * constructor and writeToParcel move the same five strings in the same order, and CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.mivavik.nursingprep.data.db.model.search;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class HomeCategory implements Parcelable {

    private String categoryId;
    private String Heading;
    private String freeQuestions;
    private String totalQuestions;
    private String progress;

    /**
     * Leaves every field null until the setters are called.
     */
    public HomeCategory(){

    }

    /**
     * Reads columns 0 to 4 by index, not by name, so the query must select id, heading, free
     * count, total count and progress in that order. The cursor must already be positioned on a
     * row.
     */
    public HomeCategory(Cursor cursor){
        setCategoryId(cursor.getString(0));
        setHeading(cursor.getString(1));
        setFreeQuestions(cursor.getString(2));
        setTotalQuestions(cursor.getString(3));
        setProgress(cursor.getString(4));
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getHeading() {
        return Heading;
    }

    public void setHeading(String heading) {
        this.Heading = heading;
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

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * would shift each string into the wrong field.
     */
    protected HomeCategory(Parcel in) {
        categoryId = in.readString();
        Heading = in.readString();
        freeQuestions = in.readString();
        totalQuestions = in.readString();
        progress = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(Heading);
        dest.writeString(freeQuestions);
        dest.writeString(totalQuestions);
        dest.writeString(progress);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<HomeCategory> CREATOR = new Creator<HomeCategory>() {
        @Override
        public HomeCategory createFromParcel(Parcel in) {
            return new HomeCategory(in);
        }

        @Override
        public HomeCategory[] newArray(int size) {
            return new HomeCategory[size];
        }
    };
}
