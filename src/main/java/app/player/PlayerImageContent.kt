/*
 * Passes the image uri, flags, name, scale and all four callbacks unchanged, in the same order, to
 * PlayerCardContent.
 */
package app.player

import android.net.Uri
import androidx.compose.runtime.Composable
import app.card.PlayerCardContent

@Composable
 fun PlayerImageContent(
    uri: Uri?, enabled: Boolean, isDark: Boolean, name: String, scale: Float, onPick: (String) -> Unit, onDelete: (Uri?) -> Unit, onLoaded: (Boolean) -> Unit, onError: (Float) -> Unit
) {
    PlayerCardContent(uri, enabled, isDark, name, scale, onPick, onDelete, onLoaded, onError)
}
