/*
 * Hosts the card designer screen and a set of standalone helpers. CardDesign reads a card id from
 * the navigation entry, asks the view model to open that card and to start collecting its actions,
 * then draws CardDesignScreen. That screen's local flags choose which of the action pager and the
 * kits, size and pitch panels is shown, and which dialogs are open. Share and save both go through
 * saveCapturedCard, which captures the canvas marked capturable, passes the bitmap to
 * saveBitmapToGallery and hands the resulting string to the view model. The remaining functions
 * cover text indentation, coroutine contexts, RxJava error reporting, futures and the default
 * HomeScreenState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("CardDesignKt")

package app.card

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel

import app.card.design.CardDesignUiState
import app.home.HomeScreenState
import com.teldenia.football.ui.components.created_kits_picker.CreatedKitsPickerViewModel
import components.WarningDialog
import football.model.PlayerModel
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.memory.MemoryCache
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldenia.football.R
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel
import app.card.design.CardCanvas
import app.card.design.CardDesignPanels
import app.card.design.collectCardDesignActions
import app.card.design.CardHeaderActions
import app.card.design.CardKitsPanel
import app.card.design.CardPitchPanel
import app.card.design.CardSizePanel
import app.card.design.CardDesignActionsPage
import app.card.design.DeleteCardDialog
import app.card.design.LoadingIndicator
import app.card.design.MessageDialog
import app.card.design.PagerDot
import app.card.design.ScreenHeader
import app.card.design.TopInsetSpacer
import app.card.design.cardSize
import app.card.design.isDarkTheme
import app.card.design.isLoading
import app.card.design.saveBitmapToGallery
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.CaptureController
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import io.reactivex.Scheduler
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.util.ExceptionHelper
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.UndispatchedMarker
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.platformExceptionHandlers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import theme.AccentColor
import app.card.design.AnimatedPanel
import app.card.design.FullScreenLoader
import app.card.design.InfoDialog

import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Finds the smallest leading-whitespace width among non-blank lines and drops that many characters
 * from every kept line; with no non-blank lines the width is 0. Width counts characters, so a tab
 * counts as one, the same as a space. Example: lines "    a" and "      b" give width 4, so the
 * result is "a" and "  b".
 */
fun trimCommonIndent(text: String): String {
    val lines = text.lines()
    val minCommonIndent = lines
        .filter { !it.isBlank() }
        .map { line -> line.indexOfFirst { !it.isWhitespace() }.let { if (it == -1) line.length else it } }
        .minOrNull() ?: 0
    // Blank lines in the middle are kept, and drop on a line shorter than the indent gives an
    // empty string rather than failing.
    val lastIndex = lines.lastIndex
    // Blank first and last lines are dropped
    return lines
        .mapIndexedNotNull { index, line ->
            if ((index == 0 || index == lastIndex) && line.isBlank()) null else line.drop(minCommonIndent)
        }
        .joinTo(StringBuilder(text.length), "\n")
        .toString()
}

/**
 * Each line whose first non-whitespace character is "|" keeps only what follows that bar, and
 * blank first and last lines are dropped. Example: "  |abc" becomes "abc", while "  abc" stays "
 * abc".
 */
fun stripMarginPrefix(text: String): String {
    val marginPrefix = "|"
    require(!marginPrefix.isBlank()) { "marginPrefix must be non-blank string." }
    val lines = text.lines()
    val lastIndex = lines.lastIndex
    return lines
        .mapIndexedNotNull { index, line ->
            if ((index == 0 || index == lastIndex) && line.isBlank()) {
                null
            } else {
                val firstNonWhitespace = line.indexOfFirst { !it.isWhitespace() }
                val stripped = if (firstNonWhitespace != -1 && line.startsWith(marginPrefix, firstNonWhitespace)) {
                    line.substring(firstNonWhitespace + marginPrefix.length)
                } else {
                    null
                }
                // A line without the bar, including a blank middle line, comes back unchanged;
                // only the bar is removed, not any whitespace after it.
                stripped ?: line
            }
        }
        .joinTo(StringBuilder(text.length), "\n")
        .toString()
}

