package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * The app's Material theme: dark colours when darkTheme is set (by default, when the system is
 * dark). dynamicColor is accepted for the callers' signature; Material 2 has no dynamic colours.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit,
) {
    MaterialTheme(colors = if (darkTheme) darkColors() else lightColors(), content = content)
}
