package com.mivavik.questionManage.data.preferences;

/**
 * Keys for the "data.conf" preference file; package-private so only AppPreferences uses them.
 */
public abstract class Constants {
    static final String KEY_TIPS_SWIPE_HAND_COUNT = "tipsSwipeHandCount"; //number of times shown "swipe hand" information
    static final String KEY_TIPS_SHOWN_COUNT = "tipsShownCount"; //number of times shown general tips

    private Constants() {
    }
}
