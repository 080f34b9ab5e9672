// The flag picker that app/weltefen/ScreenContent.kt names: a search
// field over flag_table (FlagPickerViewModel, searched by name through flagSearchSuspend; an empty
// search lists every flag). Picking a flag reports its ISO code and dismisses.
package app.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.flags.flagSearchSuspend
import app.weltefen.BaseDialog
import com.teldenia.football.R
import com.teldenia.football.ui.components.flag_picker_dialog.FlagPickerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun FlagPickerDialog(onFlagSelected: (String) -> Unit, dismiss: () -> Unit) {
    // hiltViewModel scopes the view model to the current ViewModelStoreOwner, so the list state
    // outlives recomposition of this dialog.
    val viewModel: FlagPickerViewModel = hiltViewModel()
    // The list shows only what flagsState last emitted; nothing else feeds the LazyColumn.
    val state by viewModel.flagsState.collectAsState()
    // The query starts empty, so the effect below runs once on the first composition.
    var query by remember { mutableStateOf("") }
    // The effect is keyed on query: each edit cancels a search that is still running and starts a
    // new one for the new text, on the IO dispatcher.
    LaunchedEffect(query) { withContext(Dispatchers.IO) { flagSearchSuspend(viewModel, query) } }

    BaseDialog(onDismiss = dismiss) {
        Column(modifier = Modifier.fillMaxSize().padding(8.dp)) {
            TextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier.height(56.dp).fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.search)) },
                singleLine = true,
            )
            Spacer(Modifier.height(8.dp))
            // weight(1f) gives the list the height left under the search field, so the list
            // scrolls instead of pushing the field away.
            LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The ISO code is reported before dismiss runs, so the caller already has it when
                // the dialog closes.
                items(state.flags) { flag ->
                    Text(flag.name, Modifier.fillMaxWidth().clickable { onFlagSelected(flag.isoCode); dismiss() }.padding(8.dp))
                }
            }
        }
    }
}
