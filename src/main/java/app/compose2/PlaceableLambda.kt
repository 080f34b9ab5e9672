/*
 * Places one captured Placeable inside a PlacementScope; kind selects scope.place, the direct
 * helper, the relative helper, or a manual mirrored placement.
 */
package app.compose2

import layout.Placeable
import layout.PlacementScope
import offsets.OffsetPacking
import units.LayoutDirection
import units.PackedOffset

// kind 5 shifts the child to the far side of the parent in right-to-left layouts.
// All other kinds place the child at (0, 0).
class PlaceableLambda(
    val placeable: Placeable,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? { placeChild(arg as PlacementScope); return Unit }

    private fun placeChild(scope: PlacementScope) {
        when (kind) {
            12 -> PlacementScope.placeDirect(scope, placeable, 0, 0)
            5 -> {
                val direction = PlacementScope.layoutDirection(scope)
                // No shift applies when the layout is left-to-right or the parent width is zero.
                // Otherwise x is the parent width minus the child width: for example, 300 minus
                // 100 gives 200.
                val shift = if (direction == LayoutDirection.Ltr || PlacementScope.parentWidth(scope) == 0) 0L
                else OffsetPacking.pack(PlacementScope.parentWidth(scope) - placeable.width - (0L).toInt(), PackedOffset.low(0L))
                // Prepare is called before placeAt, and the shift is added to the placeable's own
                // offset rather than replacing it.
                PlacementScope.prepare(scope, placeable)
                placeable.placeAt(PackedOffset.plus(shift, placeable.offset), 0f, null)
            }
            4, 6, 7, 8, 11, 13, 15 -> PlacementScope.placeRelative(scope, placeable, 0, 0)
            0, 1, 2, 3, 9, 10, 14 -> scope.place(placeable, 0, 0, 0f)
            else -> PlacementScope.placeRelative(scope, placeable, 0, 0)
        }
    }
}
