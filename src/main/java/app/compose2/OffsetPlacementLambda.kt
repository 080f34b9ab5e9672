package app.compose2

import drawing.DrawScope
import drawing.DrawScopes
import drawing.DrawStyle
import drawnode.NodeDrawScope
import graphics.Brush
import layout.Placeable
import layout.PlacementScope
import units.PackedOffset

class OffsetPlacementLambda(
    val target: Any?,
    val startOffset: Long,
    val endOffset: Long,
    val callback: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // Places the child at the sum of both offsets with the captured layer block.
            val scope = arg as PlacementScope
            val target = target as Placeable
            val startY = PackedOffset.low(startOffset)
            // The high halves of both offsets are added, and so are the low halves. A start of (3,
            // 4) plus an end of (10, 20) places the child at (13, 24).
            scope.placeWithLayer(
                target, (endOffset shr 32).toInt() + (startOffset shr 32).toInt(), PackedOffset.low(endOffset) + startY,
                0f, callback as (Any?) -> Any?
            )
            Unit
        }
        else -> {
            // Draws the content first, then a rectangle at the captured offset and size.
            val drawScope = arg as DrawScope as NodeDrawScope
            // Drawing the content first lets the rectangle draw over it.
            drawScope.drawContent()
            DrawScopes.drawRect(
                drawScope, target as Brush, startOffset, endOffset, 0.0f,
                callback as DrawStyle, 104
            )
            Unit
        }
    }
}
