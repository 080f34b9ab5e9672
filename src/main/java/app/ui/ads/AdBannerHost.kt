/*
 * Draws AdBannerDialog with the given width, ad view and content, and passes onClick on as the
 * dialog's dismiss callback.
 */
package app.ui.ads

import androidx.compose.runtime.Composable
import android.view.View
import app.football.ui.AdBannerDialog

@Composable
fun AdBannerHost(
    bannerWidth: Float,
    bannerState: View?,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    AdBannerDialog(
        bannerWidth = bannerWidth,
        view = bannerState,
        onDismiss = onClick,
        content = content
    )
}
