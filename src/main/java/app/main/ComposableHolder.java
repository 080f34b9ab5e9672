package app.main;

import app.compose.TrackedLambda;
import app.ui.content.ContentLambda;

public abstract class ComposableHolder {
    /**
     * Shared composable content, created once when this class loads.
     */
    public static final TrackedLambda content = new TrackedLambda(-1139994518, ContentLambda.CONTENT, false);
}
