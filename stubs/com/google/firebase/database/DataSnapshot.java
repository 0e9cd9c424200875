package com.google.firebase.database;

import com.google.firebase.firestore.util.CustomClassMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for firebase-database's DataSnapshot: a copy of the value at a path as it was read.
 */
public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /**
     * The children in key order; none for a leaf.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    /**
     * The value set on a new valueType by its bean properties (or converted, for a plain value),
     * or null when there is none.
     */
    public <T> T getValue(Class<T> valueType) {
        return CustomClassMapper.convertToCustomClass(value, valueType);
    }
}
