package com.google.firebase.database;

import java.nio.file.Files;
import java.nio.file.Paths;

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

    /**
     * Calls the listener before returning, unlike Firebase, which delivers the result later on the
     * main thread.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot;
        try {
            String file = System.getProperty("firebase.database", "stubs/firebase-database.json");
            snapshot = new DataSnapshot(null, new JSONTokener(Files.readString(Paths.get(file))).nextValue());
        } catch (Exception e) {
            listener.onCancelled(new DatabaseError());
            return;
        }
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                snapshot = snapshot.child(part);
            }
        }
        listener.onDataChange(snapshot);
    }
}
