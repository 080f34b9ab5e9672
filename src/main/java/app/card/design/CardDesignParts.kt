// Card designer composables that app/card/CardDesignKt.kt's CardDesignScreen names: dialogs,
// header, the card canvas with its draggable blocks, the action pages and the option panels.
package app.card.design

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import app.weltefen.PickerDialog
import com.teldenia.football.R
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel
import com.teldenia.football.ui.screens.build.screens.card.components.AlviBexViewModel
import football.model.LayoutOffset
import football.model.PlayerModel

/** CardDesignScreen's names for CardDesignState fields. */
val CardDesignState.isDarkTheme: Boolean get() = isDarkMode
/**
 * Read-only alias of the loading flag; it adds no state of its own.
 */
val CardDesignState.isLoading: Boolean get() = loading
/**
 * Fixed at 330 dp for every state; when it is passed as CardCanvas's size, the card is 330 dp wide
 * and 330 × 1.4 = 462 dp tall.
 */
val CardDesignState.cardSize: Dp get() = 330.dp

/** "000000"-style hex (optionally with alpha) as a colour; unreadable text gives black. */
fun cardTextColor(hex: String): Color {
    // Strips one leading # and parses the rest as base 16; any non-hex character or a value beyond
    // Long range makes this return black straight away.
    val v = hex.removePrefix("#").toLongOrNull(16) ?: return Color.Black
    // Six digits or fewer get an opaque alpha byte ORed in, so "FFD700" becomes 0xFFFFD700. Short
    // forms are not expanded: "FFF" gives 0xFF000FFF. Longer text is taken as ARGB as written, so
    // "80FF0000" is half-transparent red.
    return if (hex.removePrefix("#").length <= 6) Color(0xFF000000 or v) else Color(v)
}

/**
 * Both tapping outside and pressing OK run the same onDismiss, so this dialog has no separate
 * confirm outcome.
 */
@Composable
fun MessageDialog(title: String, message: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
        title = { Text(title) },
        text = { Text(message) }
    )
}

/**
 * Same single-button shape as MessageDialog, but the title slot shows a 32 dp drawable from
 * iconRes; CardDesignPanels passes the dark or light info icon.
 */
@Composable
fun InfoDialog(message: String, onDismiss: () -> Unit, iconRes: Int) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
        title = { Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(32.dp)) },
        text = { Text(message) }
    )
}

/** The warning before a card is deleted. */
@Composable
fun DeleteCardDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Only the Delete button calls onConfirm; Cancel and tapping outside both call onDismiss, so a
    // stray tap never confirms.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.delete)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        text = { Text(stringResource(R.string.delete_design_warning)) }
    )
}

@Composable
fun TopInsetSpacer() {
    // statusBarsPadding reserves the status bar height first and the 8 dp height sits below it, so
    // the total is the inset plus 8 dp.
    Spacer(Modifier.statusBarsPadding().height(8.dp))
}

@Composable
fun ScreenHeader(modifier: Modifier, title: String, onBack: () -> Unit, actions: @Composable () -> Unit) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        // Weight 1f lets the title fill the space between the back arrow and the actions, which
        // pushes the actions to the end of the row.
        Text(title, Modifier.weight(1f), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        actions()
    }
}

@Composable
fun CardHeaderActions(isDarkTheme: Boolean, onInfoClick: () -> Unit, onShareClick: () -> Unit) {
    Row {
        // Both buttons carry string-resource descriptions, so screen readers announce them, unlike
        // the header's back arrow.
        IconButton(onClick = onInfoClick) { Icon(Icons.Filled.Info, contentDescription = stringResource(R.string.info)) }
        IconButton(onClick = onShareClick) { Icon(Icons.Filled.Share, contentDescription = stringResource(R.string.share)) }
    }
}

@Composable
fun AnimatedPanel(visible: Boolean, content: @Composable () -> Unit) {
    // Uses AnimatedVisibility's default enter and exit transitions; the content stays composed
    // while it animates out.
    AnimatedVisibility(visible = visible) { content() }
}

@Composable
fun FullScreenLoader(modifier: Modifier) {
    // A 0x66-alpha black scrim dims the whole screen behind the spinner; the modifier parameter
    // goes only to the spinner, not the scrim.
    Box(Modifier.fillMaxSize().background(Color(0x66000000)), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier)
    }
}

