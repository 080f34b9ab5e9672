package app.ui.ads

import androidx.compose.runtime.Composable
import app.banner.TransformLambda
import app.football.ui.AdBannerDialog

/**
 * Passes every argument straight to AdBannerDialog and adds no state or layout of its own.
 */
@Composable
fun AdBannerHost(
    bannerWidth: Float,
    bannerState: TransformLambda,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    AdBannerDialog(
        bannerWidth = bannerWidth,
        bannerState = bannerState,
        onClick = onClick,
        content = content
    )
}
