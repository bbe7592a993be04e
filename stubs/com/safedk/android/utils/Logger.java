package com.safedk.android.utils;

/** Stand-in for SafeDK's Logger: writes to the log. */
public class Logger {
    public static void d(String message) {
        android.util.Log.d("SafeDK", message);
    }
}
