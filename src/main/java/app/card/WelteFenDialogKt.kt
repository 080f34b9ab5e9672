/*
 * Builds a player card creator screen: the user picks a photo, drags and resizes it inside a 330
 * dp capture box, types a name, can cut out the background once per picked photo, and saves.
 * PlayerCreatorScreen holds all editing state and passes values down, with callbacks back up, to
 * CapturableBadge and PlayerCardContent, whose panels switch through a remembered tab. Saving runs
 * through validateAndSave, which launches savePlayer with the capture controller only when a photo
 * and a name exist. Below API 29 the write-storage permission is requested first. The rest are
 * standalone helpers for executors, bitmaps, sequence iterators, map sizing and bit flags.
 */
@file:JvmName("WelteFenDialogKt")

package app.card

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.foundation.layout.Row
import app.ui.ActionButton as OptionButton
import java.io.File
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import app.home.HomeScreenHost
import app.home.HomeScreenState
import app.hooks.ExecutorShutdownTask
import app.player.CropImageJob
import app.player.ModelRef
import app.player.onBack
import app.player.onSavedDialogDismissed
import app.player.SavePlayerCoroutine as savePlayer
import app.player.PlayerCardTab
import app.player.PlayerDesignState
import app.sequence.SequenceIterator
import app.threads.NamedThreadFactory
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.teldenia.football.R
import com.teldenia.football.ui.components.club_badge_dialog.WelteFenViewModel
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.CaptureController
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

@Composable
fun ContentScreen(state: HomeScreenState, events: HomeScreenHost) {
    // The body is laid out in a ConstraintLayout that fills the whole screen.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        ScreenContentBody(state, events)
    }
}

@Composable
internal fun PlayerCardContent(
    uri: Uri? = null, isDark: Boolean, enabled: Boolean, name: String, size: Float,
    onChange: (String) -> Unit, onLoad: (Uri?) -> Unit,
    onEdit: (Boolean) -> Unit, onSize: (Float) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The tab starts at SETTINGS and is remembered, so it survives recomposition; the size and
        // name panels both set it back to SETTINGS when done.
        var selectedTab by remember { mutableStateOf(PlayerCardTab.SETTINGS) }
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val keyboardController = LocalSoftwareKeyboardController.current
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .shadow(2.dp, RoundedCornerShape(10.dp), clip = true)
                .background(MaterialTheme.colorScheme.surface)
                .padding(16.dp)
        ) {
            // Only the panel of the selected tab is shown
            this@Column.AnimatedVisibility(visible = selectedTab == PlayerCardTab.SETTINGS) {
                // Arguments are matched by position, so the enabled and isDark values land in the
                // panel's isDark and disabled parameters. From PlayerCreatorScreen this means
                // imageEdited disables the crop button.
                PlayerSettingsPanel(enabled, isDark, uri, context, scope, onEdit, onLoad) { selectedTab = it }
            }
            this@Column.AnimatedVisibility(
                visible = selectedTab == PlayerCardTab.SIZE,
                modifier = Modifier.align(Alignment.Center)
            ) {
                PlayerSizePanel(size, onSize) { selectedTab = PlayerCardTab.SETTINGS }
            }
            this@Column.AnimatedVisibility(
                visible = selectedTab == PlayerCardTab.NAME,
                modifier = Modifier.align(Alignment.Center)
            ) {
                PlayerNamePanel(name, onChange) {
                    // The keyboard is hidden before the name panel is swapped out, so it does not
                    // stay open over the options row.
                    keyboardController?.hide()
                    selectedTab = PlayerCardTab.SETTINGS
                }
            }
        }
    }
}

