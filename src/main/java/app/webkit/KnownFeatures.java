/*
 * Feature keys reported by the provider, loaded once at class initialization for FeatureFlag
 * lookups.
 */
package app.webkit;

import java.util.Arrays;
import java.util.HashSet;

public abstract class KnownFeatures {
    public static final HashSet KNOWN_FEATURES = new HashSet(Arrays.asList(KitDesignUiState.provider.supportedFeatures()));
}
