/*
 * Builds navigation item URIs by appending path segments to CONTENT_URI. getNavigationItemId
 * returns the second path segment, so for a two-segment path ending in an id it returns that id,
 * and it throws when the path has fewer than two segments.
 */
package com.mivavik.nursingprep.ui.base;

import android.net.Uri;
import android.provider.BaseColumns;

public class NavigationItems implements BaseColumns, NavigationItemsColumns {
    public static final Uri CONTENT_URI = null;

    public static final String CONTENT_TYPE_ID = "navigation_item";

    public static final String CONTENT_INDEX_ID = "index_navigation_item_id";

    public static String getNavigationItemId(Uri navigationItemUri) {
        return navigationItemUri.getPathSegments().get(1);
    }

    public static Uri buildNavigationItemUri(String id) {
        return CONTENT_URI.buildUpon().appendPath(id).build();
    }

    public static Uri buildPurchaseOrderDirUri(String id) {
        return CONTENT_URI.buildUpon().appendPath(id).appendPath("purchase_orders").build();
    }

    public static Uri buildPurchaseOrderOwnedDirUri(String id) {
        return CONTENT_URI.buildUpon().appendPath(id).appendPath("purchase_orders").appendPath(null).build();
    }

}
