/*
 * Minimal identity for a synced record: an id, a deleted flag and a type string.
 */
package com.mivavik.nursingprep.model;

public interface Syncable {
    int getId();
    boolean isDeleted();

    String getType();
}
