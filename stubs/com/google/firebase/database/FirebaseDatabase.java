// Stand-in for Firebase Realtime Database (stubs/): in-memory, written from the app's calls.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /**
     * The whole tree: maps of String keys to child nodes, with String, Long, Double or Boolean
     * leaves. A write builds new maps along its path and never changes a map in place, so a
     * snapshot can keep the nodes it was given.
     */
    private Object data;

    private final List<Watcher> watchers = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    synchronized Object read(List<String> path) {
        return at(data, path);
    }

    /** Applies all writes (path to tree value; null deletes), then tells continuing listeners whose data changed. */
    synchronized void write(Map<List<String>, Object> writes) {
        for (Map.Entry<List<String>, Object> write : writes.entrySet()) {
            data = with(data, write.getKey(), 0, write.getValue());
        }
        for (Watcher watcher : watchers) {
            Object now = watcher.query.value();
            if (!Objects.equals(now, watcher.last)) {
                watcher.last = now;
                // Listeners are called at once on the writing thread while the lock is held;
                // Firebase calls them later on the main thread.
                watcher.query.deliver(watcher.listener, now);
            }
        }
    }

    synchronized void watch(Query query, ValueEventListener listener) {
        Watcher watcher = new Watcher(query, listener);
        watcher.last = query.value();
        watchers.add(watcher);
        query.deliver(listener, watcher.last);
    }

    static Object at(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object with(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        Map<String, Object> map = new TreeMap<>();
        if (node instanceof Map) {
            map.putAll((Map<String, Object>) node);
        }
        String key = path.get(index);
        Object child = with(map.get(key), path, index + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    private static class Watcher {
        final Query query;
        final ValueEventListener listener;
        Object last;

        Watcher(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
