/*
 * Collects a rating number and a colour and returns both through onRatingChange before closing.
 * The RatingViewModel starts its banner once per entry into composition. The banner is read from
 * adState as a View and passed to the banner host, which frames the input column. The rating text
 * and the selected swatch are local state, so both reset each time the dialog opens. On OK the
 * text is parsed to a Double and the swatch is formatted with toHexString.
 */
package app.card

// The rating dialog as ScoreText (PlayerScreensKt.kt) calls it: the
// RatingViewModel starts its banner once (AdsStartCoroutine, BannerAdLoader), the dialog frame is
// the ad-banner dialog (AdBannerHost, 0.7 of the screen wide) that shows that banner unless the
// user is subscribed, and inside it the rating field ("0.0", digits and one dot, at most 3
// characters), the five colour swatches of RatingDialog.ratingValues and OK.
// Also the close row the ad-banner dialog's content names (clickableSurface) and
// Color.toHexString.

import android.util.Log
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.ads.AdBannerHost
import app.ui.lambdas.AdsStartCoroutine
import app.ui.lambdas.RatingViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import theme.AccentColor

/**
 * The first swatch is preselected, and list order is the on-screen order from left to right.
 */
private val ratingValues = listOf(Color(0xFF2FB24C), Color(0xFF84D094), Color(0xFFBFBFBF), Color(0xFFF19D73), Color(0xFFE85B16))

@Suppress("UNCHECKED_CAST")
@Composable
fun RatingDialog(onRatingChange: (Double, String) -> Unit, onDismiss: () -> Unit) {
    val viewModel: RatingViewModel = viewModel()
    val context = LocalContext.current
    // Keyed on Unit, so the start runs once while the dialog stays composed and is cancelled if
    // the dialog leaves.
    LaunchedEffect(Unit, block = AdsStartCoroutine(context, viewModel, null) as suspend CoroutineScope.() -> Unit)
    // Each emission of adState recomposes the dialog, so a banner that arrives later is passed to
    // the host then; a null value passes a null View.
    val banner = viewModel.adState.collectAsState()
    val rating = remember { mutableStateOf("") }
    val colour = remember { mutableStateOf(ratingValues.first()) }
    // 0.7 of screenWidthDp: on a 400dp wide screen the frame is 280 wide.
    AdBannerHost(LocalConfiguration.current.screenWidthDp * 0.7f, banner.value as View?, onDismiss) {
        Column(Modifier.fillMaxWidth()) {
            // The change callback drops any edit that breaks the rule, so the field keeps its last
            // accepted text. "7.5" is accepted, but "10.5" (four characters) and "7.5.1" are not,
            // while "." alone can still be typed.
            TextField(
                rating.value,
                { if (it.all { c -> c.isDigit() || c == '.' } && it.count { c -> c == '.' } <= 1 && it.length <= 3) rating.value = it },
                Modifier.fillMaxWidth().height(56.dp),
                placeholder = { Text("0.0") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            )
            Spacer(Modifier.height(8.dp))
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly, Alignment.CenterVertically) {
                for (swatch in ratingValues) {
                    // The 40dp outer circle shows the accent ring only around the selected swatch;
                    // the 32dp inner box takes the taps.
                    Box(
                        Modifier.size(40.dp).border(2.dp, if (swatch == colour.value) AccentColor else Color.Transparent, CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        // clickable comes before background, so the tap area is the whole 32dp
                        // square, not only the drawn circle.
                        Box(Modifier.size(32.dp).clickable { colour.value = swatch }.background(swatch, CircleShape))
                    }
                }
            }
            Button(
                onClick = {
                    // An empty field counts as 0.0; text that is no number is logged and only closes.
                    if (rating.value.isEmpty()) rating.value = "0.0"
                    try {
                        onRatingChange(rating.value.toDouble(), colour.value.toHexString())
                        onDismiss()
                    } catch (e: Exception) {
                        // The message goes both to logcat and to the Crashlytics log, which is
                        // attached to a later crash report.
                        Log.e("ratingDialogException", "RatingInputDialog: " + e.message)
                        FirebaseCrashlytics.getInstance().log("RatingInputDialog: " + e.message)
                        onDismiss()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text("OK") }
        }
    }
}

/** The dialog's close row: a close button at the end. */
@Composable
fun clickableSurface(modifier: Modifier, onClick: () -> Unit) {
    // fillMaxWidth is applied after the caller's modifier, so the row always spans the width and
    // the close button sits at the end.
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
        IconButton(onClick = onClick) { Icon(Icons.Filled.Close, contentDescription = null) }
    }
}

/**
 * Formats the color as #AARRGGBB
 */
fun Color.toHexString(): String {
    // red, green, blue and alpha are floats from 0 to 1, so scaling by 255 gives each channel's 0
    // to 255 value.
    val scale = 255f
    val redValue = (red * scale).toInt()
    val greenValue = (green * scale).toInt()
    val blueValue = (blue * scale).toInt()
    val alphaValue = (alpha * scale).toInt()
    return try {
        // Negative results are fine here. For opaque red, 255 shl 24 plus 255 shl 16 is
        // 0xFFFF0000, a negative Int, and %08X prints its two's-complement bits as "#FFFF0000".
        // Each channel is truncated, not rounded, so 0.5f becomes 127 (7F). Any formatting failure
        // yields opaque white.
        String.format("#%08X", (alphaValue shl 24) + (redValue shl 16) + (greenValue shl 8) + blueValue)
    } catch (e: Exception) {
        "#FFFFFFFF"
    }
}
