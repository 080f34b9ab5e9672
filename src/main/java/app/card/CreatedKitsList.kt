package app.card

// What CreatedKitsPickerDialog (CardDesignKt.kt) names: the bottom sheet it opens, the list of
// created kits in it, and the picker view model's deleteKit.

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.database.PlayerDaoContract
import com.teldenia.football.R
import com.teldenia.football.ui.components.created_kits_picker.CreatedKitsPickerViewModel
import football.model.CreatedKit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) { content() }
}

/** Each created kit drawn from its colours: a tap picks it, its bin asks to delete it; below, the shop. */
@Composable
fun CreatedKitsList(kits: List<*>, onCreatedKitSelected: (Any?) -> Unit, navigateToShop: () -> Unit, onDeleteClick: (Any?) -> Unit) {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.created_kits))
        kits.filterIsInstance<CreatedKit>().forEach { kit ->
            Row(Modifier.fillMaxWidth().clickable { onCreatedKitSelected(kit) }, verticalAlignment = Alignment.CenterVertically) {
                CreatedKitImage(48, kit.homeShirtColour, kit.homeStripeColours, kit.homeSleeveColours, kit.homeCollarColour,
                    kit.homeShortsColour, kit.homeSocksColour)
                Text(stringResource(R.string.created_kit, kit.id), Modifier.weight(1f).padding(8.dp))
                IconButton(onClick = { onDeleteClick(kit) }) { Icon(Icons.Filled.Delete, stringResource(R.string.delete)) }
            }
        }
        TextButton(onClick = navigateToShop) { Text(stringResource(R.string.shop)) }
    }
}

/** Deletes a created kit from created_kit_table; the picker's kits then drop it. */
fun CreatedKitsPickerViewModel.deleteKit(kit: Any?) {
    viewModelScope.launch(Dispatchers.IO) { (createdKitDao as PlayerDaoContract).delete((kit as CreatedKit).id) }
}
