// The player search dialog's tab (app/playersearch/PlayerSearchContent.kt
// names it), its title underlined while selected.
package app.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Draws one tab title with a 2 dp bar under it. The bar is always laid out and only its color
 * changes, so selecting a tab never shifts the title or changes the tab's height.
 */
@Composable
fun SearchTabItem(modifier: Modifier, title: String, selected: Boolean) {
    Column(modifier = modifier.padding(vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = title, style = MaterialTheme.typography.titleSmall)
        // Height and thickness are both 2 dp, and the bar spans the column's full width, which the
        // caller's modifier sets.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp).height(2.dp),
            thickness = 2.dp,
            color = if (selected) MaterialTheme.colorScheme.primary else Color.Transparent,
        )
    }
}
