package com.google.firebase.database;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.json.JSONTokener;

/** Stand-in for Firebase's DatabaseReference: a path in the JSON file, read at each fetch. */
public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path + "/" + pathString);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object value;
        try {
            String file = System.getProperty("firebase.database", "stubs/firebase-database.json");
            value = new JSONTokener(new String(Files.readAllBytes(Paths.get(file)), "UTF-8")).nextValue();
        } catch (Exception e) {
            listener.onCancelled(new DatabaseError());
            return;
        }
        String key = null;
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                key = part;
                value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
            }
        }
        listener.onDataChange(new DataSnapshot(key, value));
    }
}
