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
import com.google.android.gms.ads.AdView

// Pieces MainScreenLambda names: the locals it provides, the permission-launcher callback, the
// exit-dialog callbacks and the setup side effect.

/** The banner AdView built once by MainScreenLambda, for the screens that show the banner. */
val LocalAdView = staticCompositionLocalOf<AdView?> { null }

/** The main UI state (app.main.MainState) MainScreenLambda was given. */
val LocalUiState = staticCompositionLocalOf<State<*>?> { null }

object LauncherCallbacks {
    /** The POST_NOTIFICATIONS request's result; nothing depends on the answer. */
    @JvmField
    val onResult: (Boolean) -> Unit = { }
}

/** The exit dialog's callbacks: kind 0 (dismiss) and kind 1 (confirm) both hide the dialog. */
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
        val window = (context as? Activity)?.window
        if (window != null) {
            val dark = (uiState.value as? app.main.MainState)?.isDarkMode ?: false
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !dark
        }
        if (!permissionRequested && Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            // Asked once per process, not on every recomposition.
            permissionRequested = true
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    companion object {
        var permissionRequested = false
    }
}
