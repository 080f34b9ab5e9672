/*
 * Nests the Material 2 and Material 3 themes, driven by one darkTheme flag, so components of both
 * libraries agree on light or dark.
 */
package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The app's Material theme: dark colours when darkTheme is set (by default, when the system is
 * dark), for Material 2 and for Material 3's screens, whose texts take the background's content
 * colour. dynamicColor is accepted for the callers' signature; no dynamic colours are used.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit,
) {
    val colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme()
    // Material 2 is the outer theme and Material 3 the inner one; both stay provided, so a screen
    // may read either library's MaterialTheme.
    MaterialTheme(colors = if (darkTheme) darkColors() else lightColors()) {
        androidx.compose.material3.MaterialTheme(colorScheme = colorScheme) {
            // Set inside the Material 3 theme so that text without its own colour takes
            // onBackground.
            CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides colorScheme.onBackground, content = content)
        }
    }
}
