/*
 * Holds the values and callbacks MainScreenLambda wires into its composition: two static
 * composition locals that default to null, plain function objects for the notification-permission
 * and paywall results, and two effect objects. MainSideEffect runs synchronously after composition
 * and touches the window and the permission launcher. MainLaunchedEffect suspends while its effect
 * runs, collecting the view model's events and setting the dialogVisible state that the paywall
 * callbacks clear again.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.navigation.NavHostController
import app.main.SubscriptionRoute
import com.google.android.gms.ads.AdView
import com.teldenia.football.viewmodel.MainActivityViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Pieces MainScreenLambda names: the locals it provides, the permission-launcher callback, the
// paywall dialog's callbacks, the setup side effect and the event effect.

/** The banner AdView built once by MainScreenLambda, for the screens that show the banner. */
val LocalAdView = staticCompositionLocalOf<AdView?> { null }

/** The main UI state (app.main.MainState) MainScreenLambda was given. */
val LocalUiState = staticCompositionLocalOf<State<*>?> { null }

object LauncherCallbacks {
    /** The POST_NOTIFICATIONS request's result; nothing depends on the answer. */
    @JvmField
    val onResult: (Boolean) -> Unit = { }
}

/** The paywall dialog's callbacks: kind 0 (subscribed) and kind 1 (closed) both hide the dialog. */
fun rememberStateCallback(dialogVisible: MutableState<Boolean>, kind: Int): () -> Unit = {
    dialogVisible.value = false
}

/**
 * Main setup run after each composition: light or dark system-bar icons by the theme, and on API
 * 33+ the POST_NOTIFICATIONS request when it is not yet granted.
 */
class MainSideEffect(
    val view: View,
    val context: Context,
    val launcher: ManagedActivityResultLauncher<String, Boolean>,
    val uiState: State<*>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // A Context that is not an Activity itself, such as a wrapper, gives no window; the
        // status-bar step is then skipped while the permission check still runs.
        val window = (context as? Activity)?.window
        if (window != null) {
            // A missing state, or one that is not a MainState, counts as light mode.
            val dark = (uiState.value as? app.main.MainState)?.isDarkMode ?: false
            // A true value asks for dark icons over a light bar, so it is set only when the theme
            // is not dark.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !dark
        }
        // The flag is checked first, so after one launch neither the API level nor the permission
        // is checked again. Below API 33 there is no runtime notification permission, so no
        // request is made.
        if (!permissionRequested && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            // Asked once per process, not on every recomposition.
            permissionRequested = true
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    companion object {
        /**
         * One value for the whole process, shared by every instance, so a new MainSideEffect or a
         * recreated activity does not ask again; nothing shown resets it.
         */
        var permissionRequested = false
    }
}

/**
 * MainScreenLambda's event effect: collects the main view model's events while the main screen is
 * shown; the second-launch paywall (SubscriptionRoute) opens the dialog. The other events
 * (permission requests) are MainActivity's.
 */
class MainLaunchedEffect(
    val viewModel: MainActivityViewModel,
    val navController: NavHostController,
    val dialogVisible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as the flow is collected; cancelling the effect's coroutine ends the
     * collection.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Only an event equal to SubscriptionRoute.INSTANCE opens the dialog; every other event is
        // ignored here.
        viewModel.eventFlow.collect { if (it == SubscriptionRoute.INSTANCE) dialogVisible.value = true }
    }
}
