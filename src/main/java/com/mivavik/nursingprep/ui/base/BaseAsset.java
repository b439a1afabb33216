/*
 * Base for syncable assets keyed by an integer id: the id travels through Parcels, database
 * cursors and ContentValues, and drives equality and hashing, while the asset type string comes
 * from the concrete class's AssetType annotation. Subclasses supply the content URI and the
 * batched insert and delete operations.
 */
package com.mivavik.nursingprep.ui.base;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;

import com.mivavik.nursingprep.model.Asset;
import com.mivavik.nursingprep.model.Syncable;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * Base Implementation for Asset which is minimal requirement (PK)
 */
public abstract class BaseAsset extends Asset implements Syncable {

    public static final String ID = "id";

    @Expose
    protected int id;

    @Expose
    protected boolean deleted;

    public BaseAsset(Parcel in) {
        id = in.readInt();
    }

    /**
     * A cursor without an id column leaves id at its default of 0.
     */
    public BaseAsset(Cursor cursor) {
        int idColumnIndex = cursor.getColumnIndex(ID);
        if (idColumnIndex != -1) {
            id = cursor.getInt(idColumnIndex);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
    }

    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();

        values.put(ID, id);

        return values;
    }

    /**
     * Equality ignores subclass and the deleted flag, so two asset kinds that both have id 5 count
     * as the same element in a set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseAsset)) return false;

        return id == ((BaseAsset) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public String getType() {
        // Reads the runtime-retained annotation of the concrete class; a subclass without
        // AssetType reports null.
        final AssetType type = getClass().getAnnotation(AssetType.class);
        return type != null ? type.type() : null;
    }

    public abstract Uri getDatabaseUri();
    public abstract ArrayList<ContentProviderOperation> createDeleteDatabaseOperations();
    public abstract ArrayList<ContentProviderOperation> createInsertDatabaseOperations();
}
