package app.card.design

import androidx.compose.runtime.MutableState

/**
 * Sets the first flag to false, then the second flag to true.
 */
internal class CardDesignFlagPairLambda(private val firstFlag: MutableState<Boolean>, private val secondFlag: MutableState<Boolean>, private val mode: Int) : () -> Unit {
    override fun invoke() {
        // In every mode, firstFlag turns false before secondFlag turns true.
        firstFlag.value = false
        secondFlag.value = true
    }
}
