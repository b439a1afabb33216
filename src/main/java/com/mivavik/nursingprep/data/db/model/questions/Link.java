package com.mivavik.nursingprep.data.db.model.questions;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One link row: a URL under a category and its type (for example "WebPage").
 */
public class Link implements Parcelable {

    private String linkURL;
    private String linkType;

    /**
     * Reads a link row by position: 1 link URL, 2 link type (0 is the parent category id).
     */
    public Link(Cursor cursor) {
        // Column 0 is skipped. The URL and type must be at positions 1 and 2.
        linkURL = cursor.getString(1);
        // Compare the type as exact text, for example "WebPage".
        linkType = cursor.getString(2);
    }

    public String getLinkURL() {
        return linkURL;
    }

    public String getLinkType() {
        return linkType;
    }

    /**
     * Fields are read back in the same order writeToParcel writes them.
     */
    protected Link(Parcel in) {
        linkURL = in.readString();
        linkType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(linkURL);
        dest.writeString(linkType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel in) {
            return new Link(in);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };
}
