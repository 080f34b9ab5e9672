/*
 * Moves one card element by applying each incoming offset delta. Every call adds the delta to the
 * two shared mutable offsets, then writes the running total into the view model's card design
 * state. The variant picks which element's offset is written. Because the class implements
 * (Offset) -> Unit, it can be passed directly wherever such a callback is expected.
 */
package app.home.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel
import design.CardDesignActions
import kotlinx.coroutines.flow.update
import model.CardOffset

class CardDragHandler(
    val offsetX: MutableState<Float>,
    val offsetY: MutableState<Float>,
    val state: CardDesignActions,
    val variant: Int
) : (Offset) -> Unit {
    fun applyDrag(offset: Offset) {
        // Variant 1 writes rightSkillsOffset, 0 writes leftSkillsOffset, and any other value
        // writes nameOffset.
        when (variant) {
            1 -> {
                // Deltas accumulate in the MutableStates. Starting at (0, 0), deltas (5, -2) and
                // then (3, 4) leave the stored offset at (8, 2).
                offsetX.value += offset.x
                offsetY.value += offset.y
                val newX = offsetX.value
                val newY = offsetY.value

                // state must be a CardDesignViewModel at runtime; any other CardDesignActions
                // makes the cast throw.
                val viewModel2 = state as CardDesignViewModel
                val newPosition = CardOffset(newX, newY)
                // MutableStateFlow.update applies the copy to the current value, so every field
                // other than the one named keeps its value.
                viewModel2.cardDesignState.update {
                    it.copy(
                        rightSkillsOffset = newPosition
                    )
                }
            }
            0 -> {
                offsetX.value += offset.x
                offsetY.value += offset.y
                val newX = offsetX.value
                val newY = offsetY.value

                val viewModel1 = state as CardDesignViewModel
                val newPosition = CardOffset(newX, newY)
                viewModel1.cardDesignState.update {
                    it.copy(
                        leftSkillsOffset = newPosition
                    )
                }
            }
            else -> {
                offsetX.value += offset.x
                offsetY.value += offset.y
                val newX = offsetX.value
                val newY = offsetY.value

                val viewModel1 = state as CardDesignViewModel
                val newPosition = CardOffset(newX, newY)
                viewModel1.cardDesignState.update {
                    it.copy(
                        nameOffset = newPosition
                    )
                }
            }
        }

    }

    override fun invoke(offset: Offset) {
        applyDrag(offset)
    }

}
