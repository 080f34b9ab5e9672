/*
 * Reads the app's version code as a string, logging failures under the "CommonUtils" tag.
 */
package app.mlkit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.internal.measurement.c5_2;

public abstract class CommonUtils {
    public static final c5_2 logger = new c5_2("CommonUtils");

    public static String getVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            String message = "Exception thrown when trying to get app version ".concat(e.toString());
            // Logs only when the tag is enabled at error level (6), then returns the empty string
            // instead of throwing, so callers must treat "" as unknown.
            if (Log.isLoggable((String) logger.J, 6)) {
                Log.e("CommonUtils", logger.f(message));
            }
            return "";
        }
    }
}
