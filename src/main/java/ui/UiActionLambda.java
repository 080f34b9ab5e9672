package ui;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * setContent(activity, content) as SplashActivity calls it: androidx.activity.compose's
 * ComponentActivity.setContent with no parent composition.
 */
public final class UiActionLambda {
    private UiActionLambda() {
    }

    @SuppressWarnings("unchecked")
    public static void setContent(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, (Function2<? super Composer, ? super Integer, Unit>) content);
    }
}
