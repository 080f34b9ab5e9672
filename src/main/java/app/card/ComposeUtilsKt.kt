/*
 * Home-screen Compose building blocks (a message dialog, a full-width bottom sheet, a colour
 * picker sheet, the constraint layout of the screen, player and formation tiles) sit alongside
 * coroutine, stream and MediaStore helpers. PurchaseScaffold owns a set of boolean visibility
 * flags. Each flag, when true, composes one dialog, and the scaffold content sets flags to open
 * those dialogs. Every user decision is sent to the HomeScreenHost as a Result value. For
 * non-premium users, a chosen player goes through a confirmation dialog before AddPlayer is sent.
 * The helpers at the end cover job cancellation, closing with a cause, and writing a bitmap as PNG
 * into the shared image collection.
 */
package app.card

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import app.football.ui.ClearTeamDialog
import app.football.ui.KitSelectionDialog
import app.home.HomeScreenHost
import app.home.HomeScreenState
import app.home.Result
import football.model.Formation
import football.model.PlayerModel
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.revenuecat.purchases.Package
import com.teldenia.football.R
import com.teldenia.football.ui.components.color_picker.ColorPickerViewModel
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Dialog with an optional title, a body and an action button
 */
@Composable
fun ComposeDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    body: String,
    actionButtonText: String,
    dismiss: () -> Unit,
    action: () -> Unit,
) {
    // The lambda is remembered with dismiss as its key, so Dialog gets the same instance on every
    // recomposition until the caller passes a new dismiss.
    val onDismiss = remember(dismiss) { { dismiss() } }
    Dialog(onDismissRequest = onDismiss) {
        Surface(modifier = modifier, shape = MaterialTheme.shapes.large) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // When title is null, only the body and the button are laid out, and the body sits
                // directly under the column's 24dp padding.
                if (title != null) {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.titleLarge,
                        color = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.padding(bottom = 8.dp)
                    )
                }
                Text(
                    text = body,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.padding(bottom = 24.dp)
                )
                // action runs before dismiss, so the action still sees the dialog as open. The
                // dialog has no visibility state of its own, so it disappears only when the caller
                // stops composing it in response to dismiss.
                TextButton(onClick = {
                    action.invoke()
                    dismiss()
                }) { Text(text = actionButtonText) }
            }
        }
    }
}

/**
 * Show Compose Bottom sheet
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showBottomSheet(
    fraction: Float = 0.9f,
    skipPartiallyExpanded: Boolean = false,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // The bottom sheet is wrapped in a Dialog with usePlatformDefaultWidth off so the sheet can
    // span the whole window width. Dismissals from the dialog and from the sheet both reach the
    // same onDismiss, so callers may get it from either path.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // With skipPartiallyExpanded true the sheet opens straight to full height. With false it
        // can rest half open.
        val modalBottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = skipPartiallyExpanded
        )

        // Drag gestures are switched off once the sheet is Expanded, so a fully open sheet cannot
        // be dragged down. It can still close through onDismissRequest. Unspecified sheetMaxWidth
        // removes the default width cap.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = Modifier.fillMaxSize(),
            sheetGesturesEnabled = modalBottomSheetState.currentValue != SheetValue.Expanded,
            sheetMaxWidth = Dp.Unspecified,
            sheetState = modalBottomSheetState,
        ) {
            // fraction caps the content height. The default 0.9 gives the content 90% of the
            // available height.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxHeight(fraction = fraction)
            ) {
                content()
            }
        }
    }
}

/**
 * Shows the colour picker inside showBottomSheet, with the current colour kept in a Hilt-provided
 * ColorPickerViewModel.
 */