@Composable
fun PagerDot(color: Color) {
    // The box is clipped to CircleShape before the background is drawn, so the 8 dp dot is round
    // rather than square.
    Box(Modifier.size(8.dp).clip(CircleShape).background(color))
}

@Composable
fun LoadingIndicator(modifier: Modifier, color: Color, strokeWidth: Int) {
    // strokeWidth arrives as a plain Int and is read as dp, so 3 gives a 3 dp ring.
    CircularProgressIndicator(modifier, color = color, strokeWidth = strokeWidth.dp)
}

/** A block of the card that follows drag gestures; [block] as in CardDesignViewModel.moveBlock. */
@Composable
private fun DraggableBlock(offset: LayoutOffset, block: Int, vm: CardDesignViewModel, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Drag deltas arrive in pixels while the offset is applied in dp, so this factor is needed to
    // convert between them.
    val density = LocalDensity.current.density
    Box(
        modifier
            .offset(offset.x.dp, offset.y.dp)
            .pointerInput(block) {
                // The detector is keyed on block only, so it keeps running across the
                // recompositions that follow each offset change during a drag. Consuming every
                // change keeps parent gesture handlers from also acting on the drag.
                detectDragGestures { change, drag ->
                    change.consume()
                    // Each delta is divided by density before it is sent, so a 30 px move at
                    // density 3 moves the block 10 dp. The new position reaches this Box only
                    // through the next offset passed in.
                    vm.moveBlock(block, drag.x / density, drag.y / density)
                }
            }
    ) { content() }
}

/**
 * The card: the chosen card asset, its mask at the chosen opacity, the player photo (cut-out,
 * picked or the player's picture) at the chosen size, and the rating/position/flag/badge, name and
 * two stat blocks in the text colour. The photo, name and stat blocks can be dragged.
 */
@Composable
fun CardCanvas(modifier: Modifier, size: Dp, uiState: CardDesignState, vm: CardDesignViewModel) {
    // Parsed once per composition and shared by every text on the card.
    val color = cardTextColor(uiState.textColor)
    // Height is 1.4 × width, so 330 dp gives 462 dp. The dark grey fill shows wherever the
    // Fit-scaled asset image leaves gaps.
    Box(modifier.width(size).height(size * 1.4f).background(Color(0xFF2E2E2E)), contentAlignment = Alignment.TopCenter) {
        // With no selectedCard the model is null, so nothing is drawn over the grey background.
        AsyncImage(
            model = uiState.selectedCard?.cardUrl,
            contentDescription = uiState.selectedCard?.cardName,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
        // Drawn after the asset so it sits on top of it: alpha 0 leaves the card untouched and 1
        // hides it entirely. The blocks that follow are drawn above the mask, so it never dims
        // them.
        Box(Modifier.fillMaxSize().alpha(uiState.cardMaskOpacity).background(Color.Black))
        // Block 0 is the photo. A cut-out bitmap wins over the picked uri, and with neither set
        // the block stays empty but keeps its place.
        DraggableBlock(uiState.playerImageOffset, 0, vm, Modifier.padding(top = 40.dp)) {
            val bitmap = uiState.croppedImage
            if (bitmap != null) {
                // playerImageSize is read directly as dp; the size panel's slider keeps it between
                // 100 and 300.
                Image(bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.size(uiState.playerImageSize.dp))
            } else if (uiState.imageUri != null) {
                AsyncImage(model = uiState.imageUri, contentDescription = null, modifier = Modifier.size(uiState.playerImageSize.dp))
            }
        }
        // Blocks 0 to 4 use the same numbers that moveBlock receives. Align and padding set each
        // block's starting point, and the stored offset is added on top of that.
        DraggableBlock(uiState.ratingAndInfoOffset, 1, vm, Modifier.align(Alignment.TopStart).padding(start = 40.dp, top = 60.dp)) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(uiState.rating, color = color, fontSize = 32.sp, fontWeight = FontWeight.Bold)
                Text(uiState.position, color = color, fontSize = 16.sp)
                Text(uiState.flag, color = color, fontSize = 12.sp)
                // The club badge is loaded from welteFenUri at 24 dp, under the flag, which is
                // shown only as text.
                AsyncImage(model = uiState.welteFenUri, contentDescription = null, modifier = Modifier.size(24.dp))
            }
        }
        DraggableBlock(uiState.nameOffset, 2, vm, Modifier.align(Alignment.Center).padding(top = 90.dp)) {
            // A null name renders as empty text, so the block keeps its position.
            Text(uiState.name ?: "", color = color, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        }
        // stats and labels are parallel lists: indices 0–2 fill the left block and 3–5 the right
        // one, so pace prints as "<pace> PAC".
        val stats = listOf(uiState.pace, uiState.shooting, uiState.passing, uiState.dribbling, uiState.defending, uiState.physical)
        val labels = listOf("PAC", "SHO", "PAS", "DRI", "DEF", "PHY")
        // Blocks 3 and 4 mirror each other from the bottom corners, each inset 70 dp from its own
        // side and 60 dp from the bottom.
        DraggableBlock(uiState.leftSkillsOffset, 3, vm, Modifier.align(Alignment.BottomStart).padding(start = 70.dp, bottom = 60.dp)) {
            Column { for (i in 0..2) Text(stats[i] + " " + labels[i], color = color, fontSize = 14.sp) }
        }
        DraggableBlock(uiState.rightSkillsOffset, 4, vm, Modifier.align(Alignment.BottomEnd).padding(end = 70.dp, bottom = 60.dp)) {
            Column { for (i in 3..5) Text(stats[i] + " " + labels[i], color = color, fontSize = 14.sp) }
        }
    }
}

