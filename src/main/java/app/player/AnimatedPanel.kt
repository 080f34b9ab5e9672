/*
 * Builds an options panel inside an animated-visibility scope from five slot lambdas: the kind 0
 * option button, the background-removal button, the kind 1 option button, then two dividers. The
 * design state goes to both option buttons, and the image uri and callbacks go to the removal
 * button.
 */
package app.player

import android.content.Context
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.OptionDivider
import app.ui.OptionsPanel
import kotlinx.coroutines.CoroutineScope

@Composable
fun AnimatedVisibilityScope.AnimatedPanel( isDark: Boolean, state: MutableState<PlayerDesignState>, disabled: Boolean, scope: CoroutineScope, uri: Uri, onLoaded: (Any) -> Unit, context: Context, onError: (Any) -> Unit,) {

    // The lambdas are passed by position, so their order decides which OptionsPanel slot each one
    // fills.
    OptionsPanel(
        d_2.p(d_2.a),
        { OptionIconContent(isDark, state, 0) },
        {
            // Every argument is passed through unchanged; disabled both greys out this button and
            // stops its click from doing anything.
            RemoveBackgroundButton(
                disabled = disabled,
                isDark = isDark,
                scope = scope,
                uri = uri,
                onLoaded = onLoaded,
                context = context,
                onError = onError,
            )
        },
        { OptionIconContent(isDark, state, 1) },
        { OptionDivider() },
        { OptionDivider() },
    )
}
