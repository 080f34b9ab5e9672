/*
 * The reported value is the collar's position in KitCollars.collarIds, not its id, so the order of
 * that list fixes what each index means. The grid has three columns, so six collars fill two rows,
 * and the first collar of the second row reports 3. Picking does not close the dialog; only a back
 * press or an outside tap calls onDismiss.
 */
package pickers

// The kit designer's collar picker: a dialog with a grid of the six collars (app.kit.KitCollars);
// picking one reports its index.

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.kit.KitCollars

@Composable
fun CollarPickerDialog(onDismiss: () -> Unit, onCollarSelected: (Int) -> Unit) {
    // Every id must be a String, or the cast throws ClassCastException.
    val collars = KitCollars.collarIds.map { it as String }
    Dialog(onDismissRequest = onDismiss) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(MaterialTheme.colorScheme.surface)
                .padding(8.dp)
        ) {
            // The ids are the item keys, so they must be unique; a repeated key makes the lazy
            // grid throw.
            itemsIndexed(collars, key = { _, id -> id }) { index, id ->
                Image(
                    painterResource(KitCollars.collarDrawableRes(id)),
                    contentDescription = id,
                    modifier = Modifier
                        .padding(8.dp)
                        .aspectRatio(1f)
                        .clickable { onCollarSelected(index) }
                )
            }
        }
    }
}
