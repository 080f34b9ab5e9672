/*
 * Placement callback with two modes, each fixed by one of the constructors. Mode 0 places a row's
 * placeables at precomputed x positions and aligns each one vertically within the cross size held
 * in index. Mode 1 aligns one placeable inside a box of width index and height extent through the
 * node's alignment callback. The fields are untyped and each branch casts them back.
 */
package layout

import app.ui2.VerticalBias
import math.MathKt
import measure.MeasureScope
import measure.Placeable
import measure.PlacementScope
import unit.IntOffset
import unit.IntSize
import unit.LayoutDirection

class PlacementLambda private constructor(
    private val mode: Int,
    private val first: Any,
    private val index: Int,
    private val second: Any,
    private val extent: Int,
    private val density: Any,
) : Function1<PlacementScope, Unit> {

    /**
     * index is the available width, extent the available height, and scope supplies the layout
     * direction.
     */
    constructor(
        node: AlignedContentNode,
        index: Int,
        placeable: Placeable,
        extent: Int,
        scope: MeasureScope,
    ) : this(1, node, index, placeable, extent, scope)

    /**
     * index carries the row's cross-axis height, and positions is kept in density with one x value
     * per placeable.
     */
    constructor(
        placeables: Array<Placeable>,
        policy: RowMeasurePolicy,
        index: Int,
        positions: IntArray,
    ) : this(0, placeables, index, policy, 0, positions)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: PlacementScope) = when (mode) {
        0 -> {
            val items = first as Array<Placeable>
            val mapper = second as RowMeasurePolicy
            val lists = density as IntArray
            var i = 0
            for (placeable in items) {
                val next = i + 1
                val data = placeable.parentData
                val holder = if (data is RowColumnParentData) data else null
                val alignment = holder?.crossAxisAlignment
                // Free space is the row height minus the child height, e.g. 50 minus 20 gives 30.
                // A child's own alignment is called with Ltr fixed; without one, the policy's
                // VerticalBias spreads the child over 0 to 30.
                val constant = if (alignment != null) {
                    alignment.align(index - placeable.height, LayoutDirection.Ltr)
                } else {
                    val offset = index - placeable.height
                    (mapper.verticalAlignment as VerticalBias).align(0, offset)
                }
                p1.place(placeable, lists[i], constant, 0.0f)
                i = next
            }
            Unit
        }
        else -> {
            val callback = (first as AlignedContentNode).alignmentCallback
            val placeable = second as Placeable
            val freeWidth = index - placeable.width
            val childHeight = placeable.height
            // Packs the leftover width and height; width 100 with a child 60 wide, and extent 40
            // with a child 40 tall, gives (40, 0). The callback turns that size into the offset
            // used for placement.
            val size = MathKt.pack(freeWidth, extent - childHeight)
            PlacementScope.placeAtOffset(
                p1,
                placeable,
                (callback.invoke(IntSize(size), (density as MeasureScope).layoutDirection) as IntOffset).packed
            )
        }
    }
}