@Composable
private fun ActionButton(icon: ImageVector, label: String, onClick: () -> Unit) {
    // clickable comes before padding, so the 8 dp padding is part of the touch area.
    Column(
        Modifier.clickable(onClick = onClick).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(icon, contentDescription = label)
        Text(label, fontSize = 12.sp)
    }
}

/**
 * Page 0: info, stats, save, share, delete. Page 1: text colour, photo, card, player. Page 2:
 * size and mask, flag and club badge. The home's pages name them info, settings, save, share,
 * clear; colour, designs, kits; formation, size, pitch.
 */
@Composable
fun CardDesignActionsPage(
    page: Int, isDarkTheme: Boolean, infoClicked: () -> Unit, settingsClicked: () -> Unit,
    saveClicked: () -> Unit, shareClicked: () -> Unit, deleteClicked: () -> Unit, colorClicked: () -> Unit,
    designClicked: () -> Unit, kitsClicked: () -> Unit, formationClicked: () -> Unit, sizeClicked: () -> Unit,
    pitchClicked: () -> Unit, home: Boolean = false
) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        // Any page other than 0 or 1 falls into the last branch, so 2, 3 or -1 all show the size
        // page.
        when (page) {
            0 -> {
                ActionButton(Icons.Filled.Info, stringResource(R.string.info), infoClicked)
                // home changes only the label; the same settingsClicked runs in both modes.
                ActionButton(Icons.Filled.Settings, stringResource(if (home) R.string.settings else R.string.card_stats), settingsClicked)
                ActionButton(Icons.Filled.Done, stringResource(R.string.save), saveClicked)
                ActionButton(Icons.Filled.Share, stringResource(R.string.share), shareClicked)
                ActionButton(Icons.Filled.Delete, stringResource(if (home) R.string.clear else R.string.delete), deleteClicked)
            }
            1 -> {
                ActionButton(Icons.Filled.Create, stringResource(if (home) R.string.color else R.string.text), colorClicked)
                ActionButton(Icons.Filled.Face, stringResource(if (home) R.string.designs else R.string.card_photo), designClicked)
                ActionButton(Icons.Filled.Star, stringResource(if (home) R.string.kits else R.string.card_asset), kitsClicked)
                // Outside home mode, page 1 gets a fourth button that reuses formationClicked for
                // the player. In home mode that callback moves to page 2, so page 1 has four
                // buttons and page 2 two outside home, and three each in home mode.
                if (!home) ActionButton(Icons.Filled.Person, stringResource(R.string.player), formationClicked)
            }
            else -> {
                if (home) ActionButton(Icons.Filled.Person, stringResource(R.string.formation), formationClicked)
                ActionButton(Icons.Filled.Edit, stringResource(R.string.size), sizeClicked)
                ActionButton(Icons.Filled.Place, stringResource(if (home) R.string.pitch else R.string.card_flag_badge), pitchClicked)
            }
        }
    }
}

