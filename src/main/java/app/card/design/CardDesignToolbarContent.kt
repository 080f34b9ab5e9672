/*
 * Emits one footer button for the given mode. The icon comes from uiState's isDarkMode, switching
 * between the dark and light drawables. Each button gets a CardDesignFlagPairLambda over the mask
 * and text-editor states.
 */
package app.card.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.teldenia.football.R

/**
 * Bottom toolbar footer buttons: mask (mode 0, not shown for the listed bronze, silver and gold cards),
 * text (mode 1) and size (any other mode).
 */
@Composable
internal fun CardDesignToolbarContent(mode: Int, uiState: State<CardDesignUiState>, isMaskVisible: MutableState<Boolean>, isTextEditorVisible: MutableState<Boolean>) {
    when (mode) {
        0 -> {
            val rarity = uiState.value.selectedCard.rarity
            // The six strings are matched exactly: rarity "1_gold" emits nothing for this mode,
            // while any rarity not in the list, such as "2_gold", shows the mask button.
            if (rarity !in listOf("0_bronze", "0_silver", "0_gold", "1_bronze", "1_silver", "1_gold")) {
                // On click, CardDesignFlagPairLambda sets isMaskVisible to false and then
                // isTextEditorVisible to true.
                ScreenFooter(if (uiState.value.isDarkMode) R.drawable.card_mask_dark else R.drawable.card_mask, 40f, stringResource(R.string.mask), action = CardDesignFlagPairLambda(isMaskVisible, isTextEditorVisible, 0))
            }
        }
        1 -> ScreenFooter(if (uiState.value.isDarkMode) R.drawable.syringe_dark else R.drawable.syringe, 40f, stringResource(R.string.text), action = CardDesignFlagPairLambda(isMaskVisible, isTextEditorVisible, 1))
        else -> ScreenFooter(if (uiState.value.isDarkMode) R.drawable.photo_size_dark else R.drawable.photo_size, 40f, stringResource(R.string.size), action = CardDesignFlagPairLambda(isMaskVisible, isTextEditorVisible, 2))
    }
}
