/*
 * Places a captured list of children, or forwards one argument to several captured functions. The
 * kind value picks which placement call is used for every child.
 */
package app.compose2

import layout.Placeable
import layout.PlacementScope

class ItemPlacementLambda(
    val kind: Int,
    val items: List<*>,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Items must all be single-argument functions here; the return value of each one is
            // discarded.
            2 -> // fan-out invoker: passes the argument to each captured sub-lambda in order
                for (item in items) (item as (Any?) -> Any?).invoke(arg)

            else -> placeAll(arg as PlacementScope)
        }
        return Unit
    }

    private fun placeAll(scope: PlacementScope) {
        when (kind) {
            // Kinds 0 and 1 use scope.place; kinds 3 and 4 use the static direct or relative
            // helpers.
            0, 1 -> for (item in items) scope.place(item as Placeable, 0, 0, 0f)
            3 -> for (item in items) PlacementScope.placeDirect(scope, item as Placeable, 0, 0)
            4 -> for (item in items) PlacementScope.placeRelative(scope, item as Placeable, 0, 0)
            else -> {
                val last = items.lastIndex
                // Other kinds walk the list by index with relative placement; an empty list gives
                // lastIndex -1 and places nothing.
                if (last >= 0) for (i in 0..last) PlacementScope.placeRelative(scope, items[i] as Placeable, 0, 0)
            }
        }
    }
}