@Composable
fun PanelFrame(title: String, onClose: () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), fontWeight = FontWeight.Bold)
            // OK only calls onClose. The panels here push every change to the view model as it is
            // made, so there is nothing to confirm.
            TextButton(onClick = onClose) { Text(stringResource(R.string.ok)) }
        }
        content()
    }
}

/** The card assets (seeded into ultimate_card_asset_table) to choose the card from. */
@Composable
fun CardKitsPanel(vm: CardDesignViewModel, onClose: () -> Unit) {
    // A second view model from Hilt supplies the asset list; the vm passed in only receives the
    // choice.
    val assetsVm: AlviBexViewModel = hiltViewModel()
    // Recomposes the row whenever uiStateFlow emits a new page of cards.
    val page by assetsVm.uiStateFlow.collectAsState()
    PanelFrame(stringResource(R.string.card_asset), onClose) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Tapping an asset selects it at once, and the panel stays open until OK.
            items(page.cards) { asset ->
                Column(
                    Modifier.width(72.dp).clickable { vm.selectCardAsset(asset) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AsyncImage(model = asset.cardUrl, contentDescription = asset.cardName, modifier = Modifier.size(64.dp))
                    // A null card name shows as empty text, clipped to two lines in the 72 dp
                    // column.
                    Text(asset.cardName ?: "", fontSize = 10.sp, maxLines = 2)
                }
            }
        }
    }
}

/** Player size (100-300) and card mask opacity (0-1). */
@Composable
fun CardSizePanel(uiState: CardDesignState, vm: CardDesignViewModel, onClose: () -> Unit) {
    PanelFrame(stringResource(R.string.size), onClose) {
        Text(stringResource(R.string.size) + ": " + uiState.playerImageSize)
        // The slider's 100–300 range matches the range that readSavedCard accepts when it loads a
        // saved size. The raw Float goes to updatePlayerSize.
        Slider(uiState.playerImageSize.toFloat(), { vm.updatePlayerSize(it) }, valueRange = 100f..300f)
        // Opacity 0–1 is shown as a percentage truncated by toInt, so 0.375 shows as 37%.
        Text(stringResource(R.string.mask) + ": " + (uiState.cardMaskOpacity * 100).toInt() + "%")
        Slider(uiState.cardMaskOpacity, { vm.updateCardMaskOpacity(it) }, valueRange = 0f..1f)
    }
}

/** Country flag and club badge, each picked in its picker (PickerDialog kind 1 and 0). */
@Composable
fun CardPitchPanel(uiState: CardDesignState, vm: CardDesignViewModel, onClose: () -> Unit) {
    // null means no picker is open; 1 opens the flag picker and 0 the badge picker.
    var picker by remember { mutableStateOf<Int?>(null) }
    PanelFrame(stringResource(R.string.card_flag_badge), onClose) {
        TextButton(onClick = { picker = 1 }) { Text(stringResource(R.string.card_flag) + ": " + uiState.flag) }
        TextButton(onClick = { picker = 0 }) { Text(stringResource(R.string.card_club_badge)) }
    }
    // Drawn after PanelFrame rather than inside it. The result is cast to String and routed by
    // kind, and the second callback resets picker to null to close the dialog.
    picker?.let { kind ->
        PickerDialog({ if (kind == 0) vm.updateClubBadge(it as String) else vm.updateFlag(it as String) }, { picker = null }, kind)
    }
}

/**
 * Bare six-digit hex without #, so cardTextColor makes each swatch opaque; the tapped string is
 * passed as written to updateTextColor.
 */
private val TEXT_COLORS = listOf("000000", "FFFFFF", "FFD700", "C0C0C0", "CD7F32", "E53935", "1E88E5", "43A047")

/**
 * The dialogs the action pager opens through the view model (CardDesignViewModel.openPanel): info,
 * name/rating/position/stats, the player list, the text colour and the photo.
 */
