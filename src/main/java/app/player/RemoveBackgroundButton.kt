/*
 * Shows the crop action button with a theme-matched icon. It is greyed out when disabled, and a
 * click runs a UriLoadAction that decodes the uri and removes the bitmap's background.
 */
package app.player

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.ActionButton
import com.teldenia.football.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

@Composable
fun RemoveBackgroundButton(
    disabled: Boolean,
    isDark: Boolean,
    scope: CoroutineScope,
    uri: Uri,
    onLoaded: (Any) -> Unit,
    context: Context,
    onError: (Any) -> Unit,
) {
    val enabled = !disabled
    // When disabled, the icon is tinted gray and the UriLoadAction is built with enabled false so
    // it ignores clicks, which keeps the look and the behaviour in step.
    ActionButton(
        icon = if (isDark) R.drawable.remove_bg_dark else R.drawable.remove_bg,
        label = stringResource(R.string.crop),
        colorFilter = if (enabled) null else ColorFilter.tint(Color.Gray),
        onClick =
            UriLoadAction(
                enabled,
                scope,
                uri,
                onLoaded,
                context,
                onError,
            ),
    )
}
