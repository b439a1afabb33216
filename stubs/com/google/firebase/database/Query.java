// Stand-in for Firebase Realtime Database's Query (stubs/): a location, optionally filtered by orderByChild(..).equalTo(..).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class Query {

    final FirebaseDatabase database;
    final List<String> path;
    /** Child path the filter compares; null compares priorities, which this database never sets. */
    private final List<String> orderBy;
    private final boolean filtered;
    private final String equalTo;

    Query(FirebaseDatabase database, List<String> path, List<String> orderBy, boolean filtered, String equalTo) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.filtered = filtered;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String path) {
        return new Query(database, this.path, DatabaseReference.segments(path), filtered, equalTo);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderBy, true, value);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        deliver(listener, value());
    }

    /** Fires now and again after every write that changes what this query sees. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.watch(this, listener);
        return listener;
    }

    /** The node at this location, or only its children whose compared value equals equalTo's. */
    @SuppressWarnings("unchecked")
    Object value() {
        Object node = database.read(path);
        if (!filtered) {
            return node;
        }
        if (!(node instanceof Map)) {
            return null;
        }
        Map<String, Object> matches = new TreeMap<>();
        for (Map.Entry<String, Object> child : ((Map<String, Object>) node).entrySet()) {
            Object compared = orderBy == null ? null : FirebaseDatabase.at(child.getValue(), orderBy);
            if (Objects.equals(compared, equalTo)) {
                matches.put(child.getKey(), child.getValue());
            }
        }
        return matches.isEmpty() ? null : matches;
    }

    void deliver(ValueEventListener listener, Object value) {
        DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
