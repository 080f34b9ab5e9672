// Functions moved out of app/card/CardDesignKt.kt (the card designer's file): they belong to other
// screens or libraries (detector options, created-kits picker, kit editor state, pitch drawables)
// and name classes the build does not hold yet. Moved unchanged; this file stays out of the build.
@file:JvmName("CardDesignKtLeftovers")

package app.card

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.teldenia.football.R
import com.teldenia.football.ui.components.created_kits_picker.CreatedKitsPickerViewModel
import components.WarningDialog
import detection.DetectorConfig
import kiteditor.KitEditorEvents
import kiteditor.KitEditorState
import players.Player

fun buildDetectorOptions(config: DetectorConfig): DetectorOptions {
    val builder = DetectorOptionsBuilder(6)
    // Only mode 1 selects streaming; every other value selects single-image detection.
    builder.mode = if (config.mode == 1) DetectionMode.STREAM else DetectionMode.SINGLE_IMAGE
    builder.threshold = 0.7f
    builder.extrasEnabled = false
    return DetectorOptions(builder)
}

@Composable
fun CreatedKitsPickerDialog(
    onCreatedKitSelected: (Any?) -> Unit,
    onDismiss: () -> Unit,
    navigateToShop: () -> Unit
) {
    val vm: CreatedKitsPickerViewModel = hiltViewModel()
    val kits by vm.kits.collectAsState()
    var kitToDelete by remember { mutableStateOf<Any?>(null) }

    // A non-null kitToDelete shows the warning. Confirm deletes that kit and then clears it;
    // dismiss only clears it.
    if (kitToDelete != null) {
        WarningDialog(
            R.string.delete_design_warning,
            {
                vm.deleteKit(kitToDelete)
                kitToDelete = null
            },
            { kitToDelete = null }
        )
    }
    AppBottomSheet(onDismiss = onDismiss) {
        CreatedKitsList(kits, onCreatedKitSelected, navigateToShop, onDeleteClick = { kitToDelete = it })
    }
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

fun defaultKitEditorState(): KitEditorState {
    KitEditorState.Companion
    // Arguments are positional and must follow KitEditorState's constructor order. The list holds
    // eleven emptyPlayer() and eleven zeroed positions in the first group, then eleven Player()
    // and eleven zeroed positions in the second group.
    return KitEditorState(
        emptyPlayer(),
        emptyPlayer(),
        emptyPlayer(),
        emptyPlayer(),
        emptyPlayer(),
        emptyPlayer(),
        emptyPlayer(),
        emptyPlayer(),
        emptyPlayer(),
        emptyPlayer(),
        emptyPlayer(),
        0,
        "ffFFFFFF",
        false,
        "Team Name",
        emptyList(),
        emptyList(),
        400,
        false,
        Pair(0f, 0f),
        Pair(0f, 0f),
        Pair(0f, 0f),
        Pair(0f, 0f),
        Pair(0f, 0f),
        Pair(0f, 0f),
        Pair(0f, 0f),
        Pair(0f, 0f),
        Pair(0f, 0f),
        Pair(0f, 0f),
        Pair(0f, 0f),
        emptyList(),
        null,
        false,
        (1..9).map { Player() },
        (1..1).map { Player() },
        defaultSubstitutePositions(),
        emptyList(),
        null,
        64,
        "pitch1",
        -1,
        emptyList(),
        emptyList(),
        0,
        Player(),
        Player(),
        Player(),
        Player(),
        Player(),
        Player(),
        Player(),
        Player(),
        Player(),
        Player(),
        Player(),
        Pair(0f, 0f),
        Pair(0f, 0f),
        Pair(0f, 0f),
        Pair(0f, 0f),
        Pair(0f, 0f),
        Pair(0f, 0f),
        Pair(0f, 0f),
        Pair(0f, 0f),
        Pair(0f, 0f),
        Pair(0f, 0f),
        Pair(0f, 0f),
        "ff000000",
        0,
        "",
        false,
        false
    )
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

fun emptyPlayer(): Player = Player("", "", "")
