/*
 * Base for named WebView feature flags: each instance registers itself in ALL_FEATURES, and
 * isEnabled checks its key against the provider's known-feature set.
 */
package app.webkit;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag implements WebkitFeature {
    public static final HashSet ALL_FEATURES = new HashSet();

    public final String name;

    public final String key;

    public FeatureFlag(String str, String str2) {
        this.name = str;
        this.key = str2;
        // Registration runs in the base constructor, so it happens before any subclass constructor
        // body runs.
        ALL_FEATURES.add(this);
    }

    public abstract boolean isSupportedByFramework();

    public boolean isEnabled() {
        boolean z;
        HashSet hashSet = KnownFeatures.KNOWN_FEATURES;
        String str = this.key;
        if (hashSet.contains(str)) {
            return true;
        }
        // For example, a key "X" whose only known entry is "X:dev" is enabled on a userdebug build
        // and disabled on a user build.
        String str2 = Build.TYPE;
        if (!"eng".equals(str2) && !"userdebug".equals(str2)) {
            z = false;
        } else {
            z = true;
        }
        // Development-only feature keys are honoured on debug builds
        if (!z || !hashSet.contains(str + ":dev")) {
            return false;
        }
        return true;
    }
}