// Walks the caller frames up to the nearest undispatched coroutine and stores the thread context in it
internal fun findUndispatchedCompletion(
    frame: Continuation<*>,
    context: CoroutineContext,
    oldValue: Any?
): UndispatchedCoroutine<*>? {
    // The walk needs frames that expose callerFrame, and it runs only when the context carries
    // UndispatchedMarker; either miss returns null at once.
    if (frame !is CoroutineStackFrame) return null
    if (context[UndispatchedMarker] == null) return null
    var current: CoroutineStackFrame = frame
    var completion: UndispatchedCoroutine<*>? = null
    // Stops at the first DispatchedCoroutine (checked before each step, including the starting
    // frame), at the top of the chain when callerFrame is null, or at the first
    // UndispatchedCoroutine among the callers, so one above a dispatched coroutine is never
    // returned.
    while (current !is DispatchedCoroutine<*>) {
        current = current.callerFrame ?: break
        if (current is UndispatchedCoroutine<*>) {
            completion = current
            break
        }
    }
    // Only the found coroutine receives the context and old value; with none found, nothing is
    // saved and null is returned.
    completion?.saveThreadContext(context, oldValue)
    return completion
}

/**
 * Wraps an Android ImageView. The factory sets every property once, while update re-applies only
 * the drawable and the color filter on recomposition, so later changes to scaleType or alpha do
 * not reach a view that already exists.
 */
@Composable
fun CardImage(
    modifier: Modifier = Modifier,
    pitchResId: Int,
    colorFilter: ColorFilter? = null,
    scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER,
    alpha: Float = 1.0f
) {
    AndroidView(
        factory = { ctx ->
            ImageView(ctx).apply {
                setImageResource(pitchResId)
                // A null filter is skipped at creation, but in update a null clears any filter set
                // earlier.
                colorFilter?.let { setColorFilter(it.asAndroidColorFilter()) }
                this.scaleType = scaleType
                this.alpha = alpha
            }
        },
        modifier = modifier,
        update = { imageView ->
            imageView.setImageResource(pitchResId)
            imageView.colorFilter = colorFilter?.asAndroidColorFilter()
        }
    )
}

/**
 * Loads cardImageUrl with Coil's AsyncImage, using an ImageLoader built inside this composition
 * with its own memory cache and an OkHttpClient; the onError callback does nothing.
 */
@Composable
fun CardImageFromUrl(
    modifier: Modifier = Modifier,
    cardImageUrl: String,
    placeholder: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit
) {
    val context = LocalContext.current
    val imageLoader = ImageLoader.Builder(context)
        .memoryCache { MemoryCache.Builder(context).build() }
        .callFactory { OkHttpClient() }
        .build()
    AsyncImage(
        model = cardImageUrl,
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = modifier,
        placeholder = placeholder,
        onError = { },
        contentScale = contentScale
    )
}

/**
 * The card designer destination (route card_design?cardId=): opens the saved card whose id the
 * route carries, or a new card, then shows the designer and the dialogs its actions open.
 */
@Composable
fun CardDesign(navigateBack: () -> Unit) {
    // A LocalViewModelStoreOwner that is not a NavBackStackEntry, a missing argument or a
    // non-numeric string all give null, which openCard receives as is.
    val cardId = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments?.getString("cardId")?.toIntOrNull()
    val vm: CardDesignViewModel = hiltViewModel()
    // Keyed on cardId, so the card is reopened only when the id changes, not on every
    // recomposition.
    LaunchedEffect(cardId) { vm.openCard(cardId) }
    // Keyed on the view model, so collection starts once per instance and is cancelled when this
    // composable leaves the composition.
    LaunchedEffect(vm) { vm.collectCardDesignActions(navigateBack) }
    // CardDesignScreen calls hiltViewModel() from the same owner, so it works on the same
    // CardDesignViewModel instance that CardDesignPanels receives.
    CardDesignScreen(navigateBack)
    CardDesignPanels(vm)
}

