package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.util.CustomClassMapper;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for firebase-database's DatabaseReference: one path of the in-process tree. setValue
 * writes a value or a model's properties there (null removes it); a single value event is posted
 * on the main looper with the value as it is now.
 */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object value) {
        Object stored = toTree(CustomClassMapper.serialize(value));
        synchronized (database) {
            Map<String, Object> node = database.root;
            String[] keys = path.split("/");
            for (int i = 0; i < keys.length - 1; i++) {
                Object next = node.get(keys[i]);
                if (!(next instanceof Map)) {
                    next = new TreeMap<String, Object>();
                    node.put(keys[i], next);
                }
                node = (Map<String, Object>) next;
            }
            if (stored == null) {
                node.remove(keys[keys.length - 1]);
            } else {
                node.put(keys[keys.length - 1], stored);
            }
        }
        return Tasks.forResult(null);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object value;
        synchronized (database) {
            value = database.root;
            for (String key : path.split("/")) {
                if (key.isEmpty()) {
                    continue;
                }
                value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
            }
            value = toTree(CustomClassMapper.serialize(value));
        }
        final DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    /**
     * Maps become key-ordered TreeMaps, as the children of a real snapshot are.
     */
    @SuppressWarnings("unchecked")
    private static Object toTree(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        TreeMap<String, Object> tree = new TreeMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
            tree.put(entry.getKey(), toTree(entry.getValue()));
        }
        return tree;
    }
}
