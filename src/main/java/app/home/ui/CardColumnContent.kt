/*
 * Lays out a card as a column: a sized, padded background, then a clickable surface on top, then
 * the caller's content in an inset inner column.
 */
package app.home.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.card.SpacerTiny
import app.card.cardBackground
import app.card.clickableSurface
import app.ui.theme.LocalCardStyle

class CardColumnContent(
    private val selected: Boolean,
    private val alpha: Float,
    private val onClick: () -> Unit,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Padding comes before sizing and cardBackground, so both apply inside the 16dp margin.
        // When selected the card fills the width; otherwise alpha is the fraction of available
        // height, so 0.5 takes half.
        val outer = Modifier
            .padding(16.dp)
            .then(if (selected) (Modifier.fillMaxWidth()) else (Modifier.fillMaxHeight(alpha)))
            .cardBackground(LocalCardStyle.current.background)
        Column(modifier = outer) {
            // remember keyed on onClick keeps the same wrapper lambda across recompositions until
            // a different onClick arrives.
            clickableSurface(
                modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
                onClick = remember(onClick) { { onClick() } },
            )
            // The inner column has no top padding, so SpacerTiny is the only gap between the
            // surface and the content.
            Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
                SpacerTiny()
                content()
            }
        }
    }

}
