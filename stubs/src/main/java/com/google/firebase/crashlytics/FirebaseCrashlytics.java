// Plain stand-in for the Firebase Crashlytics SDK, which is not served here: it only writes to android.util.Log.
package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Logs messages and exceptions to android.util.Log; nothing is sent anywhere.
 */
public class FirebaseCrashlytics {
    public static final String TAG = "Crashlytics";
    public static FirebaseCrashlytics instance;

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "recorded exception", throwable);
    }
}
