/*
 * Feature flag whose framework support comes from a stored level code: codes 0, 1 and 3 are always
 * supported, 2 never, 4 and 5 need API 27 and 28, and any other code needs API 29.
 */
package app.webkit;

import android.os.Build;

public class ApiLevelFeature extends FeatureFlag {
    public final int apiLevel;

    public ApiLevelFeature(String str, int i, String str2) {
        super(str, str2);
        this.apiLevel = i;
    }

    @Override
    public final boolean isSupportedByFramework() {
        int i = this.apiLevel;
        switch (i) {
            case 0:
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return true;
            case 4:
                return Build.VERSION.SDK_INT >= 27;
            case 5:
                return Build.VERSION.SDK_INT >= 28;
            default:
                return Build.VERSION.SDK_INT >= 29;
        }
    }
}
