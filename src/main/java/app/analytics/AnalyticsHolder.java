/*
 * Lazily creates one FirebaseAnalytics instance from the default FirebaseApp's application
 * context, and getAnalytics hands that same instance out.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.FirebaseApp;

public abstract class AnalyticsHolder {
  public static volatile FirebaseAnalytics analytics;
  public static final Object lock = new Object();

  public static final FirebaseAnalytics getAnalytics() {
    if (analytics == null) {
      synchronized (lock) {
        // Checked again under the lock so that threads which both saw null still build only one
        // instance.
        if (analytics == null) {
          FirebaseApp appHolder = FirebaseApp.getInstance();
          analytics = FirebaseAnalytics.getInstance(appHolder.getApplicationContext());
        }
      }
    }
    return analytics;
  }
}
