/*
 * Draws the card-design top bar from the shared uiState theme. In mode 0, closing writes false to
 * flag, and exporting launches openCardDesignExport in the caller's scope. In any other mode, the
 * save footer hands the activity, launchers, state, view model and scope to a
 * CardDesignSaveLambda.
 */
package app.card.design

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.teldenia.football.R
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Top bar actions: mode 0 shows a row with a close button and an export button, any other mode shows the
 * save footer.
 */
@Composable
internal fun CardDesignTopBarContent(mode: Int, uiState: State<CardDesignUiState>, viewModel: CardDesignViewModel, context: Context, scope: CoroutineScope, launcher: ci.b_2, activity: Activity, flag: MutableState<Boolean>?, resultLauncher: e.k_2?) {
    if (mode == 0) {
        Row {
            // In mode 0, flag must be non-null; a null flag throws NullPointerException only when
            // the button is clicked.
            IconButton(onClick = { flag!!.value = false }) { CloseIcon(uiState) }
            // The export runs in the passed scope, so it is cancelled when that scope is
            // cancelled.
            IconButton(onClick = { scope.launch { viewModel.openCardDesignExport(context, launcher, activity) } }) { ExportIcon(uiState) }
        }
    } else {
        // In other modes, resultLauncher must be non-null; this !! runs during composition, so a
        // null value throws at once.
        ScreenFooter(if (uiState.value.isDarkMode) R.drawable.save_dark else R.drawable.save, 40f, stringResource(R.string.save), action = CardDesignSaveLambda(activity, context, resultLauncher!!, uiState, viewModel, launcher, scope))
    }
}