@Composable
fun CardDesignScreen(
    navigateBack: () -> Unit
) {
    val vm: CardDesignViewModel = hiltViewModel()
    // Collected as Compose state, so each new CardDesignUiState recomposes the dialogs, canvas and
    // loader below.
    val uiState by vm.cardDesignUiState.collectAsState()
    // Each emission of backEvents calls navigateBack; collection restarts only if backEvents
    // yields a different flow instance.
    LaunchedEffect(vm.backEvents) {
        vm.backEvents.collect { navigateBack() }
    }

    // These flags use remember, not rememberSaveable, so they reset on recreation. showActions is
    // true exactly when none of the three panel flags is, because every click and onClose handler
    // below flips one pair together.
    var showActions by remember { mutableStateOf(true) }
    var showDeleteDialog by remember { mutableStateOf(false) }
    var showKitsPanel by remember { mutableStateOf(false) }
    var showSizePanel by remember { mutableStateOf(false) }
    var showPitchPanel by remember { mutableStateOf(false) }
    var showInfoDialog by remember { mutableStateOf(false) }

    val context = LocalContext.current
    // The cast throws ClassCastException when LocalContext is not itself an Activity; shareCard is
    // given this Activity.
    val activity = LocalContext.current as Activity
    // The same controller goes to the canvas's capturable modifier below, so every capture on this
    // screen records that canvas.
    val captureController = rememberCaptureController()
    val scope = rememberCoroutineScope()
    // Runs after the system permission prompt. On denial nothing happens; on grant the save runs
    // just as when permission was already held.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            scope.launch {
                saveCapturedCard(context, captureController) { vm.onCardSaved(it) }
            }
        }
    }

    // These two dialogs are driven by view model state and dismissed through vm calls, while the
    // info and delete dialogs below use local flags.
    if (uiState.showOfflineDialog) {
        MessageDialog(
            stringResource(R.string.info),
            stringResource(R.string.offline_message),
            { vm.dismissOfflineDialog() }
        )
    }
    if (uiState.showCardSavedDialog) {
        MessageDialog(
            stringResource(R.string.card_saved),
            stringResource(R.string.saved_to_gallery),
            { vm.dismissCardSavedDialog() }
        )
    }
    if (showInfoDialog) {
        // With resources "A" and "B" the lines are "", twelve spaces plus "A", eight spaces,
        // twelve spaces plus "B" and eight spaces. The width is 12, the blank ends are dropped and
        // the middle line empties, giving "A\n\nB". If either string holds line breaks with less
        // indent, the width falls and some spaces stay.
        val infoText = trimCommonIndent(
            "\n            " + stringResource(R.string.card_design_info) + "\n        \n            " +
                stringResource(R.string.card_design_info_drag_drop) + "\n        "
        )
        InfoDialog(
            message = infoText,
            onDismiss = { showInfoDialog = false },
            iconRes = if (uiState.isDarkTheme) R.drawable.info_dark else R.drawable.info
        )
    }
    if (showDeleteDialog) {
        DeleteCardDialog(
            onDismiss = { showDeleteDialog = false },
            onConfirm = {
                vm.deleteCard()
                showDeleteDialog = false
            }
        )
    }

    // The Box lets the full-screen loader draw over the whole column while uiState.isLoading is
    // true.
    Box {
        Column {
            TopInsetSpacer()
            ScreenHeader(
                Modifier.padding(start = 16.dp, end = 20.dp).fillMaxWidth(),
                stringResource(R.string.card_creator),
                { vm.onBackClick() }
            ) {
                // Share from the header and share from the action pager run the same
                // capture-and-share path.
                CardHeaderActions(
                    isDarkTheme = uiState.isDarkTheme,
                    onInfoClick = { showInfoDialog = true },
                    onShareClick = {
                        scope.launch {
                            saveCapturedCard(context, captureController) { vm.shareCard(activity, it) }
                        }
                    }
                )
            }
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
            ) {
                TopInsetSpacer()
                // capturable ties this canvas to captureController, so saveCapturedCard captures
                // only what this modifier wraps.
                CardCanvas(Modifier.capturable(captureController), uiState.cardSize, uiState, vm)
                Spacer(Modifier.height(16.dp))
                // All four AnimatedPanels sit in this one shadowed box, and the local flags decide
                // which of them are visible.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .shadow(4.dp, RoundedCornerShape(10.dp), clip = true)
                        .background(MaterialTheme.colors.background)
                ) {
                    AnimatedPanel(showActions) {
                        CardDesignActions(
                            modifier = Modifier,
                            isDarkTheme = uiState.isDarkTheme,
                            infoClicked = { vm.onInfoClick() },
                            deleteClicked = { showDeleteDialog = true },
                            shareClicked = {
                                scope.launch {
                                    saveCapturedCard(context, captureController) { vm.shareCard(activity, it) }
                                }
                            },
                            saveClicked = {
                                if (hasWriteStoragePermission(context)) {
                                    scope.launch {
                                        saveCapturedCard(context, captureController) { vm.onCardSaved(it) }
                                    }
                                } else {
                                    permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                                }
                            },
                            settingsClicked = { vm.onSettingsClick() },
                            formationClicked = { vm.onFormationClick() },
                            colorClicked = { vm.onColorClick() },
                            designClicked = { vm.onDesignClick() },
                            kitsClicked = {
                                showActions = false
                                showKitsPanel = true
                            },
                            sizeClicked = {
                                showActions = false
                                showSizePanel = true
                            },
                            pitchClicked = {
                                showActions = false
                                showPitchPanel = true
                            }
                        )
                    }
                    AnimatedPanel(showKitsPanel) {
                        CardKitsPanel(vm, onClose = {
                            showKitsPanel = false
                            showActions = true
                        })
                    }
                    AnimatedPanel(showSizePanel) {
                        CardSizePanel(uiState, vm, onClose = {
                            showSizePanel = false
                            showActions = true
                        })
                    }
                    AnimatedPanel(showPitchPanel) {
                        CardPitchPanel(uiState, vm, onClose = {
                            showPitchPanel = false
                            showActions = true
                        })
                    }
                }
                Spacer(Modifier.height(80.dp))
            }
        }
        if (uiState.isLoading) {
            FullScreenLoader(Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Shows the view model's kits in a bottom sheet. A kit chosen for deletion is held until the
 * warning dialog is confirmed or dismissed.
 */
@Composable
fun CreatedKitsPickerDialog(
    onCreatedKitSelected: (Any?) -> Unit,
    onDismiss: () -> Unit,
    navigateToShop: () -> Unit
) {
    val vm: CreatedKitsPickerViewModel = hiltViewModel()
    val kits by vm.kits.collectAsState()
    // Null means no deletion is pending; a non-null value is what shows the warning dialog.
    var kitToDelete by remember { mutableStateOf<Any?>(null) }

    if (kitToDelete != null) {
        WarningDialog(
            R.string.delete_design_warning,
            {
                // Confirming deletes the held kit and then clears it; dismissing only clears it.
                vm.deleteKit(kitToDelete)
                kitToDelete = null
            },
            { kitToDelete = null }
        )
    }
    // onDismiss goes to the sheet, and onCreatedKitSelected and navigateToShop go straight to the
    // list. The list's delete requests only set kitToDelete, so nothing is deleted before
    // confirmation.
    AppBottomSheet(onDismiss = onDismiss) {
        CreatedKitsList(kits, onCreatedKitSelected, navigateToShop, onDeleteClick = { kitToDelete = it })
    }
}

/**
 * Lays out a three-page pager of actions with a row of dots beneath it. Each page is drawn by
 * CardDesignActionsPage, which receives the page index and the full set of callbacks.
 */
@Composable
fun CardDesignActions(
    modifier: Modifier,
    isDarkTheme: Boolean,
    infoClicked: () -> Unit,
    deleteClicked: () -> Unit,
    shareClicked: () -> Unit,
    saveClicked: () -> Unit,
    settingsClicked: () -> Unit,
    formationClicked: () -> Unit,
    colorClicked: () -> Unit,
    designClicked: () -> Unit,
    kitsClicked: () -> Unit,
    sizeClicked: () -> Unit,
    pitchClicked: () -> Unit,
    // The home's pages (app/home/ui2/HomeTabsPage.kt): its names for the actions, 5, 3 and 3 a page.
    homeActions: Boolean = false
) {
    // The count 3 must match the three PagerDot calls below, so adding a page also means adding a
    // dot.
    val pagerState = rememberPagerState(pageCount = { 3 })
    Column(
        modifier = modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The callbacks are passed by position, in an order that differs from this function's
        // parameters (settings before save, share before delete), so they must follow
        // CardDesignActionsPage's parameter order.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
            CardDesignActionsPage(
                page,
                isDarkTheme,
                infoClicked,
                settingsClicked,
                saveClicked,
                shareClicked,
                deleteClicked,
                colorClicked,
                designClicked,
                kitsClicked,
                formationClicked,
                sizeClicked,
                pitchClicked,
                homeActions
            )
        }
        // One dot per pager page
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The current page's dot is drawn in AccentColor and the others in gray.
            PagerDot(if (pagerState.currentPage == 0) AccentColor else Color.Gray)
            PagerDot(if (pagerState.currentPage == 1) AccentColor else Color.Gray)
            PagerDot(if (pagerState.currentPage == 2) AccentColor else Color.Gray)
        }
    }
}

