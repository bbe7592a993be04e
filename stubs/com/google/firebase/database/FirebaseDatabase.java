package com.google.firebase.database;

/** Stand-in for the Firebase Realtime Database: a JSON file. */
public class FirebaseDatabase {
    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
