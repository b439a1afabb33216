/*
 * Models one navigation item as a row of the navigation items table, tying a name, icons, a
 * resource id, a group, a sort order and a destination key together. It is filled from a Cursor,
 * turned back into ContentValues for the same columns, and passed between components as a
 * Parcelable, and each of these paths carries a different set of fields. The fields marked @Expose
 * are the ones Gson handles when it is built with excludeFieldsWithoutExposeAnnotation. The extras
 * and the purchased flag travel only in the Parcel, and listables only in memory.
 */
package com.mivavik.nursingprep.ui.base;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.mivavik.nursingprep.model.Listable;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * BaseAsset's constructor, writeToParcel and getContentValues each run first, so this class's data
 * always follows the base data.
 */
public class NavigationItemAsset extends BaseAsset {
    @Expose
    private String name;

    @Expose
    private String active_name;

    @Expose
    private int navigation_icon_id;

    @Expose
    private int active_navigation_icon_id;

    @Expose
    private int resource_id;

    /**
     * Starts as UNDEFINED, but the Cursor constructor overwrites it with whatever the column
     * holds, and the Parcel constructor overwrites it with whatever was written.
     */
    @Expose
    private String navigation_destination = NavigationDestination.UNDEFINED;

    @Expose
    private int navigation_group_id;

    /**
     * Persisted under the SORT_ORDER column.
     */
    @Expose
    private int order;

    @Expose
    private long created_at;

    @Expose
    private long updated_at;

    private int extraInt;

    private String extraString;

    private boolean purchased;

    /**
     * Defaults to an empty array rather than null, so a freshly built item writes a zero-length
     * array to the Parcel.
     */
    private int[] extraInts = {};

    @Expose
    private String theme_color_key;

    private Parcelable extraParcelable;

    /**
     * Never written to the Parcel or to ContentValues, so an item rebuilt from either starts with
     * an empty list.
     */
    private ArrayList<Listable> listables = new ArrayList<>();

    /**
     * getColumnIndex returns -1 for a column missing from the projection, and the field then keeps
     * its default. A Cursor with only name and resource_id therefore leaves order at 0 and
     * navigation_destination at UNDEFINED. The Cursor must already be positioned on a row.
     */
    public NavigationItemAsset(Cursor cursor) {
        super(cursor);

        int nameIndex = cursor.getColumnIndex(NavigationItemsColumns.NAME);
        if (nameIndex != -1) {
            this.name = cursor.getString(nameIndex);
        }

        int activeNameIndex = cursor.getColumnIndex(NavigationItemsColumns.ACTIVE_NAME);
        if (activeNameIndex != -1) {
            this.active_name = cursor.getString(activeNameIndex);
        }

        int navigationIconIndex = cursor.getColumnIndex(NavigationItemsColumns.NAVIGATION_ICON_ID);
        if (navigationIconIndex != -1) {
            this.navigation_icon_id = cursor.getInt(navigationIconIndex);
        }

        int activeNavigationIconIndex = cursor.getColumnIndex(NavigationItemsColumns.ACTIVE_NAVIGATION_ICON_ID);
        if (activeNavigationIconIndex != -1) {
            this.active_navigation_icon_id = cursor.getInt(activeNavigationIconIndex);
        }

        int resourceIndex = cursor.getColumnIndex(NavigationItemsColumns.RESOURCE_ID);
        if (resourceIndex != -1) {
            this.resource_id = cursor.getInt(resourceIndex);
        }

        int navigationDestinationIndex = cursor.getColumnIndex(NavigationItemsColumns.NAVIGATION_DESTINATION);
        if (navigationDestinationIndex != -1) {
            this.navigation_destination = cursor.getString(navigationDestinationIndex);
        }

        int navGroupIndex = cursor.getColumnIndex(NavigationItemsColumns.NAVIGATION_GROUP_ID);
        if (navGroupIndex != -1) {
            this.navigation_group_id = cursor.getInt(navGroupIndex);
        }

        int orderIndex = cursor.getColumnIndex(NavigationItemsColumns.SORT_ORDER);
        if (orderIndex != -1) {
            this.order = cursor.getInt(orderIndex);
        }

        int createdAtIndex = cursor.getColumnIndex(NavigationItemsColumns.CREATED_AT);
        if (createdAtIndex != -1) {
            this.created_at = cursor.getLong(createdAtIndex);
        }

        int updatedAtIndex = cursor.getColumnIndex(NavigationItemsColumns.UPDATED_AT);
        if (updatedAtIndex != -1) {
            this.updated_at = cursor.getLong(updatedAtIndex);
        }

        int themeColorKeyIndex = cursor.getColumnIndex(NavigationItemsColumns.THEME_COLOR_KEY);
        if (themeColorKeyIndex != -1) {
            this.theme_color_key = cursor.getString(themeColorKeyIndex);
        }
    }

