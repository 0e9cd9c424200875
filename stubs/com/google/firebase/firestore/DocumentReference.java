package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.util.CustomClassMapper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for firebase-firestore's DocumentReference: reads and writes one document of the
 * in-process store. set replaces the document with a map's entries or a model's properties;
 * update changes the fields given and, as the real one, fails when the document does not exist.
 */
public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        synchronized (firestore) {
            return Tasks.forResult(new DocumentSnapshot(path, firestore.documents.get(path)));
        }
    }

    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        Object stored = CustomClassMapper.serialize(data);
        if (!(stored instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object");
        }
        synchronized (firestore) {
            firestore.documents.put(path, (Map<String, Object>) stored);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> data) {
        synchronized (firestore) {
            Map<String, Object> document = firestore.documents.get(path);
            if (document == null) {
                return Tasks.forException(new Exception("NOT_FOUND: No document to update: " + path));
            }
            Map<String, Object> updated = new LinkedHashMap<>(document);
            for (Map.Entry<String, Object> field : data.entrySet()) {
                updated.put(field.getKey(), CustomClassMapper.serialize(field.getValue()));
            }
            firestore.documents.put(path, updated);
        }
        return Tasks.forResult(null);
    }

    /**
     * Fields and values in turn: update("name", value, "other", otherValue).
     */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new HashMap<>();
        data.put(field, value);
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }
}