/**
 * Centers a 48dp gray LoadingIndicator clipped to 4dp rounded corners, passing 6 as its last
 * argument.
 */
@Composable
fun CardDivider() {
    Row(horizontalArrangement = Arrangement.Center) {
        LoadingIndicator(
            Modifier.size(48.dp).clip(RoundedCornerShape(4.dp)),
            Color.Gray,
            6
        )
    }
}

/**
 * A SupervisorJob with no parent, so a failing child does not cancel its siblings or the job
 * itself.
 */
fun newSupervisorJob(): CompletableJob = SupervisorJob(null)

/**
 * Reads the current value; when called inside composition, this read subscribes the caller to
 * later changes.
 */
fun unwrapState(state: State<CardDesignUiState>): CardDesignUiState = state.value

/**
 * Runs a completion action with the upstream cause. If the action throws something else, the cause
 * is attached to it as suppressed. Example: cause IOException and action throws
 * IllegalStateException gives that IllegalStateException rethrown, carrying the IOException; if
 * the action rethrows the cause itself, it is rethrown unchanged.
 */
suspend fun <T> invokeCompletionAction(
    collector: FlowCollector<T>,
    action: suspend FlowCollector<T>.(Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        action(collector, cause)
    } catch (e: Throwable) {
        // The identity check is needed because Throwable.addSuppressed throws
        // IllegalArgumentException when given the same object.
        if (cause != null && cause !== e) {
            e.addSuppressed(cause)
        }
        throw e
    }
}

