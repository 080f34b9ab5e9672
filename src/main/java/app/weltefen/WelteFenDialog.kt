// WelteFenDialog and its private helper.
package app.weltefen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.teldenia.football.ui.components.club_badge_dialog.WelteFenViewModel

/**
 * Connects the badge view model to the dialog: the collected badge state and the remembered search
 * text go to WelteFenDialogContent, which reports picks and closes the dialog.
 */
@Composable
fun WelteFenDialog(onBadgeSelected: (String) -> Unit, dismiss: () -> Unit) {
    // hiltViewModel scopes the view model to the current navigation entry or activity, so it can
    // outlive this dialog; this is why it is reset on dispose.
    val badgeViewModel: WelteFenViewModel = hiltViewModel()

    val selectedResId by badgeViewModel.badge.collectAsState()
    // The search text starts empty each time the dialog is composed anew, while the view model's
    // state lasts until reset.
    val selectedTitle = remember { mutableStateOf("") }

    // loadBadges runs once each time the dialog enters composition.
    BadgeViewModelEffects(badgeViewModel)

    BaseDialog(onDismiss = dismiss) {
        WelteFenDialogContent(selectedTitle, selectedResId, onBadgeSelected, dismiss, badgeViewModel)
    }
    DisposableEffect(Unit) {
        // reset() runs when the dialog leaves composition, whether it closed by dismissal or by
        // selection.
        onDispose { badgeViewModel.reset() }
    }
}

@Composable
private fun BadgeViewModelEffects(badgeViewModel: WelteFenViewModel) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        badgeViewModel.loadBadges(context)
    }
}
