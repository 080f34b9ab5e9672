// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics) FirebaseCrashlytics:
// keeps recorded exceptions, log messages, custom keys and user id in memory (readable by tests
// through plain getters); nothing is uploaded.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static volatile FirebaseCrashlytics instance;

    private final List<Throwable> recordedExceptions = new ArrayList<>();
    private final List<String> logMessages = new ArrayList<>();
    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private volatile String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        if (instance == null) {
            synchronized (FirebaseCrashlytics.class) {
                if (instance == null) {
                    instance = new FirebaseCrashlytics();
                }
            }
        }
        return instance;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        synchronized (this) {
            recordedExceptions.add(throwable);
        }
        Log.d(TAG, "Recorded non-fatal exception", throwable);
    }

    public void log(String message) {
        synchronized (this) {
            // Messages pile up without bound here; the real Crashlytics keeps only the latest 64
            // KB of log per session.
            logMessages.add(message);
        }
        Log.d(TAG, "log: " + message);
    }

    public void setUserId(String identifier) {
        this.userId = identifier;
    }

    public void setCustomKey(String key, String value) {
        synchronized (this) {
            // No limit is kept here; the real Crashlytics keeps at most 64 custom keys and cuts
            // values at 1024 characters.
            customKeys.put(key, value);
        }
    }

    public void setCustomKey(String key, boolean value) {
        setCustomKey(key, Boolean.toString(value));
    }

    public void setCustomKey(String key, int value) {
        setCustomKey(key, Integer.toString(value));
    }

    public void setCustomKey(String key, long value) {
        setCustomKey(key, Long.toString(value));
    }

    public void setCustomKey(String key, float value) {
        setCustomKey(key, Float.toString(value));
    }

    public void setCustomKey(String key, double value) {
        setCustomKey(key, Double.toString(value));
    }

    public synchronized List<Throwable> getRecordedExceptions() {
        return Collections.unmodifiableList(new ArrayList<>(recordedExceptions));
    }

    public synchronized List<String> getLogMessages() {
        return Collections.unmodifiableList(new ArrayList<>(logMessages));
    }

    public synchronized Map<String, String> getCustomKeys() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(customKeys));
    }

    public String getUserId() {
        return userId;
    }

    /** Forgets everything recorded so far (for tests). */
    public synchronized void clearRecorded() {
        recordedExceptions.clear();
        logMessages.clear();
        customKeys.clear();
        userId = null;
    }
}