/**
 * Captures the composable bound to captureController, passes the bitmap and the folder_name string
 * to saveBitmapToGallery, and hands the result's toString() to onSaved. Any Exception is logged to
 * Crashlytics and shown as a generic error toast, and onSaved is then not called. This includes an
 * exception from onSaved and a CancellationException from the capture.
 */
private suspend fun saveCapturedCard(
    context: Context,
    captureController: CaptureController,
    onSaved: (String) -> Unit
) {
    try {
        // await suspends until the capture completes, and asAndroidBitmap converts the Compose
        // ImageBitmap for the Android save call.
        val bitmap = captureController.captureAsync().await().asAndroidBitmap()
        val folderName = context.getString(R.string.folder_name)
        onSaved(saveBitmapToGallery(context, bitmap, folderName).toString())
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().log("Card capture error " + e.message)
        showToast(context, context.getString(R.string.generic_error))
    }
}

/** Public form of saveCapturedCard for the export functions in app/card/design. */
suspend fun captureAndSaveCard(context: Context, captureController: CaptureController, onSaved: (String) -> Unit) =
    saveCapturedCard(context, captureController, onSaved)

/**
 * Gives the same result as hasWriteStoragePermission, so it is true on Android Q and later whether
 * or not the permission is granted.
 */
fun hasStoragePermission(context: Context): Boolean = hasWriteStoragePermission(context)