@Composable
fun PlayerCreatorScreen(state: PlayerDesignState, events: ModelRef) {
    // The `as` cast throws if the composition's context is not an Activity, so this screen must be
    // hosted directly in one.
    val hostActivity = LocalContext.current as Activity
    val context = LocalContext.current
    DisposableEffect(Unit) {
        onDispose { }
    }
    var imageUri by remember { mutableStateOf<Uri?>(null) }
    var imageEdited by remember { mutableStateOf(false) }
    // The default of 330 matches the 330 dp capture box, so a new photo first fills the box's
    // width.
    var cardSize by remember { mutableFloatStateOf(330f) }
    var isLoading by remember { mutableStateOf(false) }
    var playerName by remember { mutableStateOf("") }
    val captureController = rememberCaptureController()
    val scope = rememberCoroutineScope()

    // The dialog stays while state.isSaved is true; dismissing it reports back through
    // onSavedDialogDismissed.
    if (state.isSaved) {
        MessageDialog(
            stringResource(R.string.player_saved),
            stringResource(R.string.player_saved_message)
        ) { events.onSavedDialogDismissed() }
    }

    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        imageUri = uri
        // A fresh pick resets imageEdited, which enables background removal again for the new
        // photo.
        imageEdited = false
    }
    // Saves the player once storage permission has been granted
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                validateAndSave(playerName, imageUri, hostActivity, context, events, captureController, scope)
            }
        }

    Box {
        Column {
            VerticalSpacer()
            TopBar(
                Modifier
                    .padding(start = 16.dp, end = 20.dp)
                    .fillMaxWidth(),
                stringResource(R.string.player_creator),
                { events.onBack() }
            ) {
                // From API 29 (Q) the save runs at once; on older versions it runs only from the
                // permission callback, and a denial does nothing.
                ActionButton(onClick = {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        validateAndSave(playerName, imageUri, hostActivity, context, events, captureController, scope)
                    } else {
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                })
            }
            VerticalSpacer()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title shows playerName live as it is typed in the name panel.
                Text(
                    text = playerName,
                    style = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.onBackground)
                )
                SmallVerticalSpacer()
                CapturableBadge(captureController, imageUri, imagePicker, cardSize)
                VerticalSpacer()
                PlayerCardContent(
                    imageUri, imageEdited, state.enabled, playerName, cardSize,
                    onChange = { playerName = it },
                    onLoad = {
                        imageUri = it
                        imageEdited = true
                    },
                    onEdit = { isLoading = it },
                    onSize = { cardSize = it }
                )
                SmallVerticalSpacer()
            }
        }
        // isLoading is set by the crop job through onEdit and dims the screen with a
        // half-transparent overlay and a spinner while it is true.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

