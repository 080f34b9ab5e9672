/*
 * Traversal callbacks that write their outcome into a shared Ref, with the mode choosing the rule.
 * Modes 0, 1 and the default store the argument as it is. Mode 2 gathers prefetch states into a
 * list. Modes 3 to 5 pick a TargetNode by its eligible and preferred flags. Mode 6 checks a key
 * against a Bundle held in the ref.
 */
package layout

import android.os.Bundle
import input.TargetNode
import kotlin.jvm.internal.Ref
import lazylayout.TraversablePrefetchStateNode
import node.TraversalAction

class NodeFilterLambda(
    private val mode: Int,
    private val result: Ref.ObjectRef<Any?>,
) : Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any = when (mode) {
        0 -> {
            val placeable = p1
            result.element = placeable
            Unit
        }
        1 -> {
            val placeable = p1
            result.element = placeable
            Unit
        }
        2 -> {
            val node = p1
            val state = (node as TraversablePrefetchStateNode).prefetchState
            // The first match creates the list and later matches append to it, so the ref stays
            // null until a node is seen; skipping the subtree keeps nodes nested under a match out
            // of the list.
            var list = result.element as MutableList<Any>?
            if (list != null) {
                list.add(state)
            } else {
                list = arrayListOf<Any>(state)
            }
            result.element = list
            TraversalAction.SkipSubtreeAndContinueTraversal
        }
        3 -> {
            val node = p1 as TargetNode
            // The first eligible node is taken, and after that only an eligible preferred node
            // replaces it. For example, eligible A followed by eligible preferred B leaves B;
            // eligible A followed by eligible C leaves A.
            if (result.element == null && node.isEligible || result.element != null && node.isPreferred && node.isEligible) {
                result.element = node
            }
            true
        }
        4 -> {
            val node = p1 as TargetNode
            // Every eligible node overwrites the result. Skipping the subtree at a preferred node
            // stops its descendants from replacing it.
            if (!node.isEligible) {
                TraversalAction.ContinueTraversal
            } else {
                result.element = node
                if (node.isPreferred) {
                    TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    TraversalAction.ContinueTraversal
                }
            }
        }
        5 -> {
            val node = p1 as TargetNode
            // Only nodes that are both preferred and eligible are recorded, and a later one
            // overwrites an earlier one.
            if (node.isPreferred && node.isEligible) {
                result.element = node
            }
            true
        }
        6 -> {
            val key = p1 as String
            val bundle = result.element
            // True when no bundle is stored or the bundle lacks the key.
            bundle == null || !(bundle as Bundle).containsKey(key)
        }
        else -> {
            val value = p1
            result.element = value
            Unit
        }
    }
}
