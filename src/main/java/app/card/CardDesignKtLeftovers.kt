// Functions that belong to other screens or libraries (detector options, the kit editor's
// content, pitch drawables) and name classes the build does not hold; this file stays out of the build.
@file:JvmName("CardDesignKtLeftovers")

package app.card

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.teldenia.football.R
import detection.DetectorConfig
import kiteditor.KitEditorEvents
import kiteditor.KitEditorState

fun buildDetectorOptions(config: DetectorConfig): DetectorOptions {
    val builder = DetectorOptionsBuilder(6)
    // Only mode 1 selects streaming; every other value selects single-image detection.
    builder.mode = if (config.mode == 1) DetectionMode.STREAM else DetectionMode.SINGLE_IMAGE
    builder.threshold = 0.7f
    builder.extrasEnabled = false
    return DetectorOptions(builder)
}

@Composable
fun KitEditorContent(
    state: KitEditorState,
    events: KitEditorEvents
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        KitEditorConstraints(state, events)
    }
}

/**
 * Unknown ids fall back to pitch1, the same id the default editor state uses.
 */
fun pitchDrawable(id: String): Int = when (id) {
    "pitch1" -> R.drawable.pitch1
    "pitch2" -> R.drawable.pitch2
    "pitch3" -> R.drawable.pitch3
    "pitch4" -> R.drawable.pitch4
    "pitch5" -> R.drawable.pitch5
    "pitch6" -> R.drawable.pitch6
    "pitch7" -> R.drawable.pitch7
    "pitch8" -> R.drawable.pitch8
    "pitch9" -> R.drawable.pitch9
    "pitch10" -> R.drawable.pitch10
    "pitch11" -> R.drawable.pitch11
    "pitch12" -> R.drawable.pitch12
    else -> R.drawable.pitch1
}
