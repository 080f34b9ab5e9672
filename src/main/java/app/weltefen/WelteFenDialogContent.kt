// The club-badge dialog body (56 dp search field, then the badge list), plus the dialog frame
// WelteFenDialog puts it in.
package app.weltefen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewModelScope
import coil.compose.AsyncImage
import com.teldenia.football.ui.components.club_badge_dialog.WelteFenViewModel
import football.model.WelteFen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A dialog window with a rounded surface that takes most of the screen height. */
@Composable
fun BaseDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // A back press or an outside tap goes to onDismiss; the Dialog stays on screen until the
    // caller stops composing it.
    Dialog(onDismissRequest = onDismiss) {
        // Height is 0.8 of what the dialog window allows, for example 640 px of an 800 px limit.
        Surface(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(0.8f),
            shape = RoundedCornerShape(16.dp),
        ) {
            content()
        }
    }
}

/**
 * Search field (typing searches club_badge_table on IO through WelteFenSearchCoroutine) over the
 * badge list (search results, else the first 40). Picking a badge reports its address and dismisses.
 */
@Composable
fun WelteFenDialogContent(
    query: MutableState<String>,
    state: Any?,
    onBadgeSelected: (String) -> Unit,
    dismiss: () -> Unit,
    viewModel: WelteFenViewModel,
) {
    // state must be a WelteFenState, and anything else throws ClassCastException here.
    // rememberUpdatedState keeps the latest state for the list to read.
    val currentState = rememberUpdatedState(state as WelteFenState)
    Column(modifier = Modifier.fillMaxSize().padding(8.dp)) {
        // Every keystroke updates the field and launches a separate search on IO in the view
        // model's scope. The field shows the text at once, while results arrive later through the
        // view model's state.
        TextField(
            value = query.value,
            onValueChange = { text ->
                query.value = text
                viewModel.viewModelScope.launch(Dispatchers.IO, block = WelteFenSearchCoroutine(viewModel, text, null))
            },
            modifier = Modifier.height(56.dp).fillMaxWidth(),
            singleLine = true,
        )
        Spacer(Modifier.height(8.dp))
        // weight(1f) gives the list all the height left after the 56 dp field and the 8 dp spacer,
        // so the list scrolls instead of growing past the dialog.
        LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // An empty result list falls back to the first 40 badges, so an empty query and a
            // query that matches nothing both show the same default badges.
            val list = currentState.value.run { if (filteredBadges.isEmpty()) first40Badges else filteredBadges }
            items(list.size) { index ->
                val badge = list[index] as WelteFen
                BadgeRow(badge) {
                    // Selection reports the badge before dismissing, and the pick is the badge's
                    // image address rather than its name or id.
                    onBadgeSelected(badge.badgeImageUrl)
                    dismiss()
                }
            }
        }
    }
}

@Composable
private fun BadgeRow(badge: WelteFen, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The club name also serves as the image's accessibility description; a null name leaves
        // the image undescribed, while the text beside it shows empty.
        AsyncImage(model = badge.badgeImageUrl, contentDescription = badge.clubName, modifier = Modifier.size(40.dp))
        Spacer(Modifier.size(12.dp))
        Text(text = badge.clubName ?: "")
    }
}
