/*
 * Evaluates one query over an array of InsetsNode chosen by kind. Kind 0 and unknown kinds fold
 * every node into InsetsModifiers through InsetsCombiner, starting from InsetsDefaults.empty. Kind
 * 1 returns the largest fraction, and kinds 2 and 3 return the boolean checks of anyOrAllVisible.
 */
package app.insets

import app.card.InsetsCombiner
import app.card.InsetsDefaults
import kotlin.jvm.internal.Lambda

class NodeArrayLambda(@JvmField val items: Array<InsetsNode>, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
  fun mergeAll(): InsetsModifiers {
    var acc: InsetsModifiers = InsetsDefaults.empty
    for (node in items) {
      acc = InsetsCombiner.combine(acc, node)
    }
    return acc
  }

  // Kind 2 asks whether any node is animating; the other kinds whether every node is visible.
  fun anyOrAllVisible(): Boolean =
    if (kind == 2) {
      items.any { it.isAnimating }
    } else {
      items.all { it.isVisible }
    }

  override fun invoke(): Any? =
    when (kind) {
      0 -> mergeAll()
      1 -> {
        // An empty array has no maximum, so kind 1 throws, while kind 0 returns
        // InsetsDefaults.empty unchanged for the same input.
        if (items.isEmpty()) throw NoSuchElementException()
        var max: Float = items[0].fraction
        items.indices.drop(1).forEach { idx ->
          max = maxOf(max, items[idx].fraction)
        }
        max
      }
      2 -> anyOrAllVisible()
      3 -> anyOrAllVisible()
      else -> mergeAll()
    }
}
