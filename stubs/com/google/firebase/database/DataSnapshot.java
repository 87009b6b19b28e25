package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for com.google.firebase.database.DataSnapshot (firebase-database): a node of the
 * in-memory tree as it was when the snapshot was taken.
 */
public class DataSnapshot {
    private final String mKey;
    private final Object mNode;

    DataSnapshot(String key, Object node) {
        mKey = key;
        mNode = node;
    }

    /** HashMap, ArrayList (children keyed 0..n), Long (whole numbers), Double, String, Boolean or null. */
    public Object getValue() {
        return JsonTree.toPlain(mNode);
    }

    /** Into the class: POJOs through a no-argument constructor and their setters or fields. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) JsonTree.toTyped(mNode, valueType);
    }

    public String getKey() {
        return mKey;
    }

    /** The path may hold slashes ("a/b/c"). */
    public DataSnapshot child(String path) {
        List<String> segments = JsonTree.path(path);
        return new DataSnapshot(segments.isEmpty() ? mKey : segments.get(segments.size() - 1), JsonTree.get(mNode, segments));
    }

    public boolean exists() {
        return mNode != null;
    }

    /** In key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (mNode instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) mNode).entrySet()) children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
        }
        return children;
    }

    public long getChildrenCount() {
        return mNode instanceof Map ? ((Map<?, ?>) mNode).size() : 0;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + mKey + ", value = " + getValue() + " }";
    }
}
