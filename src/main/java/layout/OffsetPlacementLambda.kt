/*
 * Places one placeable against an alignment line. For a horizontal line x is 0 and y comes from
 * the offset; otherwise y is 0 and x comes from the offset.
 */
package layout

import measure.AlignmentLine
import measure.HorizontalAlignmentLine
import measure.Placeable
import measure.PlacementScope
import unit.Dp

class OffsetPlacementLambda(
    private val alignment: AlignmentLine,
    private val offset: Float,
    private val start: Int,
    private val end: Int,
    private val spacing: Int,
    private val placeable: Placeable,
    private val size: Int,
) : Function1<PlacementScope, Unit> {
    override fun invoke(p1: PlacementScope) {
        val horizontal = alignment is HorizontalAlignmentLine
        // An unspecified offset places the child against the far edge
        PlacementScope.placeAt(
            p1,
            placeable,
            if (horizontal) 0 else if (!Dp.areEqual(offset, Float.NaN)) start else end - spacing - placeable.width,
            if (horizontal) {
                // With the offset unspecified, y is size minus spacing minus height, so size 100,
                // spacing 10 and height 30 gives 60; otherwise y is start.
                if (Dp.areEqual(offset, Float.NaN)) size - spacing - placeable.height else start
            } else {
                0
            }
        )
    }
}
