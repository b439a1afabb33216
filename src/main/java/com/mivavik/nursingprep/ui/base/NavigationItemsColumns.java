/*
 * Column names of the navigation items table. NavigationItemAsset reads the Cursor and writes
 * ContentValues under these keys, so a rename needs a matching schema change. SORT_ORDER holds the
 * item's order field.
 */
package com.mivavik.nursingprep.ui.base;

public interface NavigationItemsColumns {
    String ID = "id";
    String NAME = "name";
    String ACTIVE_NAME = "active_name";
    String NAVIGATION_ICON_ID = "navigation_icon_id";
    String ACTIVE_NAVIGATION_ICON_ID = "active_navigation_icon_id";
    String RESOURCE_ID = "resource_id";
    String NAVIGATION_DESTINATION = "navigation_destination";
    String NAVIGATION_GROUP_ID = "navigation_group_id";
    String SORT_ORDER = "sort_order";
    String CREATED_AT = "created_at";
    String UPDATED_AT = "updated_at";
    String THEME_COLOR_KEY = "theme_color_key";
}
