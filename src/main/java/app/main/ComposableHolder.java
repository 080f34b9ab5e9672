/*
 * Holds one shared composable lambda, created when the class loads, that wraps
 * ContentLambda.CONTENT under a fixed key and is not tracked for changes.
 */
package app.main;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.content.ContentLambda;

public abstract class ComposableHolder {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1139994518, false, ContentLambda.CONTENT);
}
