/*
 * Builds the card action row for the home screen and turns each of its callbacks into a change of
 * shared state or a view-model call. Page selection and dismissal read or set caller-owned
 * MutableState values. Save and share pass the capture controller to the view model. The sheet and
 * panel-switch actions launch suspend work in the given coroutine scope, and the panel switches
 * hand their flags and the scroll state to StateResetCoroutine, so the caller decides which panels
 * those flags drive.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.CardDesignActions
import dev.shreyaspatil.capturable.controller.CaptureController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AnimatedVisibilityScope.HomeContentAnimation(
    uiState: HomeScreenState,
    pageState: MutableState<Int>,
    onPageSelected: (Int) -> Unit,
    dismissState: MutableState<Boolean>,
    scope: CoroutineScope,
    captureController: CaptureController,
    viewModel: HomeScreenActions,
    activity: Activity,
    context: Context,
    launcher: ActivityResultLauncher<Intent>,
    sheetState: SheetState,
    selectedTabState: MutableState<Boolean>,
    playerState: MutableState<Boolean>,
    animation: ScrollState,
    pendingActionState: MutableState<Boolean>,
    retryState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
    refreshState: MutableState<Boolean>
) {
    // Reads pageState.value at click time, not when remembered, so the current page is reported;
    // the lambda is rebuilt only if the state object or the callback changes.
    val onPageAction = remember(pageState, onPageSelected) { { onPageSelected(pageState.value) } }
    val onDismiss = remember(dismissState) { { dismissState.value = true } }
    // SheetState.show is a suspend call, hence the launch in scope rather than a direct call.
    CardDesignActions(
        Modifier.fillMaxWidth().wrapContentHeight(),
        uiState.isDarkMode,
        onPageAction,
        onDismiss,
        { viewModel.saveCard(scope, captureController, activity, context) },
        { viewModel.shareCard(scope, captureController, activity, context, launcher) },
        { scope.launch { sheetState.show() } },
        // Hides the main panel, shows the first panel and scrolls back to the top
        { scope.launch { StateResetCoroutine(selectedTabState, playerState, animation)() } },
        remember { { pendingActionState.value = true } },
        remember { { retryState.value = true } },
        remember { { errorState.value = true } },
        // Hides the main panel, shows the second panel and scrolls back to the top
        { scope.launch { StateResetCoroutine(selectedTabState, loadingState, animation)() } },
        remember { { refreshState.value = true } }
    )
}
