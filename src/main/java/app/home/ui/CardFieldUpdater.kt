/*
 * Writes one field of the card design state, chosen by targetField, from a value passed as an
 * untyped callback argument. Codes 2 and 3 expect a Country or a CardImage. Every other code casts
 * the value to String and hands it to the String overload, which maps the code to a text field.
 * All writes go through updateCardDesignState.
 */
package app.home.ui

import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel
import design.CardDesignActions
import app.card.design.CardDesignState
import kotlinx.coroutines.flow.update
import model.CardImage
import model.Country

class CardFieldUpdater(val state: CardDesignActions, val targetField: Int) : (Any?) -> Unit {

    /**
     * Requires state to be a CardDesignViewModel. The given copy lambda runs on the current state
     * inside MutableStateFlow.update.
     */
    private fun updateCardDesignState(update: CardDesignState.() -> CardDesignState) {
        val viewModel = state as CardDesignViewModel
        viewModel.cardDesignState.update { it.update() }
    }

    override fun invoke(value: Any?) {
        when (targetField) {
            2 -> {
                // The value must be a non-null Country here; any other type, or null, makes the
                // cast fail.
                val countryIsoCode = (value as Country).isoCode
                updateCardDesignState { copy(countryIsoCode = countryIsoCode) }
            }
            3 -> {
                val uri = (value as CardImage).uri
                updateCardDesignState { copy(imageUri = uri) }
            }
            else -> invoke(value as String)
        }
    }

    // Empty input leaves the state unchanged.
    operator fun invoke(newValue: String) {
        // Code 0 sets text, 1 sets maxLines, and 4 to 9 set name and the five stats. Every other
        // code sets playerId, including 2 and 3 when this overload is called directly.
        when (targetField) {
            0 -> if (newValue.isNotEmpty()) updateCardDesignState { copy(text = newValue) }
            1 -> if (newValue.isNotEmpty()) updateCardDesignState { copy(maxLines = newValue) }
            4 -> if (newValue.isNotEmpty()) updateCardDesignState { copy(name = newValue) }
            5 -> if (newValue.isNotEmpty()) updateCardDesignState { copy(pace = newValue) }
            6 -> if (newValue.isNotEmpty()) updateCardDesignState { copy(shooting = newValue) }
            7 -> if (newValue.isNotEmpty()) updateCardDesignState { copy(passing = newValue) }
            8 -> if (newValue.isNotEmpty()) updateCardDesignState { copy(dribbling = newValue) }
            9 -> if (newValue.isNotEmpty()) updateCardDesignState { copy(defending = newValue) }
            else -> if (newValue.isNotEmpty()) updateCardDesignState { copy(playerId = newValue) }
        }
    }
}
