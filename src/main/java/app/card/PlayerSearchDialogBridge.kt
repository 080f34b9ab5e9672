package app.card

// Written for the first commit: the player-search dialog as PlayerCard (PlayerScreensKt.kt) calls
// it, with four callbacks. The full search dialog (favourites, legends, history) belongs to the
// dialogs part (common/Helpers.kt PlayerSearchDialog and app/playersearch); until it joins, this
// plain dialog lets the user name the slot's player: typing runs the search and filter callbacks,
// OK selects a player with the typed name.

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import football.model.PlayerModel

@Composable
fun PlayerSearchDialog(
    onPlayerSelected: (PlayerModel) -> Unit,
    onSearch: (String) -> Unit,
    onFilter: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    var query by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                if (query.isNotBlank()) {
                    // Mask 0xfffff8 keeps the given id, name and unaccented name; the rest default.
                    onPlayerSelected(PlayerModel(query, query, query, "", "", false, false, "", false, 0xfffff8))
                }
                onDismiss()
            }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        text = {
            OutlinedTextField(
                value = query,
                onValueChange = {
                    query = it
                    onSearch(it)
                    onFilter(it)
                },
                singleLine = true,
            )
        },
    )
}
