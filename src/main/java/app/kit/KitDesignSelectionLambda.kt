/*
 * Applies one string from the kit design screen to kitState, with kind choosing the target. Most
 * kinds set a single color or collar field for the player or goalkeeper kit, and any kind above 8
 * sets the player sleeve color. Kinds 3 and 8 treat the string as a layer id and remove that layer
 * from the player or goalkeeper list. Every write is a compareAndSet retry loop, so the other
 * fields of the state stay unchanged.
 */
package app.kit

import com.teldenia.football.ui.screens.build.screens.kit.KitDesignViewModel
import java.util.ArrayList

// Selection/layer lambda of the kit design screen, bound to the view model.
class KitDesignSelectionLambda(
    val viewModel: KitDesignViewModel,
    val kind: Int,
) : Function1<String, Unit> {
    /**
     * value is a color or collar value for most kinds and a layer id for kinds 3 and 8.
     */
    override fun invoke(value: String) {
        when (kind) {
            0 -> {
                // Each retry reads the latest state again, so a write made by another caller to a
                // different field is kept.
                do {
                    val oldValue = viewModel.kitState.value
                } while (!viewModel.kitState.compareAndSet(oldValue, oldValue.copy(goalkeeperSleeveColor = value)))
            }
            1 -> {
                do {
                    val oldValue = viewModel.kitState.value
                } while (!viewModel.kitState.compareAndSet(oldValue, oldValue.copy(playerCollar = value)))
            }
            2 -> {
                do {
                    val oldValue = viewModel.kitState.value
                } while (!viewModel.kitState.compareAndSet(oldValue, oldValue.copy(goalkeeperKitBaseColor = value)))
            }
            3 -> {
                val event = viewModel.kitStateFlow.value
                val newList = ArrayList(event.playerPatternLayers)
                // This finds the position of the first layer whose id matches. With ids [a, b, c]
                // and the value b, the loop passes a, index becomes 1, b matches, and the loop
                // stops at 1.
                var index = 0
                // The loop walks the snapshot list, not newList; the copy has the same order, so
                // the index fits both.
                val iterator = event.playerPatternLayers.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    } else if (iterator.next().id == value) {
                        break
                    } else {
                        index++
                    }
                }
                // With no matching id, index is -1 and nothing is removed.
                if (index < 0) return
                // Only the first layer with a matching id is removed, so any later layer with the
                // same id stays in the list.
                newList.removeAt(index)
                do {
                    val oldValue = viewModel.kitState.value
                } while (!viewModel.kitState.compareAndSet(oldValue, oldValue.copy(playerPatternLayers = newList)))
            }
            4 -> {
                do {
                    val oldValue = viewModel.kitState.value
                } while (!viewModel.kitState.compareAndSet(oldValue, oldValue.copy(playerCollarColor = value)))
            }
            5 -> {
                do {
                    val oldValue = viewModel.kitState.value
                } while (!viewModel.kitState.compareAndSet(oldValue, oldValue.copy(goalkeeperCollarColor = value)))
            }
            6 -> {
                do {
                    val oldValue = viewModel.kitState.value
                } while (!viewModel.kitState.compareAndSet(oldValue, oldValue.copy(goalkeeperCollar = value)))
            }
            7 -> {
                do {
                    val oldValue = viewModel.kitState.value
                } while (!viewModel.kitState.compareAndSet(oldValue, oldValue.copy(playerKitBaseColor = value)))
            }
            8 -> {
                // The goalkeeper list is searched the same way as the player list in kind 3.
                val event = viewModel.kitStateFlow.value
                val newList = ArrayList(event.goalkeeperPatternLayers)
                var index = 0
                val iterator = event.goalkeeperPatternLayers.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    } else if (iterator.next().id == value) {
                        break
                    } else {
                        index++
                    }
                }
                // An id that is not found removes nothing, as for player layers.
                if (index < 0) return
                newList.removeAt(index)
                do {
                    val oldValue = viewModel.kitState.value
                } while (!viewModel.kitState.compareAndSet(oldValue, oldValue.copy(goalkeeperPatternLayers = newList)))
            }
            else -> {
                // Every kind above 8 comes here and sets the player sleeve color.
                do {
                    val oldValue = viewModel.kitState.value
                } while (!viewModel.kitState.compareAndSet(oldValue, oldValue.copy(playerSleeveColor = value)))
            }
        }
    }
}
