/*
 * Draws one full-width row of outlined buttons, spaced evenly, and passes each tap straight to the
 * callback the caller gives. It keeps no state, so the caller decides what a tap changes.
 */
package app.football.ui

// One page of the kit customizer's pager: page 0 picks the collar and the kit colour and adds a
// pattern layer, page 1 picks the collar and sleeve colours.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.teldenia.football.R

@Composable
internal fun KitCustomizerPage(
    page: Int,
    kitIndex: Int,
    hasKitSymbol: Boolean,
    onAddPatternClicked: () -> Unit,
    onCollarClicked: () -> Unit,
    onKitColorClicked: () -> Unit,
    onCollarColorClicked: () -> Unit,
    onSleeveColorClicked: () -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        // Only page 0 gets the three-button set. Any other value, such as 1, 2 or -1, falls
        // through to the two colour buttons.
        if (page == 0) {
            OutlinedButton(onClick = onCollarClicked) { Text(stringResource(R.string.kit_collar)) }
            OutlinedButton(onClick = onKitColorClicked) { Text(stringResource(R.string.kit_color)) }
            OutlinedButton(onClick = onAddPatternClicked) { Text(stringResource(R.string.kit_add_pattern)) }
        } else {
            // Labels come from string resources through stringResource, so they follow the app's
            // current locale when the row recomposes.
            OutlinedButton(onClick = onCollarColorClicked) { Text(stringResource(R.string.kit_collar_color)) }
            OutlinedButton(onClick = onSleeveColorClicked) { Text(stringResource(R.string.kit_sleeve_color)) }
        }
    }
}
