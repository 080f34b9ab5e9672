/*
 * Lays out the scrollable home screen: an optional top spacer, a capturable block holding the
 * header, main content and optional details, and a card box below it that switches between the
 * action row and two side panels. Which of the three card children is visible depends only on
 * sheetOpenState, expandedState and sizePanelState, which the children themselves flip. The
 * ScrollState given here is the one StateResetCoroutine scrolls back to 0, and the same
 * CaptureController is handed to the action row for save and share.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.ui.HomeHeader
import app.ui.ScreenContent
import app.ui.SpacerTall
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.CaptureController
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HomeScreenContent(
    animation: ScrollState,
    showHeader: Boolean,
    captureController: CaptureController,
    sheetOpenState: MutableState<Boolean>,
    paddingDp: Float,
    uiState: HomeScreenState,
    viewModel: HomeScreenActions,
    expandedState: MutableState<Boolean>,
    sizePanelState: MutableState<Boolean>,
    pageState: MutableState<Int>,
    onPageSelected: (Int) -> Unit,
    menuState: MutableState<Boolean>,
    scope: CoroutineScope,
    activity: Activity,
    context: Context,
    launcher: ActivityResultLauncher<Intent>,
    modalSheetState: SheetState,
    sheetState: MutableState<Boolean>,
    drawerState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>,
    toggleState: MutableState<Boolean>
) {
    // The whole column scrolls with the animation ScrollState, so resetting it to 0 brings the
    // header back into view.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(animation),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showHeader) {
            SpacerTall()
        }
        // Only this inner column is bound to captureController, so the spacer and the card box
        // below sit outside the captured area.
        Column(modifier = Modifier.capturable(captureController)) {
            // Height is fixed at paddingDp dp whatever the sizes of the header and the content
            // inside.
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.primary)
                    .height(paddingDp.dp)
                    .fillMaxWidth()
            ) {
                HomeHeader()
                ScreenContent(uiState, viewModel)
            }
            AnimatedVisibility(visible = uiState.showDetails) {
                HomeDetailsContent(uiState, viewModel, 0)
            }
        }
        Spacer(Modifier.height(16.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .shadow(4.dp, RoundedCornerShape(10.dp), clip = true)
                .background(MaterialTheme.colorScheme.surface)
                // Extra vertical room while one of the side panels is shown
                .then(if (!sheetOpenState.value) Modifier.padding(vertical = 16.dp) else Modifier)
        ) {
            // The three children share the Box and are centered; each switch on this screen sets
            // one of their flags false and another true.
            AnimatedVisibility(
                visible = sheetOpenState.value,
                modifier = Modifier.align(Alignment.Center)
            ) {
                // Arguments are positional: menuState becomes dismissState, sheetOpenState and
                // expandedState drive the first panel switch, and sizePanelState drives the
                // second. The flags sheetState, drawerState, dialogState and toggleState become
                // the pending, retry, error and refresh flags.
                HomeContentAnimation(
                    uiState,
                    pageState,
                    onPageSelected,
                    menuState,
                    scope,
                    captureController,
                    viewModel,
                    activity,
                    context,
                    launcher,
                    modalSheetState,
                    sheetOpenState,
                    expandedState,
                    animation,
                    sheetState,
                    drawerState,
                    dialogState,
                    sizePanelState,
                    toggleState
                )
            }
            AnimatedVisibility(
                visible = expandedState.value,
                modifier = Modifier.align(Alignment.Center).padding(horizontal = 8.dp)
            ) {
                // Passes expandedState as its own flag and sheetOpenState as the main flag, so
                // closing returns to the action row.
                HomePanelContent(uiState, viewModel, expandedState, sheetOpenState, 0)
            }
            AnimatedVisibility(
                visible = sizePanelState.value,
                modifier = Modifier.align(Alignment.Center).padding(horizontal = 8.dp)
            ) {
                HomePanelContent(uiState, viewModel, sizePanelState, sheetOpenState, 1)
            }
        }
        Spacer(Modifier.height(24.dp))
    }
}
