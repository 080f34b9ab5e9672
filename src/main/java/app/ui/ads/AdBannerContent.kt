/*
 * Draws a column of fixed width with the surface color, holding a clickable surface, an optional
 * embedded ad view and the caller's content at the bottom. The visible state is read during
 * composition, so changing it recomposes the column and adds or removes the spacer and the
 * embedded view.
 */
package app.ui.ads

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.view.View
import app.card.SpacerMedium
import app.card.clickableSurface
import app.football.ui.EmbedView

@Composable
fun AdBannerContent(
    bannerWidth: Float,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    visible: State<Boolean>,
    bannerState: View?
) {
    // Padding comes before width and background, so the 16 dp margin sits outside the colored box.
    // For example, a bannerWidth of 320 takes 352 dp in all.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .width(bannerWidth.dp)
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Center
    ) {
        clickableSurface(
            modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
            onClick = { onClick() }
        )
        Column {
            // The top padding is zero, so the medium spacer alone sets the gap above the ad view.
            Column(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
            ) {
                // The banner is only shown while the state is false
                if (!visible.value) {
                    SpacerMedium()
                    EmbedView(bannerState)
                }
            }
            // This spacer and the content are outside the visibility check, so they are drawn in
            // both states.
            SpacerMedium()
            content()
        }
    }
}
