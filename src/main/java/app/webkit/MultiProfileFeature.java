/*
 * MULTI_PROFILE flag with level code 2, so the framework path never applies and isEnabled alone
 * decides.
 */
package app.webkit;

import app.football.ui.ComposeHelpersKt;

import compat.CompatInit;

public final class MultiProfileFeature extends ApiLevelFeature {
    public MultiProfileFeature() {
        super("MULTI_PROFILE", 2, "MULTI_PROFILE");
    }

    @Override
    public final boolean isEnabled() {
        if (!super.isEnabled()) {
            return false;
        }
        // MULTI_PROCESS must be both supported and enabled: if it is supported but not enabled,
        // the method throws UnsupportedOperationException instead of returning false, and
        // otherwise the provider statics give the answer.
        if (ComposeHelpersKt.isFeatureSupported("MULTI_PROCESS")) {
            int i = CompatInit.token;
            if (!FeatureRegistry.MULTI_PROCESS.isEnabled()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            return KitDesignUiState.provider.getStatics().isMultiProcessEnabled();
        }
        return false;
    }
}