@Composable
fun showColorPickerDialog(
    modifier: Modifier = Modifier,
    onColorChanged: (Long) -> Unit,
    onDismiss: () -> Unit,
) {
    val viewModel: ColorPickerViewModel = hiltViewModel()
    val selectedColor by viewModel.selectedColor.collectAsState()
    val state = remember { PickerState() }
    // The Unit key makes loadColor run once each time this enters composition, not on every
    // recomposition. After that, selectedColor follows the view model's flow.
    LaunchedEffect(Unit) { viewModel.loadColor() }
    // Each pick is stored in the view model first and then reported to the caller. The sheet stays
    // open until onDismiss.
    showBottomSheet(onDismiss = onDismiss) {
        FullScreenColorPicker(
            modifier = modifier,
            selectedColor = selectedColor,
            state = state
        ) { color ->
            viewModel.updateColor(color)
            onColorChanged.invoke(color)
        }
    }
}

/**
 * Lays out the home screen content
 */
@Composable
fun ScreenContent(state: HomeScreenState, events: HomeScreenHost) {
    // The background fills the screen, the app bar sits at the top, the list fills the rest below
    // it and the action buttons sit at the bottom, centred.
    val constraints = ConstraintSet {
        // These refs are matched to children through the same ScreenLayoutId values passed to
        // layoutId below. A child whose id has no ref is left unconstrained.
        val background = createRefFor(ScreenLayoutId.BACKGROUND)
        val list = createRefFor(ScreenLayoutId.FOOTBALL_LIST)
        val appBar = createRefFor(ScreenLayoutId.APP_BAR)
        val actions = createRefFor(ScreenLayoutId.FOOTBALL_ACTIONS)
        // The background is stretched to all four parent edges.
        constrain(background) {
            linkTo(parent.start, parent.top, parent.end, parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
        constrain(appBar) {
            linkTo(parent.start, parent.end)
            top.linkTo(parent.top)
            width = Dimension.fillToConstraints
        }
        // The list runs from the bottom of the app bar to the bottom of the parent. It is not
        // constrained to the actions, so the buttons overlap the end of the list.
        constrain(list) {
            linkTo(parent.start, appBar.bottom, parent.end, parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
        // The actions keep their wrapped width and are centred by linking both horizontal sides.
        constrain(actions) {
            linkTo(parent.start, parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
    // Children draw in declaration order: background, list, app bar, then action buttons on top.
    ConstraintLayout(constraints, modifier = Modifier.fillMaxSize()) {
        ChalkboardBackground(
            darkTheme = state.isDarkTheme,
            modifier = Modifier.layoutId(ScreenLayoutId.BACKGROUND)
        )
        FootballListFrame(
            state = state,
            events = events,
            modifier = Modifier.layoutId(ScreenLayoutId.FOOTBALL_LIST)
        )
        AppBar(state = state, events = events, modifier = Modifier.layoutId(ScreenLayoutId.APP_BAR))
        ActionButtons(
            state = state,
            modifier = Modifier.layoutId(ScreenLayoutId.FOOTBALL_ACTIONS),
            events = events,
        )
    }
}

/**
 * Home scaffold with its dialogs and the modal bottom sheet
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PurchaseScaffold(
    state: HomeScreenState,
    isPremium: Boolean,
    pkg: Package?,
    events: HomeScreenHost,
    updateBottomBarOverlayColor: (Boolean) -> Unit
) {
    val screenshotState = rememberScreenshotState()
    val sheetState = androidx.compose.material.rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val panelState = rememberPanelState()
    // The cast throws ClassCastException if the composition is hosted by a context that is not an
    // Activity.
    val activity = LocalContext.current as Activity
    val screenHeight = LocalConfiguration.current.screenHeightDp
    // For example, screenHeightDp 640 gives 425.dp, 720 gives 475.dp and 480 gives 350.dp. The
    // value is passed to HomeScaffoldContent as maxHeight.
    val maxHeight = when {
        screenHeight >= 700 -> 475.dp
        screenHeight >= 500 -> 425.dp
        else -> 350.dp
    }

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Flags kept with rememberSaveable survive configuration changes and saved-state restore. The
    // flags below that use plain remember reset to their defaults.
    val playerSearchVisible: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
    val captureTeamNameVisible: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
    val clearTeamDialogVisible: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
    val colorOverlayVisible: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
    val kitSelectionVisible: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }

    val bottomBarVisible = remember { mutableStateOf(true) }
    val colorPickerVisible = remember { mutableStateOf(false) }
    val showSponsor = remember { mutableStateOf(false) }
    val saveTeamDialogVisible = remember { mutableStateOf(false) }
    val playerSelectionVisible = remember { mutableStateOf(false) }
    val enlargedPlayerVisible = remember { mutableStateOf(false) }
    val teamListVisible = remember { mutableStateOf(false) }
    val deleteConfirmationVisible = remember { mutableStateOf(false) }
    val playerActionVisible = remember { mutableStateOf(false) }

    // Player picked for addition to the team
    val playerForAddition = remember { mutableStateOf<PlayerModel?>(null) }

    val scrollState = rememberScrollState()
    // The grant result is passed to screenshotState in a coroutine on the composition scope,
    // together with context, activity and events.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        coroutineScope.launch {
            screenshotState.onPermissionResult(granted, context, activity, events)
        }
    }

    // This dialog is reached only from the non-premium selection path. Confirming sends AddPlayer
    // for the stored player, or nothing if none is stored, then closes both this dialog and the
    // selection dialog.
    if (playerActionVisible.value) {
        val onConfirm = {
            playerForAddition.value?.let { events(Result.AddPlayer(it)) }
            playerActionVisible.value = false
            playerSelectionVisible.value = false
        }
        // The lambda has no key because it captures only the MutableState object, which stays the
        // same across recompositions.
        val onDismiss = remember { { playerActionVisible.value = false } }
        PlayerAdditionDialog(false, onConfirm, onDismiss)
    }

    // Every colour change is forwarded as Result.ColorChanged. The picker closes only through its
    // dismiss callback.
    if (colorPickerVisible.value) {
        showColorPickerDialog(
            onColorChanged = { events(Result.ColorChanged(it)) },
            onDismiss = remember { { colorPickerVisible.value = false } }
        )
    }

    // Saving sends SaveTeam with the entered name and closes the dialog. The third callback
    // reports MessageShown to the host.
    if (saveTeamDialogVisible.value) {
        val onSave = { teamName: String ->
            events(Result.SaveTeam(teamName))
            saveTeamDialogVisible.value = false
        }
        val onDismiss = remember { { saveTeamDialogVisible.value = false } }
        SaveTeamDialog(onSave, onDismiss, { events(Result.MessageShown) })
    }

    // The selection dialog closes first in both branches. Premium users get AddPlayer straight
    // away in a coroutine. Otherwise the player is stored and the confirmation dialog above is
    // opened.
    if (playerSelectionVisible.value) {
        val onPlayerSelected = { player: PlayerModel ->
            playerSelectionVisible.value = false
            if (isPremium) {
                coroutineScope.launch { events(Result.AddPlayer(player)) }
            } else {
                playerForAddition.value = player
                playerActionVisible.value = true
            }
        }
        val onDismiss = remember { { playerSelectionVisible.value = false } }
        PlayerSelectionDialog(onDismiss = onDismiss, onPlayerSelected = onPlayerSelected)
    }

    // The list is read from state on each recomposition, so deletions show up without reopening.
    // Selecting a team closes the dialog and sends SwitchTeam. Deleting leaves the dialog open.
    if (teamListVisible.value) {
        val list = state.footballTeamList
        val onTeamSelected = { team: String ->
            teamListVisible.value = false
            coroutineScope.launch { events(Result.SwitchTeam(team)) }
        }
        val onTeamDeleted = { team: String -> events(Result.DeleteTeam(team)) }
        val onDismiss = remember { { teamListVisible.value = false } }
        TeamListDialog(list, onTeamSelected, onTeamDeleted, onDismiss)
    }

    // These two dialogs receive the MutableState itself, so they can close themselves by writing
    // false to it.
    if (clearTeamDialogVisible.value) {
        ClearTeamDialog(clearTeamDialogVisible, { events(Result.ClearTeam) })
    }

    if (kitSelectionVisible.value) {
        KitSelectionDialog(
            kitSelectionVisible,
            { events(Result.SelectKit(it)) },
            { events(Result.RemoveKit) }
        )
    }

    // While the overlay is visible, the sheet layout and the whole scaffold content leave
    // composition. Closing the overlay clears the flag and passes false to
    // updateBottomBarOverlayColor.
    if (colorOverlayVisible.value) {
        val onClose = remember(colorOverlayVisible, updateBottomBarOverlayColor) {
            {
                colorOverlayVisible.value = false
                updateBottomBarOverlayColor.invoke(false)
            }
        }
        ColorOverlay(onClose)
    } else {
        // The scrim is transparent, so the content behind an open sheet is not dimmed.
        ModalBottomSheetLayout(
            sheetContent = { HomeSheetContent(sheetState, state, events, coroutineScope) },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            scrimColor = Color.Transparent,
        ) {
            // The scaffold content receives the visibility flags and sheetState, so its controls
            // open the dialogs above by setting a flag to true.
            HomeScaffoldContent(
                panelState,
                scrollState,
                isPremium,
                screenshotState,
                bottomBarVisible,
                maxHeight,
                state,
                events,
                showSponsor,
                enlargedPlayerVisible,
                colorOverlayVisible,
                updateBottomBarOverlayColor,
                clearTeamDialogVisible,
                coroutineScope,
                activity,
                context,
                permissionLauncher,
                sheetState,
                colorPickerVisible,
                saveTeamDialogVisible,
                playerSelectionVisible,
                teamListVisible
            )
        }
    }
}

/**
 * [PlayerList] item
 */
@Composable
fun PlayerItem(
    playerModel: PlayerModel,
    selectPlayer: (PlayerModel) -> Unit,
    deletePlayer: (PlayerModel) -> Unit,
    showFavoriteButton: Boolean = true,
    onFavoriteClick: ((PlayerModel) -> Unit)? = null
) {
    // Each item keeps its own confirmation flag. A long press sets it, and cancelling the dialog
    // clears it.
    val confirmationVisible = remember { mutableStateOf(false) }
    if (confirmationVisible.value) {
        DialogConfirmation(
            content = R.string.delete_player_message,
            action = { deletePlayer(playerModel) },
            onCancel = remember { { confirmationVisible.value = false } }
        )
    }
    // The shadow clips to the rounded shape before the neumorphic surface and the padding are
    // applied. pointerInput is keyed on selectPlayer and playerModel, so the gesture detector
    // restarts when either changes.
    Row(
        modifier = Modifier
            .height(64.dp)
            .fillMaxWidth()
            .shadow(elevation = 4.dp, shape = RoundedCornerShape(10.dp), clip = true)
            .neumorphic(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp)
            .pointerInput(selectPlayer, playerModel) {
                // Tap selects the player, long press asks to delete it
                detectTapGestures(
                    onLongPress = { confirmationVisible.value = true },
                    onTap = { selectPlayer(playerModel) }
                )
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PlayerAvatar(Modifier.size(40.dp), playerModel.avatar)
            Text(
                text = playerModel.name,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .background(MaterialTheme.colorScheme.surface)
                    .align(Alignment.CenterVertically),
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontWeight = FontWeight.Medium
                )
            )
        }
        // When onFavoriteClick is null, the icon still shows but clicks on it do nothing.
        if (showFavoriteButton) {
            val iconModifier = Modifier
                .size(24.dp)
                .background(MaterialTheme.colorScheme.surface)
                .align(Alignment.CenterVertically)
                .clickable { onFavoriteClick?.invoke(playerModel) }
            // A favourite player gets a filled heart tinted AccentColor. Others get an outline
            // tinted onSurface.
            Icon(
                imageVector = if (playerModel.isFavorite) Icons.Rounded.Favorite else Icons.Rounded.FavoriteBorder,
                contentDescription = null,
                modifier = iconModifier,
                tint = if (playerModel.isFavorite) AccentColor else MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

/**
 * Shows one 32dp circle per string, coloured through toColor, in a row that scrolls horizontally
 * when it overflows.
 */
@Composable
fun SelectableList(list: List<String>, onSelect: (String) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        list.forEachIndexed { index, it ->
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(it.toColor(), CircleShape)
                    .clickable(onClick = remember(onSelect, it) { { onSelect(it) } })
            )
            // Spacers go only between circles, so three colours get two spacers.
            if (index != list.lastIndex) {
                ItemSpacer()
            }
        }
    }
}

/**
 * Draws a formation tile with its picture and name. A tap reports the formation to onClick.
 */
@Composable
fun FormationIcon(
    formation: Formation, onClick: (Formation) -> Unit, selected: Boolean
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The tile is 56 by 76dp and filled with TileColor. When selected, accent-coloured
        // modifiers are chained after the tile background.
        val backgroundModifier = Modifier
            .height(76.dp)
            .width(56.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(TileColor)
            .then(
                if (selected) Modifier
                    .height(68.dp)
                    .width(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(AccentColor)
                else Modifier
            )
        // The handler is remembered with formation and onClick as keys. A tap anywhere on the tile
        // calls onClick with this formation.
        val tapHandler: suspend PointerInputScope.() -> Unit = remember(formation, onClick) {
            { detectTapGestures { onClick(formation) } }
        }
        Box(
            modifier = backgroundModifier.pointerInput(Unit, tapHandler),
            contentAlignment = Alignment.Center
        ) {
            // Formation names map to drawables, and any other name falls back to the 442 picture.
            // For example, "541" shows ic_442.
            val drawableRes = when (formation.name) {
                "343" -> R.drawable.ic_343
                "352" -> R.drawable.ic_352
                "433" -> R.drawable.ic_433
                "442" -> R.drawable.ic_442
                "451" -> R.drawable.ic_451
                "3241" -> R.drawable.formation_3241
                "3412" -> R.drawable.formation_3412
                "3421" -> R.drawable.formation_3421
                "4123" -> R.drawable.formation_4123
                "4132" -> R.drawable.formation_4132
                "4231" -> R.drawable.ic_4231
                "4321" -> R.drawable.formation_4321
                else -> R.drawable.ic_442
            }
            FormationImage(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(48.dp),
                drawableRes = drawableRes
            )
        }
        Text(
            text = formation.name,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun FormationActions(
    modifier: Modifier,
    state: HomeScreenState,
    events: HomeScreenHost,
    onDelete: () -> Unit
) {
    // Formation to delete
    val formation = remember { mutableStateOf<Formation?>(null) }

    // Delete dialog confirmation
    if (formation.value != null) {
        // The dialog shows while a formation is stored. Confirming sends DeleteFormation and
        // clears it, and cancelling only clears it.
        DialogConfirmation(
            content = R.string.delete_formation_warning,
            action = {
                formation.value?.let { events(Result.DeleteFormation(it)) }
                formation.value = null
            },
            onCancel = remember { { formation.value = null } }
        )
    }
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The modifier parameter applies to this LazyRow, not to the outer Column.
        LazyRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selection is decided by equals between each item and state.selectedFormation.
            items(state.formations) { item ->
                FormationIcon(
                    formation = item,
                    onClick = { events(Result.SelectFormation(it)) },
                    selected = item == state.selectedFormation
                )
            }
        }
        // The button's click is remembered with onDelete as its key and calls onDelete.
        SendPlayersButton(onClick = remember(onDelete) { { onDelete() } })
    }
}

/**
 * Cancels the job and then suspends until it has fully completed, including its finally blocks.
 */
suspend fun Job.cancelAndJoinJob() {
    cancel()
    join()
}

/**
 * A null receiver does nothing. With no cause, an exception from close propagates. With a cause,
 * the close exception is added to the cause as suppressed, so the original error stays the one
 * reported.
 */
fun Closeable?.closeWithCause(cause: Throwable?) {
    when {
        this == null -> {}
        cause == null -> close()
        else ->
            try {
                close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
    }
}

/**
 * Uses raw MediaStore column names. date_added is in seconds, for example 123456 ms / 1000 gives
 * 123. datetaken stays in milliseconds.
 */
fun imageContentValues(): ContentValues {
    val values = ContentValues()
    values.put("mime_type", "image/png")
    values.put("date_added", System.currentTimeMillis() / 1000)
    values.put("datetaken", System.currentTimeMillis())
    return values
}

@OptIn(InternalCoroutinesApi::class)
fun CoroutineContext.ensureJobActive() {
    val job = this[Job]
    if (job != null && !job.isActive) {
        throw job.getCancellationException()
    }
}

/**
 * Unlike the checks around it, this throws IllegalStateException naming the context when no Job is
 * present.
 */
fun CoroutineContext.requireJob(): Job =
    this[Job] ?: throw IllegalStateException("Current context doesn't contain Job in it: $this")

/**
 * Returns early once the preference flag is set. Otherwise it reads the notification-delegation
 * meta-data flag from the app manifest. From API 29 it runs a ProxyNotificationTask on the
 * executor with that flag and a completion source.
 */
fun initProxyNotification(context: Context) {
    val preferences = proxyNotificationPreferences(context)
    if (preferences.getBoolean("proxy_notification_initialized", false)) {
        return
    }
    val executor = TaskExecutor(17)
    val delegationEnabled = try {
        val applicationContext = context.applicationContext
        val packageManager = applicationContext.packageManager
        if (packageManager != null) {
            val applicationInfo = packageManager.getApplicationInfo(
                applicationContext.packageName,
                PackageManager.GET_META_DATA
            )
            if (applicationInfo != null) {
                val metaData = applicationInfo.metaData
                // The flag defaults to true when the package manager, the application info, the
                // meta-data or the key is missing, and also on NameNotFoundException.
                if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                    applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                } else {
                    true
                }
            } else {
                true
            }
        } else {
            true
        }
    } catch (e: PackageManager.NameNotFoundException) {
        true
    }
    // Below API 29, only an already completed task is created and no work is scheduled.
    if (Build.VERSION.SDK_INT < 29) {
        Tasks.forResult<Void?>(null)
    } else {
        val completion = TaskCompletionSource<Void>()
        executor.execute(ProxyNotificationTask(context, delegationEnabled, completion))
    }
}

/**
 * A context without a Job counts as active. Otherwise the Job's own isActive is returned.
 */
fun CoroutineContext.isJobActive(): Boolean = this[Job]?.isActive ?: true

/**
 * One ScreenshotState is kept per call site and is recreated after it leaves composition.
 */
@Composable
fun rememberScreenshotState(): ScreenshotState = remember { ScreenshotState() }

/**
 * Saves the bitmap as a PNG under the given picture folder and returns its uri
 */
fun saveBitmap(context: Context, bitmap: Bitmap?, folder: String): Uri? {
    // On API 29 and above, a pending row under Pictures/folder is inserted, the PNG is written,
    // and the row is marked not pending. A failed insert returns null. Write errors are only
    // printed, and the uri is still returned. A null bitmap leaves an empty entry.
    if (Build.VERSION.SDK_INT >= 29) {
        val values = imageContentValues()
        values.put("relative_path", "Pictures/$folder")
        values.put("is_pending", true)
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: return null
        val stream = context.contentResolver.openOutputStream(uri)
        if (stream != null) {
            try {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // is_pending is cleared only after writing, so other apps see the image once its bytes are
        // complete.
        values.put("is_pending", false)
        context.contentResolver.update(uri, values, null, null)
        return uri
    }
    // Older versions write the file directly under external storage at the folder name. The file
    // is named by current milliseconds, for example 1234.png. It is then registered through the
    // _data column, and the insert's uri, which may be null, is returned.
    val directory = File(Environment.getExternalStorageDirectory().toString() + File.separator + folder)
    if (!directory.exists()) {
        directory.mkdirs()
    }
    val fileName = "${System.currentTimeMillis()}.png"
    val file = File(directory, fileName)
    val stream: OutputStream = FileOutputStream(file)
    try {
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    if (file.absolutePath != null) {
        val values = imageContentValues()
        values.put("_data", file.absolutePath)
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }
    return null
}
