/*
 * Runs one no-argument kit editor action chosen by kind. Kind 0 turns the collar off. Kind 1 and
 * any kind above 3 put a new pattern layer at the head of the player or goalkeeper list. Kinds 2
 * and 3 start coroutines in the view model's scope.
 */
package app.kit

import com.teldenia.football.ui.screens.build.screens.kit.KitDesignViewModel
import java.util.ArrayList
import java.util.UUID
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.pattern.KitPatternItem

// Action lambda of the kit design screen, bound to the view model.
class KitDesignActionLambda(
    val viewModel: KitDesignViewModel,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.setCollarEnabled(false)
            1 -> {
                val event = viewModel.kitStateFlow.value
                val newList = ArrayList(event.playerPatternLayers)
                // The random UUID gives the layer its own id, which later edits and removals look
                // up; the layer starts with fixed pattern and color values.
                val item = KitPatternItem(UUID.randomUUID().toString(), "kit_pattern_1", "#000000")
                newList.add(0, item)
                // Retries compareAndSet until no other write came between the read and the swap;
                // copy keeps every other field of the state just read.
                do {
                    val oldValue = viewModel.kitState.value
                } while (!viewModel.kitState.compareAndSet(oldValue, oldValue.copy(playerPatternLayers = newList)))
            }
            2 -> {
                val scope = viewModel.viewModelScope
                // launch returns at once, and the block runs inside viewModelScope, so it is
                // cancelled when the view model is cleared.
                scope.launch(block = KitDesignSaver(viewModel))
            }
            3 -> {
                val scope = viewModel.viewModelScope
                scope.launch(block = KitDesignObserver(viewModel))
            }
            else -> {
                val event = viewModel.kitStateFlow.value
                val newList = ArrayList(event.goalkeeperPatternLayers)
                val item = KitPatternItem(UUID.randomUUID().toString(), "kit_pattern_1", "#000000")
                newList.add(0, item)
                do {
                    val oldValue = viewModel.kitState.value
                } while (!viewModel.kitState.compareAndSet(oldValue, oldValue.copy(goalkeeperPatternLayers = newList)))
            }
        }
    }
}
