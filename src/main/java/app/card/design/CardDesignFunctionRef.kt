/*
 * Routes one untyped callback argument to a card design update chosen by the fixed kind, so one
 * class can serve as the change handler for the text colour and for both sliders.
 */
package app.card.design

import android.util.Log
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.update

/**
 * Function reference adapter for the card design view model.
 *
 *   0 — `updateTextColor`        (String param)
 *   1 — `updatePlayerSize`       (Float param, rounded to Int)
 *   2 — `updateCardMaskOpacity`  (Float param)
 */
class CardDesignFunctionRef(
    private val kind: Int,
    private val viewModel: CardDesignViewModel
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A non-String argument throws ClassCastException here, while the other kinds
                // accept any Number.
                val value = p1 as String
                viewModel.cardDesignState.update { s -> s.copy(textColor = value) }
            }
            1 -> {
                val value = (p1 as Number).toFloat()
                try {
                    // roundToInt turns 150.6 into 151 and throws on NaN; the catch logs that case
                    // and leaves the state unchanged.
                    viewModel.cardDesignState.update { s -> s.copy(playerImageSize = value.roundToInt()) }
                } catch (e: Exception) {
                    Log.e("playerSizeError", "updatePlayerSize: ${e.message}")
                }
            }
            else -> {
                // Any kind other than 0 or 1 ends up here.
                val value = (p1 as Number).toFloat()
                viewModel.updateCardMaskOpacity(value)
            }
        }
    }
}
