/*
 * Turns two-argument UI callbacks into edits of the player or goalkeeper pattern layer lists held
 * in kitState. invoke picks a path by kind: string pairs change one layer's pattern or color by
 * id, and number pairs move a layer. Each path copies the current list, changes the copy and then
 * writes it back with a compareAndSet retry loop.
 */
package app.kit

import com.teldenia.football.ui.screens.build.screens.kit.KitDesignViewModel
import java.util.ArrayList

// Layer editing/reordering lambda of the kit design screen, bound to the view model.
class KitDesignEditLambda(
    val viewModel: KitDesignViewModel,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            // Any kind other than 0, 1, 3 or 4 expects two Numbers; other argument types fail the
            // cast with a ClassCastException.
            0, 1, 3, 4 -> updateResource(first as String, second as String)
            else -> moveItem((first as Number).toInt(), (second as Number).toInt())
        }
    }

    /**
     * Kind 2 reorders player layers, and any other kind that reaches this method reorders
     * goalkeeper layers.
     */
    fun moveItem(fromIndex: Int, toIndex: Int) {
        if (kind == 2) {
            val event = viewModel.kitStateFlow.value
            val newList = ArrayList(event.playerPatternLayers)
            // toIndex counts positions in the list after the removal: with [A, B, C], moving 0 to
            // 2 gives [B, C] and then [B, C, A]. An index outside the list throws
            // IndexOutOfBoundsException.
            val item = newList.removeAt(fromIndex)
            newList.add(toIndex, item)
            do {
                val oldValue = viewModel.kitState.value
            } while (!viewModel.kitState.compareAndSet(oldValue, oldValue.copy(playerPatternLayers = newList)))
        } else {
            val event = viewModel.kitStateFlow.value
            val newList = ArrayList(event.goalkeeperPatternLayers)
            val item = newList.removeAt(fromIndex)
            newList.add(toIndex, item)
            do {
                val oldValue = viewModel.kitState.value
            } while (!viewModel.kitState.compareAndSet(oldValue, oldValue.copy(goalkeeperPatternLayers = newList)))
        }
    }

    fun updateResource(id: String, newValue: String) {
        // Kinds 0 and 1 edit player layers, 3 and 4 goalkeeper layers.
        val isPlayer = kind == 0 || kind == 1
        val event = viewModel.kitStateFlow.value
        val targetList = if (kind == 0 || kind == 1) event.playerPatternLayers else event.goalkeeperPatternLayers
        val newList = ArrayList(targetList)
        // If no layer has the id, indexOfFirst gives -1, and the lookups below throw
        // IndexOutOfBoundsException.
        val index = targetList.indexOfFirst { it.id == id }
        // Kinds 0 and 3 replace the pattern id, and kinds 1 and 4 replace the color.
        if (kind == 0 || kind == 3) {
            val item = targetList[index]
            newList[index] = item.copy(patternId = newValue)
        } else {
            val item = targetList[index]
            newList[index] = item.copy(color = newValue)
        }
        do {
            val oldValue = viewModel.kitState.value
        } while (!viewModel.kitState.compareAndSet(oldValue, if (isPlayer) oldValue.copy(playerPatternLayers = newList) else oldValue.copy(goalkeeperPatternLayers = newList)))
    }
}