@Composable
internal fun CapturableBadge(
    captureable: CaptureController, uri: Uri?, launcher: ManagedActivityResultLauncher<String, Uri?>, size: Float
) {
    val pickImage = { launcher.launch("image/*") }
    // The drag offset is kept in pixels and is remembered without a key, so it carries over when a
    // different photo is picked.
    var capturePoint by remember { mutableStateOf(Offset(0f, 0f)) }
    val density = LocalDensity.current
    Box(
        modifier = Modifier
            .size(330.dp)
            .border(2.dp, Color.Black, RoundedCornerShape(8.dp))
    ) {
        // With no photo, a placeholder icon is shown; tapping either the placeholder or the photo
        // opens the picker.
        if (uri != null) {
            // Only this inner box is captured, and its clipping cuts off any part of the photo
            // dragged or scaled beyond the 330 dp edges.
            Box(
                modifier = Modifier
                    .capturable(captureable)
                    .size(330.dp)
                    .graphicsLayer { clip = true }
            ) {
                // Hardware bitmaps are turned off so the drawn pixels can be read back when the
                // box is captured. wrapContentSize(unbounded) lets the photo grow past the box, up
                // to the 660 dp slider maximum.
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(uri)
                            .allowHardware(false)
                            .build()
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentSize(unbounded = true)
                        .size(size.dp)
                        .clickable { pickImage() }
                        .offset(
                            with(density) { capturePoint.x.toDp() },
                            with(density) { capturePoint.y.toDp() }
                        )
                        // The image can be dragged inside the capture area
                        .pointerInput(Unit) {
                            // Each drag event is consumed and its pixel delta added to
                            // capturePoint; the offset converts it with the density, e.g. a 30 px
                            // drag at density 3 moves the photo 10 dp.
                            detectDragGestures { change, dragAmount ->
                                change.consume()
                                capturePoint += dragAmount
                            }
                        }
                )
            }
        } else {
            Box(
                modifier = Modifier
                    .size(330.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .border(2.dp, Color.Black, RoundedCornerShape(8.dp))
                    .clickable { pickImage() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = AddPhotoIcon,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}

/**
 * The check icon has no content description; it is reused as the save button and as the Done
 * button of both panels.
 */
@Composable
fun ActionButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(imageVector = Icons.Filled.Check, contentDescription = null)
    }
}

internal fun validateAndSave(
    name: String, uri: Uri?,
    activity: Activity, context: Context,
    events: ModelRef, model: CaptureController, scope: CoroutineScope
) {
    // A name made only of spaces passes this check, since only the length is tested. A missing
    // photo or an empty name shows a long toast instead of saving.
    if (uri != null && name.length > 0) {
        // The save runs in the caller's scope; for the remembered composition scope it is
        // cancelled if the screen leaves composition.
        scope.launch {
            savePlayer(model, events, name, activity)
        }
    } else {
        val errorMsg = context.getString(R.string.player_empty_warning)
        Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show()
    }
}

@Composable
fun <T> KitSelector(
    modifier: Modifier = Modifier, kit: T, onKitSelected: (T) -> Unit,
    onClick: ((T) -> Unit)? = null, item: @Composable () -> Unit
) {
    AppCard(
        modifier
            .padding(8.dp)
            .pointerInput(Unit) {
                // A tap selects the kit; a long press calls onClick only when one was given, and
                // otherwise does nothing.
                detectTapGestures(
                    onLongPress = { onClick?.invoke(kit) },
                    onTap = { onKitSelected(kit) }
                )
            },
        RoundedCornerShape(10.dp),
        MaterialTheme.colorScheme.surface,
        4.dp
    ) {
        item()
    }
}

/**
 * With one core thread, one maximum thread and an unbounded queue, tasks run one at a time in
 * submission order. The queue never fills, so the discard policy only drops tasks submitted after
 * shutdown, without any error.
 */
fun buildSingleThreadExecutorService(name: String): ExecutorService {
    val threadCount = AtomicLong(1L)
    val threadFactory = NamedThreadFactory(name, threadCount)
    val policy = ThreadPoolExecutor.DiscardPolicy()
    // Wrapping the executor hides ThreadPoolExecutor's setters, so callers cannot resize the pool.
    val service = Executors.unconfigurableExecutorService(
        ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(), threadFactory, policy)
    )
    val unit = TimeUnit.SECONDS
    // Shuts the executor down together with the process
    Runtime.getRuntime()
        .addShutdownHook(Thread(ExecutorShutdownTask(name, service, unit), "Crashlytics Shutdown Hook for $name"))
    return service
}

fun loadBitmap(context: Context, uri: Uri): Bitmap? {
    // Any exception from opening or decoding the stream is printed and turned into null, so
    // callers only need to handle a null result.
    val bitmap: Bitmap? = try {
        BitmapFactory.decodeStream(context.contentResolver.openInputStream(uri))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    return bitmap
}

fun <T> sequenceIterator(block: suspend SequenceScope<T>.() -> Unit): SequenceIterator<T> {
    val iterator = SequenceIterator<T>()
    // The block is only turned into a coroutine here with the iterator as both receiver and
    // completion; none of its code runs until the iterator resumes nextStep.
    iterator.nextStep = block.createCoroutineUnintercepted(iterator, iterator)
    return iterator
}

// Hash map capacity that holds the expected size without rehashing
fun mapCapacity(expectedSize: Int): Int {
    // Negative sizes are returned unchanged. Sizes 0 to 2 just add one (2 gives 3). Up to 2^30 the
    // size is divided by the 0.75 load factor plus one, e.g. 12 gives 17 and 3 gives 5. Anything
    // larger gives Int.MAX_VALUE.
    var capacity = expectedSize
    if (capacity >= 0) {
        if (capacity < 3) {
            capacity++
        } else if (capacity < 1073741824) {
            capacity = (capacity / 0.75F + 1.0F).toInt()
        } else {
            capacity = Int.MAX_VALUE
        }
    }
    return capacity
}

fun <K, V> singletonMapOf(pair: Pair<K, V>): Map<K, V> {
    // The result has exactly one entry and rejects any change with UnsupportedOperationException.
    val map = Collections.singletonMap(pair.first, pair.second)
    return map
}

/**
 * Only the first entry in iteration order is kept; an empty map makes next() throw
 * NoSuchElementException.
 */
fun <K, V> Map<out K, V>.toSingletonMap(): Map<K, V> =
    with(entries.iterator().next()) { Collections.singletonMap(key, value) }

/**
 * Each flag adds its own bit: bit3 is 8, bit1 is 2, bit0 is 1 and bit4 is 16. For example bit3
 * plus bit0 gives 9, and all four give 27.
 */
fun buildFlags(bit3: Boolean = false, bit1: Boolean = false, bit0: Boolean = false, bit4: Boolean = false): Int {
    var flags = 0
    if (bit3) {
        flags = 8
    }
    if (bit1) {
        flags = flags or 2
    }
    if (bit0) {
        flags = flags or 1
    }
    return if (bit4) flags or 0x10 else flags
}

// The options panel: name, background removal (CropImageJob, once per picked photo) and size.
@Composable
private fun PlayerSettingsPanel(
    isDark: Boolean, disabled: Boolean, uri: Uri?, context: Context, scope: CoroutineScope,
    onEdit: (Boolean) -> Unit, onLoad: (Uri?) -> Unit, onTab: (PlayerCardTab) -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        OptionButton(
            icon = if (isDark) R.drawable.ic_title_dark else R.drawable.ic_title,
            label = stringResource(R.string.name)
        ) { onTab(PlayerCardTab.NAME) }
        // Crop works only for a picked photo that has not been edited yet; otherwise the icon is
        // tinted gray and taps are ignored.
        val enabled = !disabled && uri != null
        OptionButton(
            icon = if (isDark) R.drawable.remove_bg_dark else R.drawable.remove_bg,
            label = stringResource(R.string.crop),
            colorFilter = if (enabled) null else androidx.compose.ui.graphics.ColorFilter.tint(Color.Gray)
        ) {
            if (enabled) {
                // The job reports loading through onEdit and the cut-out's file path through onLoad.
                val job = CropImageJob(
                    uri, { loading: Any? -> onEdit(loading as Boolean) }, context,
                    { path: Any? -> onLoad(Uri.fromFile(File(path as String))) }, null
                )
                // The job object itself is launched as the coroutine body in the screen's scope.
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = job as suspend CoroutineScope.() -> Unit)
            }
        }
        OptionButton(
            icon = if (isDark) R.drawable.photo_size_dark else R.drawable.photo_size,
            label = stringResource(R.string.size)
        ) { onTab(PlayerCardTab.SIZE) }
    }
}

// Photo size in dp inside the 330 dp capture box; Done goes back to the options.
@Composable
private fun PlayerSizePanel(size: Float, onSize: (Float) -> Unit, onDone: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Each slider move calls onSize at once, so the photo resizes live, from 100 dp up to
        // twice the box width.
        Slider(value = size, onValueChange = onSize, valueRange = 100f..660f)
        ActionButton(onClick = onDone)
    }
}

@Composable
private fun PlayerNamePanel(name: String, onChange: (String) -> Unit, onDone: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The field takes all width left beside the Done button, and singleLine keeps the name on
        // one line.
        OutlinedTextField(
            value = name, onValueChange = onChange, singleLine = true,
            label = { Text(stringResource(R.string.name)) }, modifier = Modifier.weight(1f)
        )
        ActionButton(onClick = onDone)
    }
}

