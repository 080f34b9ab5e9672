// The save icon that app/player/PlayerDesignScaffold.kt shows in its
// IconButton (save_dark in dark mode, else save; 24 dp).
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.player.PlayerDesignState
import com.teldenia.football.R

/**
 * The drawable is chosen again on each recomposition from isDarkMode. The content description is
 * null, so accessibility services skip the image, and the enclosing button has to describe the
 * save action.
 */
@Composable
fun SaveIcon(state: PlayerDesignState) {
    Image(painterResource(if (state.isDarkMode) R.drawable.save_dark else R.drawable.save), null, Modifier.size(24.dp))
}
