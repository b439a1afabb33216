/*
 * Base type for parcelable models whose toString serializes the instance's fields to JSON with a
 * new Gson.
 */
package com.mivavik.nursingprep.model;

import android.os.Parcelable;

import com.google.gson.Gson;

public abstract class Asset implements Parcelable, Comparable {
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public int compareTo(Object o) {
        return 0;
    }
}
