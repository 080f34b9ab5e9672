/*
 * Holds the splash screen's composable in a static field, so Java code can read it as
 * ContentLambda.CONTENT. The lambda draws a full-size background surface and centres the app name
 * string in it.
 */
package app.ui.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.teldenia.football.R

/**
 * The splash screen's content, held by app.main.ComposableHolder: the app's name in the middle of
 * an empty screen while SplashDelayTask waits.
 */
object ContentLambda {
    @JvmField
    val CONTENT: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The name comes from string resources, so it follows the device's language.
                Text(text = stringResource(R.string.app_name), style = MaterialTheme.typography.h5)
            }
        }
    }
}
