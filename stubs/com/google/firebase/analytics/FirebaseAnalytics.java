// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics) FirebaseAnalytics:
// keeps logged events in memory (name + copy of the params Bundle), readable by tests through
// getLoggedEvents(); nothing is uploaded. Invalid event names are dropped, as the real SDK does.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";
    private static final Pattern EVENT_NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_]{0,39}");
    private static volatile FirebaseAnalytics instance;

    private final List<LoggedEvent> events = new ArrayList<>();
    private volatile boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Only the pattern and the three prefixes are checked here; the real SDK also drops its
        // reserved event names and checks parameter names and values, which pass unchecked in this
        // stub.
        if (name == null || !EVENT_NAME.matcher(name).matches()
                || name.startsWith("firebase_") || name.startsWith("google_") || name.startsWith("ga_")) {
            Log.e(TAG, "Invalid event name, event not logged: " + name);
            return;
        }
        if (!collectionEnabled) {
            return;
        }
        LoggedEvent event = new LoggedEvent(name, params == null ? null : new Bundle(params));
        synchronized (events) {
            events.add(event);
        }
        Log.v(TAG, "Logging event: " + event);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Events logged so far, oldest first (for tests and debugging). */
    public List<LoggedEvent> getLoggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    /** Forgets the logged events (for tests). */
    public void clearLoggedEvents() {
        synchronized (events) {
            events.clear();
        }
    }

    /** One logged event: its name and a copy of its params (null when none were given). */
    public static final class LoggedEvent {
        private final String name;
        private final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        public String getName() {
            return name;
        }

        public Bundle getParams() {
            return params;
        }

        @Override
        public String toString() {
            return name + (params == null ? "" : " " + params);
        }
    }
}
