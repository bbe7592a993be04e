package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.*;

/** Stand-in for Firebase's DataSnapshot: a key and its JSON value. */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    DataSnapshot child(String childKey) {
        return new DataSnapshot(childKey, value instanceof JSONObject ? ((JSONObject) value).opt(childKey)
                : value instanceof JSONArray && childKey.matches("\\d+") ? ((JSONArray) value).opt(Integer.parseInt(childKey)) : null);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                children.add(child(keys.next()));
            }
        } else if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                children.add(child(String.valueOf(i)));
            }
        }
        return children;
    }

    public String getKey() {
        return key;
    }

    /**
     * Unlike Firebase, which converts data into the requested class, this stub only casts the raw
     * org.json value, so any mismatched type throws.
     */
    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(value);
    }
}
