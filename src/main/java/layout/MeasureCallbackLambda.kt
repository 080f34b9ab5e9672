/*
 * Modes 0 and 1 store a measured Placeable in a MeasuredItem's first or second slot, together with
 * its width and height packed by PackedSize. Mode 2 counts accesses on an InsetsHolder, installs
 * the holder's listener on the view only when the count is still zero, and returns a
 * DisposeCallback bound to the holder and view.
 */
package layout

import android.view.View
import anim.PackedSize
import effect.DisposeCallback
import measure.Placeable
import viewcompat.ViewSupport
import viewcompat.ViewSupportApi

class MeasureCallbackLambda(
    private val target: Any,
    private val mode: Int,
    private val owner: Any,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (mode) {
        0 -> {
            val e = p1 as Placeable?
            var left = 0
            val top: Int
            // A null placeable is recorded with a packed size of 0 by 0.
            if (e != null) {
                left = e.measuredWidth
                top = e.measuredHeight
            } else {
                top = 0
            }
            val item = target as MeasuredItem
            val packed = PackedSize.pack(left, top)
            item.firstSize = PackedSize(packed)
            item.firstPlaceable = e
            Unit
        }
        1 -> {
            val e = p1 as Placeable?
            var left = 0
            val top: Int
            if (e != null) {
                left = e.measuredWidth
                top = e.measuredHeight
            } else {
                top = 0
            }
            val item = target as MeasuredItem
            val packed = PackedSize.pack(left, top)
            item.secondSize = PackedSize(packed)
            item.secondPlaceable = e
            Unit
        }
        else -> {
            val holder = target as InsetsHolder
            val view = owner as View
            // The listeners are installed only for the first accessor
            if (holder.accessCount == 0) {
                val listener = holder.insetsListener
                ViewSupportApi.setOnApplyWindowInsetsListener(view, listener)
                // A view that is not yet attached is not asked to re-dispatch insets here.
                if (view.isAttachedToWindow) {
                    view.requestApplyInsets()
                }
                view.addOnAttachStateChangeListener(listener)
                ViewSupport.setWindowInsetsAnimationCallback(view, listener)
            }
            // The count rises on every call, so later calls skip the installation; each call still
            // returns its own DisposeCallback for the same holder and view.
            holder.accessCount++
            DisposeCallback(holder, 4, view)
        }
    }
}
