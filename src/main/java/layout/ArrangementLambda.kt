/*
 * Placement callback with two behaviours picked by a mode int that each secondary constructor
 * fixes. Mode 0 hands a single placeable to ScreenComposables.placeInBox along with the box
 * policy's alignment. Mode 1 walks an array of placeables and places each one at its stored
 * vertical position, with a horizontal offset worked out from its alignment. The primary
 * constructor keeps untyped fields, so each branch of invoke casts them back to the types its
 * constructor passed in.
 */
package layout

import app.ui2.HorizontalBias
import measure.MeasureScope
import measure.Measurable
import measure.Placeable
import measure.PlacementScope

class ArrangementLambda private constructor(
    private val mode: Int,
    private val placeables: Any,
    private val arrangement: Any,
    private val layoutDirection: MeasureScope,
    private val spacing: Int,
    private val zero: Int,
    private val positions: Any,
) : Function1<PlacementScope, Unit> {

    /**
     * Mode 0: width and height are stored in spacing and zero and passed on as the box size; the
     * policy goes in positions and the measurable in arrangement.
     */
    constructor(
        placeable: Placeable,
        measurable: Measurable,
        scope: MeasureScope,
        width: Int,
        height: Int,
        policy: BoxMeasurePolicy,
    ) : this(0, placeable, measurable, scope, width, height, policy)

    /**
     * Mode 1: width is the cross-axis space kept in spacing, and positions holds one y value per
     * placeable, in the same order as the array.
     */
    constructor(
        placeables: Array<Placeable>,
        policy: ColumnMeasurePolicy,
        width: Int,
        scope: MeasureScope,
        positions: IntArray,
    ) : this(1, placeables, policy, scope, width, 0, positions)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: PlacementScope) = when (mode) {
        0 -> ScreenComposables.placeInBox(
            p1,
            placeables as Placeable,
            arrangement as Measurable,
            layoutDirection.layoutDirection,
            spacing,
            zero,
            (positions as BoxMeasurePolicy).alignment
        )
        else -> {
            val items = placeables as Array<Placeable>
            val policy = arrangement as ColumnMeasurePolicy
            val sizes = positions as IntArray
            var position = 0
            for (placeable in items) {
                val next = position + 1
                val data = placeable.parentData
                val holder = if (data is RowColumnParentData) data else null
                val direction = layoutDirection.layoutDirection
                val alignment = holder?.crossAxisAlignment
                val space = spacing
                // A child's own crossAxisAlignment takes priority over the policy's horizontal
                // alignment. Either way the free space is the space minus the child width, so
                // space 100 and width 40 leaves 60 to distribute.
                val constant = if (alignment != null) {
                    alignment.align(space - placeable.width, direction)
                } else {
                    val offset = space - placeable.width
                    (policy.horizontalAlignment as HorizontalBias).align(0, offset, direction)
                }
                // x is the aligned offset, y is the precomputed position for this index, and the
                // z-index is 0.
                p1.place(placeable, constant, sizes[position], 0.0f)
                position = next
            }
            Unit
        }
    }
}
