/*
 * Wraps the private SharedPreferences file "data.conf" behind one shared instance. It holds counts
 * of how often tips and the swipe-hand hint were shown, plus arbitrary string values.
 * from(context) must be called before any other method, because it binds the static preferences
 * and editor that every method uses. Each call rebinds them to the newest context.
 */
package com.mivavik.questionManage.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    private static final String PATH_APP_PREFERENCES = "data.conf";
    private static final AppPreferences ourInstance = new AppPreferences();
    private static Context context;
    private static SharedPreferences pref;
    private static SharedPreferences.Editor editor;

    public static AppPreferences from(Context context) {
        AppPreferences.context = context;
        pref = context.getSharedPreferences(PATH_APP_PREFERENCES, Context.MODE_PRIVATE);
        editor = pref.edit();
        return ourInstance;
    }

    public void incrementTipsSwipeHandCount() {
        editor.putInt(Constants.KEY_TIPS_SWIPE_HAND_COUNT, (getTipsSwipeHandCount() + 1)).apply();
    }

    public int getTipsSwipeHandCount() {
        return pref.getInt(Constants.KEY_TIPS_SWIPE_HAND_COUNT, 0);
    }

    public void incrementTipsShownCount() {
        editor.putInt(Constants.KEY_TIPS_SHOWN_COUNT, (getTipShownCount() + 1)).apply();
    }

    public int getTipShownCount() {
        return pref.getInt(Constants.KEY_TIPS_SHOWN_COUNT, 0);
    }

    public void setStringData(String key, String value) {
        editor.putString(key, value).apply();
    }

    public String getStringData(String key) {
        // A missing key returns "N/A" rather than null.
        return pref.getString(key, "N/A");
    }

    public void clear() {
        pref.edit().clear().apply();
    }
}
