package com.google.firebase.firestore;

import com.google.firebase.firestore.util.CustomClassMapper;

import java.util.Map;

/**
 * Stand-in for firebase-firestore's DocumentSnapshot: a copy of one document as it was read, or
 * none when it did not exist.
 */
public class DocumentSnapshot {

    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * A copy of the fields, or null when the document does not exist.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return (Map<String, Object>) CustomClassMapper.serialize(data);
    }

    /**
     * The fields set on a new valueType by its bean properties, or null when the document does not
     * exist.
     */
    public <T> T toObject(Class<T> valueType) {
        return CustomClassMapper.convertToCustomClass(data, valueType);
    }
}