    @Override
    public Uri getDatabaseUri() {
        return NavigationItems.CONTENT_URI;
    }

    /**
     * Returns a new empty list, so adding this item to a batch adds no insert operations; the
     * delete counterpart below does the same.
     */
    @Override
    public ArrayList<ContentProviderOperation> createInsertDatabaseOperations() {
        return new ArrayList<>();
    }

    @Override
    public ArrayList<ContentProviderOperation> createDeleteDatabaseOperations() {
        return new ArrayList<>();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, after the base class data, so
     * reordering only one side shifts every later value. active_name, the icon ids, the group id,
     * order and the timestamps are not in the Parcel and come back as null or 0.
     */
    public NavigationItemAsset(Parcel in) {
        super(in);

        name = in.readString();
        resource_id = in.readInt();
        navigation_destination = in.readString();
        extraInt = in.readInt();
        extraString = in.readString();
        // Purchased travels as an int, 1 for true and 0 for false, and any value other than 1
        // reads back as false.
        purchased = in.readInt() == 1;
        extraInts = in.createIntArray();
        theme_color_key = in.readString();
        // Uses this class's class loader to rebuild whatever Parcelable was stored, so the stored
        // object's class must be loadable from it.
        extraParcelable = in.readParcelable(this.getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeInt(resource_id);
        dest.writeString(navigation_destination);
        dest.writeInt(extraInt);
        dest.writeString(extraString);
        dest.writeInt(purchased ? 1 : 0);
        dest.writeIntArray(extraInts);
        dest.writeString(theme_color_key);
        dest.writeParcelable(extraParcelable, flags);
    }


    /**
     * Adds this item's columns to the base values, leaving out the extras and the purchased flag,
     * which have no column. An item built from a Parcel writes 0 or null for the fields the Parcel
     * does not carry.
     */
    @Override
    public ContentValues getContentValues() {
        ContentValues contentValues = super.getContentValues();
        contentValues.put(NavigationItemsColumns.NAME, name);
        contentValues.put(NavigationItemsColumns.ACTIVE_NAME, active_name);
        contentValues.put(NavigationItemsColumns.NAVIGATION_ICON_ID, navigation_icon_id);
        contentValues.put(NavigationItemsColumns.ACTIVE_NAVIGATION_ICON_ID, active_navigation_icon_id);
        contentValues.put(NavigationItemsColumns.RESOURCE_ID, resource_id);
        contentValues.put(NavigationItemsColumns.NAVIGATION_DESTINATION, navigation_destination);
        contentValues.put(NavigationItemsColumns.NAVIGATION_GROUP_ID, navigation_group_id);
        contentValues.put(NavigationItemsColumns.SORT_ORDER, order);
        contentValues.put(NavigationItemsColumns.UPDATED_AT, updated_at);
        contentValues.put(NavigationItemsColumns.CREATED_AT, created_at);
        contentValues.put(NavigationItemsColumns.THEME_COLOR_KEY, theme_color_key);
        return contentValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild items from a Parcel, and it
     * delegates to the Parcel constructor.
     */
    public static final Creator<NavigationItemAsset> CREATOR = new NavigationItemAssetCreator();


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActiveName() {
        return active_name;
    }

    public void setActiveName(String active_name) {
        this.active_name = active_name;
    }

    public int getNavigationIconId() {
        return navigation_icon_id;
    }

    public void setNavigationIconId(int navigation_icon_id) {
        this.navigation_icon_id = navigation_icon_id;
    }

    public int getActiveNavigationIconId() {
        return active_navigation_icon_id;
    }

    public void setActiveNavigationIconId(int active_navigation_icon_id) {
        this.active_navigation_icon_id = active_navigation_icon_id;
    }

    public int getResourceId() {
        return resource_id;
    }

    public void setResourceId(int resource_id) {
        this.resource_id = resource_id;
    }

    public String getNavigationDestination() {
        return navigation_destination;
    }

    public void setNavigationDestination(String navigation_destination) {
        this.navigation_destination = navigation_destination;
    }

    public int getNavigationGroupId() {
        return navigation_group_id;
    }

    public void setNavigationGroupId(int navigation_group_id) {
        this.navigation_group_id = navigation_group_id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public long getCreatedAt() {
        return created_at;
    }

    public void setCreatedAt(long created_at) {
        this.created_at = created_at;
    }

    public long getUpdatedAt() {
        return updated_at;
    }

    public void setUpdatedAt(long updated_at) {
        this.updated_at = updated_at;
    }

    public int getExtraInt() {
        return extraInt;
    }

    public void setExtraInt(int extraInt) {
        this.extraInt = extraInt;
    }

    public String getExtraString() {
        return extraString;
    }

    public void setExtraString(String extraString) {
        this.extraString = extraString;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    /**
     * Returns the array itself, not a copy, so changes made by the caller show up in this item;
     * getListables below behaves the same way.
     */
    public int[] getExtraInts() {
        return extraInts;
    }

    public void setExtraInts(int[] extraInts) {
        this.extraInts = extraInts;
    }

    public String getThemeColorKey() {
        return theme_color_key;
    }

    public void setThemeColorKey(String theme_color_key) {
        this.theme_color_key = theme_color_key;
    }

    public Parcelable getExtraParcelable() {
        return extraParcelable;
    }

    public void setExtraParcelable(Parcelable extraParcelable) {
        this.extraParcelable = extraParcelable;
    }

    public ArrayList<Listable> getListables() {
        return listables;
    }

    public void setListables(ArrayList<Listable> listables) {
        this.listables = listables;
    }

    /**
     * Equal when resource id, purchased flag and destination all match, ignoring name, icons,
     * order, timestamps and extras. Two rows that differ only in those fields count as one item in
     * a HashSet.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NavigationItemAsset that = (NavigationItemAsset) o;

        if (resource_id != that.resource_id) return false;
        if (purchased != that.purchased) return false;
        return navigation_destination != null ? navigation_destination.equals(that.navigation_destination) : that.navigation_destination == null;

    }

    /**
     * Hashes only resource id and destination, leaving out purchased, which still gives equal
     * items equal hashes. For resource id 2 and a null destination the result is 2 * 31 * 31 =
     * 1922. Changing these fields while the item sits in a HashSet leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        int result = resource_id * 31 * 31;
        result = result + (navigation_destination != null ? navigation_destination.hashCode() : 0);
        return result;
    }

    /**
     * Package-private Creator behind CREATOR; newArray returns an array of nulls for the framework
     * to fill.
     */
    static class NavigationItemAssetCreator implements Creator<NavigationItemAsset> {
        @Override
        public NavigationItemAsset createFromParcel(Parcel in) {
                return new NavigationItemAsset(in);
        }

        @Override
        public NavigationItemAsset[] newArray(int size) {
            return new NavigationItemAsset[size];
        }
    }
}
