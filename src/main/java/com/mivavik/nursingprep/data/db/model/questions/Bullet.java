package com.mivavik.nursingprep.data.db.model.questions;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a bullet style table (id and HTML text under a category). The title is set by the
 * caller to the name of the table the row came from.
 */
public class Bullet implements Parcelable {

    private String id;
    private String text;
    /**
     * Not read from the cursor. It stays null until setTitle, and a null title is parceled as
     * null.
     */
    private String title;

    /**
     * Reads a row by position: 1 id, 2 text (0 is the parent category id).
     */
    public Bullet(Cursor cursor) {
        // Column 0 is skipped on purpose. Position 1 must be the id in every table read this way.
        id = cursor.getString(1);
        text = cursor.getString(2);
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Fields are read back in the same order writeToParcel writes them.
     */
    protected Bullet(Parcel in) {
        id = in.readString();
        text = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(text);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Bullet> CREATOR = new Creator<Bullet>() {
        @Override
        public Bullet createFromParcel(Parcel in) {
            return new Bullet(in);
        }

        @Override
        public Bullet[] newArray(int size) {
            return new Bullet[size];
        }
    };
}
