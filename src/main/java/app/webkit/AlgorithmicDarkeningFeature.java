/*
 * Decides whether the ALGORITHMIC_DARKENING WebView feature can be used: the framework path needs
 * API 33, while the runtime check on older devices falls back to the major version of the
 * installed WebView package.
 */
package app.webkit;

import android.content.pm.PackageInfo;
import android.os.Build;

import compat.CompatInit;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends FeatureFlag {
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isSupportedByFramework() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isEnabled() {
        // A failed base lookup disables the feature outright; API 29 and above accept it without
        // any version check.
        if (super.isEnabled()) {
            if (Build.VERSION.SDK_INT >= 29) {
                return true;
            }
            int i = CompatInit.token;
            PackageInfo packageInfo = WebViewApis.getCurrentWebViewPackage();
            // With no package there is no versionName to read, so the feature counts as off;
            // otherwise a name starting with 104 gives false and one starting with 105 or more
            // gives true.
            if (packageInfo == null) {
                return false;
            }
            // Older platforms need a WebView whose major version is at least 105
            Matcher matcher = this.versionPattern.matcher(packageInfo.versionName);
            if (matcher.find()) {
                return Integer.parseInt(packageInfo.versionName.substring(matcher.start(), matcher.end())) >= 105;
            }
            return false;
        }
        return false;
    }
}
