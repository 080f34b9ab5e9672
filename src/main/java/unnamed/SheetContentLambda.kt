/*
 * Composes the menu sheet's body together with a local subscription flag. The subscription screen
 * is drawn while the flag is set, and either of its callbacks clears it. A single hide lambda on
 * coroutineScope closes the sheet for Back, for the menu's dismiss and after Subscribe, because
 * ModalBottomSheetState.hide suspends.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.football.ui.SubscriptionScreen
import app.menu.MenuSheet
import com.teldenia.football.viewmodel.MenuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of MainScreenLambda's bottom sheet, which the bottom bar's Menu item opens: the menu
 * (MenuSheet over MenuViewModel). Its Subscribe closes the sheet and shows the subscription screen
 * behind a flag, as FootballUiKt.SubscriptionPromptDialog does; Back closes the open sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
class SheetContentLambda(
    val coroutineScope: CoroutineScope,
    val kind: Int,
    val sheetState: ModalBottomSheetState,
) {
    @Composable
    fun invoke(scope: ColumnScope) {
        // Remembered in the sheet content's composition, so the flag resets to false if that
        // content leaves the composition.
        val showSubscription = remember { mutableStateOf(false) }
        if (showSubscription.value) {
            SubscriptionScreen(!MaterialTheme.colors.isLight, { showSubscription.value = false }, { showSubscription.value = false })
        }
        val hide: () -> Unit = { coroutineScope.launch { sheetState.hide() } }
        // Back is intercepted only while the sheet is visible, so with the sheet hidden Back
        // reaches navigation as usual.
        BackHandler(sheetState.isVisible, hide)
        // Subscribe sets the flag before it starts hiding, and the hide finishes on coroutineScope
        // after this callback returns.
        MenuSheet(hiltViewModel<MenuViewModel>(), onSubscribe = { showSubscription.value = true; hide() }, onDismiss = hide)
    }
}
