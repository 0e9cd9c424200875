package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.util.CustomClassMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for firebase-firestore's Query: the documents of one collection, filtered by equal
 * fields and cut to a limit, in id order.
 */
public class Query {

    final FirebaseFirestore firestore;
    final String path;
    private final Map<String, Object> equalFields;
    private final long limit;

    Query(FirebaseFirestore firestore, String path, Map<String, Object> equalFields, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.equalFields = equalFields;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> fields = new LinkedHashMap<>(equalFields);
        fields.put(field, CustomClassMapper.serialize(value));
        return new Query(firestore, path, fields, limit);
    }

    public Query limit(long limit) {
        return new Query(firestore, path, equalFields, limit);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> found = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> document
                    : firestore.documents.tailMap(path + "/").entrySet()) {
                String name = document.getKey();
                if (!name.startsWith(path + "/") || found.size() >= limit) {
                    break;
                }
                if (name.indexOf('/', path.length() + 1) < 0 && matches(document.getValue())) {
                    found.add(new QueryDocumentSnapshot(name, document.getValue()));
                }
            }
        }
        return Tasks.forResult(new QuerySnapshot(found));
    }

    private boolean matches(Map<String, Object> data) {
        for (Map.Entry<String, Object> field : equalFields.entrySet()) {
            if (field.getValue() == null || !field.getValue().equals(data.get(field.getKey()))) {
                return false;
            }
        }
        return true;
    }
}
