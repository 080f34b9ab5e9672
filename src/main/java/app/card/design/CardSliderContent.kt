/*
 * Renders one slider for a card design value and then a clickable surface, with kind choosing
 * player size or mask opacity. The slider shows the value read from the state holder and sends
 * changes through CardDesignFunctionRef to the view model. The surface runs a
 * CardDesignFlagPairLambda over the two flag states.
 */
package app.card.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.card.KitScreenUtils
import app.card.clickableSurface
import app.card.unwrapState
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel
import u0.k1_2
import u0.q3_2

/**
 * Slider content: a value slider plus a clickable surface that runs a
 * remembered flag-pair lambda over [fadeState] and [scaleState].
 *
 *   0 — player size slider (100..300)
 *   1 — card mask opacity slider (0..1)
 */
class CardSliderContent(
    private val viewModel: CardDesignViewModel,
    private val state: q3_2,
    private val fadeState: k1_2,
    private val scaleState: k1_2,
    private val kind: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 1 rounds each slider value before storing it, so a drag to 150.6 stores
                // 151.
                val playerImageSize = unwrapState(state).playerImageSize
                val onValueChange = CardDesignFunctionRef(1, viewModel)
                KitScreenUtils.ValueSlider(
                    playerImageSize,
                    onValueChange,
                    100.0f..300.0f
                )
                // remember with no keys keeps the first lambda across recompositions; its variant,
                // 5 here and 6 below, is the only difference between the two surfaces.
                clickableSurface(null, 0L, remember { CardDesignFlagPairLambda(fadeState, scaleState, 5) }
                )
            }
            else -> {
                val cardMaskOpacity = unwrapState(state).cardMaskOpacity
                val onValueChange = CardDesignFunctionRef(2, viewModel)
                KitScreenUtils.ValueSlider(cardMaskOpacity, onValueChange, 0.0f..1.0f)
                clickableSurface(null, 0L, remember { CardDesignFlagPairLambda(fadeState, scaleState, 6) }
                )
            }
        }
    }
}