/**
 * A transform takes precedence. Otherwise null and CharSequence are appended directly (a null
 * appends the text "null"), a Char is appended as a character, and anything else goes through
 * toString().
 */
fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> builder.append(transform(element))
        element == null || element is CharSequence -> builder.append(element as CharSequence?)
        element is Char -> builder.append(element)
        else -> builder.append(element.toString())
    }
}

/**
 * A null scheduler from the supplier is rejected with NullPointerException. Any throwable from
 * call() or from that check goes through ExceptionHelper.wrapOrThrow, which rethrows Errors,
 * returns RuntimeExceptions as they are and wraps checked exceptions in a RuntimeException.
 */
fun callSchedulerSupplier(supplier: Callable<Scheduler>): Scheduler {
    try {
        return ObjectHelper.requireNonNull(supplier.call(), "Scheduler Callable result can't be null")
    } catch (e: Throwable) {
        throw ExceptionHelper.wrapOrThrow(e)
    }
}

/**
 * Builds the starting home state with empty players, zeroed positions and fixed defaults.
 * (1..9).map gives nine fresh players and (1..1).map gives one, and every call returns new lists
 * and players.
 */
fun defaultHomeScreenState(): HomeScreenState {
    HomeScreenState.Companion
    // Arguments are positional and must follow HomeScreenState's constructor order. The list holds
    // eleven emptyPlayer() and eleven zeroed positions in the first group, then eleven Player()
    // and eleven zeroed positions in the second group.
    return HomeScreenState(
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
        emptyList<Any>(),
        emptyList<Any>(),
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
        emptyList<Any>(),
        null,
        false,
        (1..9).map { Player() },
        (1..1).map { Player() },
        defaultSubstitutePositions(),
        emptyList<Any>(),
        null,
        64,
        "pitch1",
        -1,
        emptyList<Any>(),
        emptyList<Any>(),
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
 * Returns a new mutable ArrayList of nine Pair(0f, 0f), one for each number in 1..9.
 */
fun defaultSubstitutePositions(): ArrayList<Pair<Float, Float>> =
    (1..9).mapTo(ArrayList()) { Pair(0f, 0f) }

/**
 * Passes the three empty strings explicitly, so the result equals Player() field for field.
 */
fun emptyPlayer(): PlayerModel = Player("", "", "")

// A PlayerModel whose fields not given keep their defaults.
private fun Player(playerId: String = "", playerName: String = "", playerNameUnaccented: String = "") =
    PlayerModel(playerId, playerName, playerNameUnaccented, null, null, false, false, null, false, 0xFFFFF8)

// Combines two contexts, copying or merging copyable thread context elements
fun foldCoroutineContexts(
    originalContext: CoroutineContext,
    appendContext: CoroutineContext,
    isNewCoroutine: Boolean
): CoroutineContext {
    val originalHasCopyable = hasCopyableElements(originalContext)
    val appendHasCopyable = hasCopyableElements(appendContext)
    // With no copyable elements on either side, plain + applies, and appendContext's elements
    // replace those with the same key.
    if (!originalHasCopyable && !appendHasCopyable) {
        return originalContext + appendContext
    }
    var leftoverContext = appendContext
    // Walks originalContext. Non-copyable elements are kept; a copyable one is merged with
    // appendContext's element of the same key when present, and that key leaves the leftover.
    // Otherwise it is copied for a new coroutine or kept as is.
    val folded = originalContext.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
        if (element !is CopyableThreadContextElement<*>) return@fold result + element
        val newElement = leftoverContext[element.key]
        if (newElement == null) {
            result + if (isNewCoroutine) element.copyForChild() else element
        } else {
            leftoverContext = leftoverContext.minusKey(element.key)
            result + element.mergeForChild(newElement)
        }
    }
    // Copyable elements present only in appendContext are copied for the child whatever
    // isNewCoroutine is. When appendContext has none, the leftover is kept unchanged.
    if (appendHasCopyable) {
        leftoverContext = leftoverContext.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
            if (element is CopyableThreadContextElement<*>) result + element.copyForChild() else result + element
        }
    }
    // The leftover is added last, so on a key clash its elements replace what the fold produced.
    return folded + leftoverContext
}