@Composable
fun CardDesignPanels(vm: CardDesignViewModel) {
    // openPanel alone decides which dialog shows, and null shows none. Every dialog closes through
    // vm.closePanel, so that state lives only in the view model.
    val panel by vm.openPanel.collectAsState()
    val uiState by vm.cardDesignUiState.collectAsState()
    val context = LocalContext.current
    // The launcher is registered during composition, before any click can launch it; a cancelled
    // pick returns null and is ignored.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) vm.removeBackground(context, uri)
    }
    val close = { vm.closePanel() }
    when (panel) {
        // The two info strings are joined with a blank line, and the icon follows the dark-mode
        // flag.
        CardDesignPanel.INFO -> InfoDialog(
            stringResource(R.string.card_design_info) + "\n\n" + stringResource(R.string.card_design_info_drag_drop),
            close, if (uiState.isDarkMode) R.drawable.info_dark else R.drawable.info
        )
        // Every field writes to the view model on each keystroke. OK and dismiss only close the
        // dialog; nothing here reverts earlier edits.
        CardDesignPanel.STATS -> AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.ok)) } },
            title = { Text(stringResource(R.string.card_stats)) },
            text = {
                Column(Modifier.heightIn(max = 420.dp)) {
                    OutlinedTextField(uiState.name ?: "", { vm.updateName(it) }, label = { Text(stringResource(R.string.name)) }, singleLine = true)
                    Row {
                        OutlinedTextField(uiState.rating, { vm.updateRating(it) }, Modifier.weight(1f), label = { Text(stringResource(R.string.card_rating)) }, singleLine = true)
                        OutlinedTextField(uiState.position, { vm.updatePosition(it) }, Modifier.weight(1f), label = { Text(stringResource(R.string.card_position)) }, singleLine = true)
                    }
                    val stats = listOf(uiState.pace, uiState.shooting, uiState.passing, uiState.dribbling, uiState.defending, uiState.physical)
                    val labels = listOf("PAC", "SHO", "PAS", "DRI", "DEF", "PHY")
                    for (row in 0..2) {
                        Row {
                            // Each row pairs a left-block stat with its right-block partner, i and
                            // i + 3, so row 0 shows PAC and DEF and row 2 shows PAS and PHY.
                            // updateStat gets the same 0–5 index the canvas uses.
                            for (i in listOf(row, row + 3)) {
                                OutlinedTextField(stats[i], { vm.updateStat(i, it) }, Modifier.weight(1f), label = { Text(labels[i]) }, singleLine = true)
                            }
                        }
                    }
                }
            }
        )
        CardDesignPanel.PLAYER -> AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.player)) },
            text = {
                LazyColumn(Modifier.heightIn(max = 400.dp)) {
                    // filterIsInstance keeps only PlayerModel entries and drops nulls. Tapping a
                    // row selects that player and closes the dialog in one step.
                    items(uiState.first40Players.filterIsInstance<PlayerModel>()) { player ->
                        Row(
                            Modifier.fillMaxWidth().clickable { vm.selectPlayer(player); close() }.padding(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            AsyncImage(model = player.playerImageUrl, contentDescription = null, modifier = Modifier.size(32.dp))
                            // A null overall or name becomes empty text, with two spaces between
                            // the two parts.
                            Text((player.overall ?: "") + "  " + (player.playerName ?: ""), Modifier.padding(start = 8.dp))
                        }
                    }
                }
            }
        )
        CardDesignPanel.TEXT_COLOR -> AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.ok)) } },
            title = { Text(stringResource(R.string.text)) },
            text = {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // The swatches are 28 dp circles in TEXT_COLORS order; tapping one sets the
                    // colour but leaves the dialog open.
                    for (hex in TEXT_COLORS) {
                        Box(Modifier.size(28.dp).clip(CircleShape).background(cardTextColor(hex)).clickable { vm.updateTextColor(hex) })
                    }
                }
            }
        )
        CardDesignPanel.PHOTO -> AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.card_photo)) },
            text = {
                Column {
                    // The dialog closes before the picker launches; the picked uri then goes to
                    // removeBackground with the context captured during composition.
                    TextButton(onClick = { close(); photoPicker.launch("image/*") }) { Text(stringResource(R.string.card_pick_photo)) }
                    // Closes the dialog first, then sends setEvent(null) as the remove-photo
                    // action.
                    TextButton(onClick = { close(); vm.setEvent(null) }) { Text(stringResource(R.string.card_remove_photo)) }
                }
            }
        )
        // No panel is open, so nothing is drawn.
        null -> Unit
    }
}
