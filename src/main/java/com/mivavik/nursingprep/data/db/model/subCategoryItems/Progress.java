package com.mivavik.nursingprep.data.db.model.subCategoryItems;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The user's state for one question, terminology or quiz item: one row of the progress table.
 * Every value is text. Ranking "0" unanswered, "1" don't know, "2" somewhat, "3" know; bookmarked
 * and answeredCorrect "1" mean yes. The legacy names userId and serialNumber hold the Attempted and
 * UsersAnswers columns. Gson writes these field names into the progress sync file.
 */
public class Progress implements Parcelable, Serializable {

    private String userId;
    private String serialNumber;
    private String tableName;
    private String categoryId;
    private String order;
    private String ranking;
    private String bookmarked;
    private String answeredCorrect;

    /**
     * Reads a full progress row by position: 0 TableName, 1 CategoryId, 2 Order, 3 Ranking,
     * 4 Bookmark, 5 AnsweredCorrect, 6 Attempted, 7 UsersAnswers.
     */
    public Progress(Cursor cursor) {
        tableName = cursor.getString(0);
        categoryId = cursor.getString(1);
        order = cursor.getString(2);
        ranking = cursor.getString(3);
        bookmarked = cursor.getString(4);
        answeredCorrect = cursor.getString(5);
        userId = cursor.getString(6);
        serialNumber = cursor.getString(7);
    }

    /**
     * userId takes the Attempted column and serialNumber the UsersAnswers column.
     */
    public Progress(String userId, String serialNumber, String tableName, String categoryId, String order,
                    String ranking, String bookmarked, String answeredCorrect) {
        this.userId = userId;
        this.serialNumber = serialNumber;
        this.tableName = tableName;
        this.categoryId = categoryId;
        this.order = order;
        this.ranking = ranking;
        this.bookmarked = bookmarked;
        this.answeredCorrect = answeredCorrect;
    }

    public String getUserId() {
        return userId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getTableName() {
        return tableName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getOrder() {
        return order;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getBookmarked() {
        return bookmarked;
    }

    public String getAnsweredCorrect() {
        return answeredCorrect;
    }

    /**
     * Fields are read back in the same order writeToParcel writes them.
     */
    protected Progress(Parcel in) {
        userId = in.readString();
        serialNumber = in.readString();
        tableName = in.readString();
        categoryId = in.readString();
        order = in.readString();
        ranking = in.readString();
        bookmarked = in.readString();
        answeredCorrect = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(serialNumber);
        dest.writeString(tableName);
        dest.writeString(categoryId);
        dest.writeString(order);
        dest.writeString(ranking);
        dest.writeString(bookmarked);
        dest.writeString(answeredCorrect);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Progress> CREATOR = new Creator<Progress>() {
        @Override
        public Progress createFromParcel(Parcel in) {
            return new Progress(in);
        }

        @Override
        public Progress[] newArray(int size) {
            return new Progress[size];
        }
    };
}
