/*
 * Mode 0 calls place() on every Placement in the registry, in stored order, and returns Unit. Any
 * other mode appends its argument to the registry and returns true.
 */
package layout

import collection.MutableVector
import measure.Placement

class DisposeLambda(
    private val mode: Int,
    private val registry: MutableVector<Any>,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any = when (mode) {
        0 -> {
            val count = registry.size
            if (count > 0) {
                val items = registry.content
                var i = 0
                // The do-while only runs when count is above zero, so an empty registry places
                // nothing.
                do {
                    (items[i] as Placement).place()
                } while (++i < count)
            }
            Unit
        }
        else -> {
            registry.add(p1)
            true
        }
    }
}
