package com.mivavik.questionManage.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One "more" entry: a row of a link table (URL and type) or of a bullet style table, where the
 * third column holds HTML text instead of a type. Type is set by the caller to the table name.
 */
public class More implements Parcelable {
    private String parentCategoryId;
    private String linkUrl;
    private String linkType;
    private String title;
    private String type;

    /**
     * Reads a row by position: 0 parent category id, 1 link URL (or id), 2 link type (or text).
     */
    public More(Cursor cursor) {
        // The cursor must sit on a row with at least three columns. Title and type stay null until
        // set.
        parentCategoryId = cursor.getString(0);
        linkUrl = cursor.getString(1);
        linkType = cursor.getString(2);
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Fields are read back in the same order writeToParcel writes them.
     */
    protected More(Parcel in) {
        parentCategoryId = in.readString();
        linkUrl = in.readString();
        linkType = in.readString();
        title = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means writing it here and reading it in More(Parcel) at the same
        // position.
        dest.writeString(parentCategoryId);
        dest.writeString(linkUrl);
        dest.writeString(linkType);
        dest.writeString(title);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    /**
     * Parcelable requires a public static field with this name to rebuild instances.
     */
    public static final Creator<More> CREATOR = new Creator<More>() {
        @Override
        public More createFromParcel(Parcel in) {
            return new More(in);
        }

        @Override
        public More[] newArray(int size) {
            return new More[size];
        }
    };
}
