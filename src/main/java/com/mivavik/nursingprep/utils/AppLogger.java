package com.mivavik.nursingprep.utils;

/**
 * The app logs through android.util.Log directly; there is no logging backend to set up.
 */
public final class AppLogger {

    /**
     * Only static members; never instantiated.
     */
    private AppLogger() {
    }

    public static void init() {
    }
}
