/*
 * Stores every argument of one KitDesignScreen call so that Compose can run the same call again
 * with a new Composer during recomposition. invoke passes the stored values through unchanged and
 * ignores its own changed argument. Only the two flag words are adjusted on the way through.
 */
package app.kit

import androidx.compose.runtime.Composer
import app.card.ComposeChangedFlags
import app.card.KitScreenUtils
import app.pattern.KitPatternItem

// Recomposition lambda that calls KitDesignScreen again with the captured arguments.
class KitDesignScreenLambda(
    val isLoading: Boolean,
    val title: String,
    val subtitle: String,
    val primaryText: String,
    val secondaryText: String,
    val kitItems: List<KitPatternItem>,
    val onAddClick: (String) -> Unit,
    val onBackClick: () -> Unit,
    val onPatternColorChange: (String, String) -> Unit,
    val onResourceChange: (String, String) -> Unit,
    val onRemoveClick: (String) -> Unit,
    val onReorder: (Int, Int) -> Unit,
    val onPrimaryClick: (String) -> Unit,
    val onSecondaryClick: (String) -> Unit,
    val onSaveClick: (String) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // OR-ing 1 forces bit 0 of the changed flags on before they go through updateChangedFlags,
        // so a stored 6 is passed in as 7. defaultFlags goes through without that bit.
        KitScreenUtils.KitDesignScreen(
            isLoading = isLoading,
            title = title,
            subtitle = subtitle,
            primaryText = primaryText,
            secondaryText = secondaryText,
            kitItems = kitItems,
            onAddClick = onAddClick,
            onBackClick = onBackClick,
            onPatternColorChange = onPatternColorChange,
            onResourceChange = onResourceChange,
            onRemoveClick = onRemoveClick,
            onReorder = onReorder,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
            onSaveClick = onSaveClick,
            composer = composer,
            changedFlags = ComposeChangedFlags.updateChangedFlags(changedFlags or 1),
            bit0Flags = ComposeChangedFlags.updateChangedFlags(defaultFlags)
        )
    }
}
