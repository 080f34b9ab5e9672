/*
 * Holds two behaviours chosen by kind. Kind 0 sets a flag on a reusable layer scope from a
 * captured condition. Any other kind reads an item from a captured list at the given index and
 * returns one of its two fields, chosen by negate.
 */
package app.compose2

import graphics.LayerScope
import graphics.ReusableLayerScope
import lazylayout.ItemInfo
import lazylayout.MeasuredItem

class ConditionalFlagLambda(
    val kind: Int,
    val source: Any,
    val negate: Boolean,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val sink = arg as LayerScope
            // The condition is only evaluated when the flag is not forced off.
            val flag = if (negate) false else (source as () -> Any?).invoke() as Boolean
            (sink as ReusableLayerScope).setFlag(flag)
            Unit
        }
        else -> {
            val index = (arg as Number).toInt()
            val state = (source as List<*>)[index] as ItemInfo
            // With negate true this returns primary, otherwise secondary; an index outside the
            // list throws from the list lookup.
            if (negate) (state as MeasuredItem).primary else (state as MeasuredItem).secondary
        }
    }
}