/**
 * Waits for the result of a completed future without letting interrupts escape. Each
 * InterruptedException is remembered and get() is retried. A failed future still throws
 * ExecutionException, and a cancelled one throws CancellationException.
 */
@Throws(ExecutionException::class)
fun awaitDoneFuture(future: Future<*>) {
    // check throws IllegalStateException for a future that is not done, so get() is called only on
    // finished work.
    check(future.isDone) { "Future was expected to be done: $future" }
    var interrupted = false
    try {
        while (true) {
            try {
                future.get()
                return
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
    } finally {
        if (interrupted) {
            // Setting the flag again lets callers further up still see the interrupt that the loop
            // swallowed.
            Thread.currentThread().interrupt()
        }
    }
}

/**
 * Gives the exception to every platform handler, then always passes it to the current thread's
 * uncaught exception handler. A handler that throws does not stop the loop; its failure is
 * reported at once, wrapped in a RuntimeException with the original suppressed, unless the handler
 * rethrew that same exception.
 */
fun handleUncaughtCoroutineException(context: CoroutineContext, exception: Throwable) {
    for (handler in platformExceptionHandlers) {
        try {
            handler.handleException(context, exception)
        } catch (t: Throwable) {
            val reported = if (exception === t) {
                exception
            } else {
                RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                    addSuppressed(exception)
                }
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
        }
    }
    try {
        // DiagnosticCoroutineContextException carries the coroutine context into the final report.
        exception.addSuppressed(DiagnosticCoroutineContextException(context))
    } catch (e: Throwable) {
        // Attaching diagnostics is best effort
    }
    // When the thread has no handler of its own, Java returns its ThreadGroup here.
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
}

/**
 * True if any element is a CopyableThreadContextElement; fold still visits every element, but ||
 * skips the type check once the result is true.
 */
fun hasCopyableElements(context: CoroutineContext): Boolean =
    context.fold(false) { result, element -> result || element is CopyableThreadContextElement<*> }

/**
 * Below Android Q the WRITE_EXTERNAL_STORAGE grant is checked; from Q on the function returns true
 * without any check.
 */
fun hasWriteStoragePermission(context: Context): Boolean = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q ||
    ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED

/**
 * Combines the scope's context and the extra context as for a new coroutine, then adds
 * Dispatchers.Default when no ContinuationInterceptor is present. The identity check skips the
 * addition when the combined context is Dispatchers.Default itself.
 */
fun newScopeContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
    val combined = foldCoroutineContexts(scope.coroutineContext, context, true)
    val defaultDispatcher = Dispatchers.Default
    return if (combined !== defaultDispatcher && combined[ContinuationInterceptor] == null) {
        combined + defaultDispatcher
    } else {
        combined
    }
}

/**
 * A null becomes a NullPointerException. Any error outside the listed kinds or their subclasses is
 * wrapped in UndeliverableException. Example: an IOException is reported as
 * UndeliverableException(IOException), while an IllegalStateException is reported as itself. The
 * result is printed and handed to the current thread's uncaught handler.
 */
fun reportUncaughtRxError(error: Throwable?) {
    var e = error
    if (e == null) {
        e = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
    } else if (!(e is OnErrorNotImplementedException || e is MissingBackpressureException ||
            e is IllegalStateException || e is NullPointerException ||
            e is IllegalArgumentException || e is CompositeException)
    ) {
        e = UndeliverableException(e)
    }
    e.printStackTrace()
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, e)
}

/**
 * A null runnable throws NullPointerException with the message "run is null"; otherwise nothing
 * happens.
 */
fun requireRunnable(runnable: Runnable?) {
    if (runnable == null) {
        throw NullPointerException("run is null")
    }
}

/**
 * Always uses LENGTH_LONG, and a null msg is passed on to makeText as it is.
 */
fun showToast(context: Context, msg: String?) {
    Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
}
