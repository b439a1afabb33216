package com.mivavik.nursingprep.data.db.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One help slide: a bullet row whose parent id is a child of the help section.
 */
public class HelpSlide implements Parcelable {

    /**
     * All three fields come straight from the cursor. Each is null when its column is null.
     */
    private String parentCategoryId;
    private String id;
    private String text;

    /**
     * Reads a bullet row by position: 0 parent category id, 1 id, 2 text (HTML).
     */
    public HelpSlide(Cursor cursor) {
        parentCategoryId = cursor.getString(0);
        id = cursor.getString(1);
        text = cursor.getString(2);
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    /**
     * Fields are read back in the same order writeToParcel writes them.
     */
    protected HelpSlide(Parcel in) {
        parentCategoryId = in.readString();
        id = in.readString();
        text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(parentCategoryId);
        dest.writeString(id);
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        // 0 because nothing here holds a file descriptor.
        return 0;
    }

    public static final Creator<HelpSlide> CREATOR = new Creator<HelpSlide>() {
        @Override
        public HelpSlide createFromParcel(Parcel in) {
            return new HelpSlide(in);
        }

        @Override
        public HelpSlide[] newArray(int size) {
            return new HelpSlide[size];
        }
    };
}
