/*
 * Dispatches on kind, so one class serves many unrelated single-argument callbacks that all route
 * through the captured action. The callbacks cover packed-size mapping, time-value scaling,
 * snapshot creation under the registry lock, transition lookup along a destination hierarchy,
 * input filtering and grid population. Most kinds dereference action with !!, so they require it
 * to be non-null. Kind 10 allows a null action, and kind 8 only stores it.
 */
package app.compose2

import LambdaArgs
import app.football.model.EntityId
import app.kit.KitCollars
import app.kit.KitPatterns
import app.nav.support.BackStackEntry
import app.pager.ComposeDestination
import composables.ComposableBlock
import griditems.ItemContentLambda
import gridkeys.GridLambdas
import gridlambdas.IndexedLambda
import lazylayout.GridScope
import lazylayout.GridScopeImpl
import navhierarchy.DestinationHierarchy
import sizing.SizePacking
import snapshots.IdSet
import snapshots.Snapshot
import snapshots.SnapshotImpl
import snapshots.SnapshotRegistry
import units.PackedSize

class ForwardingLambda(val kind: Int, val action: ((Any?) -> Any?)?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Each of these kinds returns a new PackedSize in which one 32-bit half has passed through
        // action and the other half is kept as it is.
        0, 1, 2, 3 -> PackedSize(mapPackedOffset((arg as PackedSize).packedValue))
        4, 7 -> invokeLong((arg as Number).toLong())
        5 -> {
            LambdaArgs.consume(arg)
            throw NullPointerException()
        }
        8 -> {
            val realHandler = arg as IdSet
            // The next id is taken while holding the registry lock.
            val uniqueId = synchronized(SnapshotRegistry.lock) { SnapshotRegistry.nextId++ }
            SnapshotImpl(uniqueId, realHandler, action)
        }
        9 -> {
            val r = arg as IdSet
            // Action must build the snapshot; its id is then added to the open set under the same
            // lock that guards id allocation in kind 8.
            val disposable = action!!(r) as Snapshot
            synchronized(SnapshotRegistry.lock) { SnapshotRegistry.openIds = SnapshotRegistry.openIds.plus(disposable.id()) }
            disposable
        }
        10 -> {
            val view = arg as ContentScope as ContentScopeImpl
            invokePainterOrNull(view)
        }
        // Action receives the Boolean, and its result is dropped so the callback returns Unit.
        11 -> { action!!(arg as Boolean); Unit }
        13, 17, 18, 19 -> { invokeFootballCardModel(arg as EntityId); Unit }
        12, 14, 15, 16, 20 -> { invokeTeamCardModel(arg as String); Unit }
        21, 22 -> { invokeMatchPageContent(arg as GridScope); Unit }
        23 -> { action!!((arg as Number).toFloat()); Unit }
        else -> { invokeScreenStateType(arg as String); Unit }
    }

    /**
     * Kind 4 passes the value through unchanged, while kind 7 divides it by 1,000,000 with integer
     * truncation, so 5,999,999 becomes 5.
     */
    private fun invokeLong(arg: Long): Any? = when (kind) {
        4 -> action!!(arg / 1L)
        else -> action!!(arg / 1000000L)
    }

    // Takes the first transition offered along the destination hierarchy, else the fallback action.
    private fun invokePainterOrNull(view: ContentScopeImpl): Any? {
        val destination = (view.state() as BackStackEntry).destination as ComposeDestination
        var resolved: ContentTransition? = null
        // Only ComposeDestination elements with a non-null factory can supply a transition, and
        // the loop stops at the first non-null result in the hierarchy's order.
        for (element in DestinationHierarchy.hierarchy(destination)) {
            val candidate = if (element is ComposeDestination) element.transitionFactory?.invoke(view) as ContentTransition? else null
            if (candidate != null) {
                resolved = candidate
                break
            }
        }
        // If no element supplies one, action decides; a null action yields null.
        return resolved ?: action?.invoke(view) as ContentTransition?
    }

    private fun invokeFootballCardModel(arg: EntityId) {
        action!!(arg)
    }

    private fun invokeTeamCardModel(arg: String) {
        when (kind) {
            // kind 20 — accepts only digits and at most one dot, up to three characters
            20 -> if (arg.all { it.isDigit() || it == '.' } && arg.count { it == '.' } <= 1 && arg.length <= 3) action!!(arg)
            // These kinds, and the else branch below, forward every string without filtering.
            12, 14, 15, 16 -> action!!(arg)
            else -> action!!(arg)
        }
    }

    private fun invokeMatchPageContent(arg: GridScope) {
        when (kind) {
            // kind 22 — one grid item per pattern
            22 -> {
                // Both branches give the grid item count, a key lambda and a content-type lambda
                // over the same id list, so each index maps to one id across all three.
                val patterns = KitPatterns.kitPatternIds
                (arg as GridScopeImpl).items(
                    patterns.size,
                    IndexedLambda(GridLambdas.PATTERN_KEY, patterns, 19),
                    IndexedLambda(GridLambdas.PATTERN_CONTENT_TYPE, patterns, 20),
                    ComposableBlock(699646206, ItemContentLambda(patterns, action, 4), true)
                )
            }
            else -> {
                // kind 21 — one grid item per collar
                val collars = KitCollars.collarIds
                (arg as GridScopeImpl).items(
                    collars.size,
                    IndexedLambda(GridLambdas.COLLAR_KEY, collars, 17),
                    IndexedLambda(GridLambdas.COLLAR_CONTENT_TYPE, collars, 18),
                    ComposableBlock(699646206, ItemContentLambda(collars, action, 3), true)
                )
            }
        }
    }

    private fun invokeScreenStateType(arg: String) {
        action!!(arg)
    }

    // Maps one half of a packed size through the action: kinds 0 and 2 the high half, 1 and 3 the low half.
    private fun mapPackedOffset(arg: Long): Long {
        return when (kind) {
            // For example, if the high half is 10 and action maps the low half 4 to 8, the result
            // packs (10, 8).
            1 -> SizePacking.pack(high32(arg), (action!!(PackedSize.low(arg)) as Number).toInt())
            2 -> SizePacking.pack((action!!(high32(arg)) as Number).toInt(), PackedSize.low(arg))
            3 -> SizePacking.pack(high32(arg), (action!!(PackedSize.low(arg)) as Number).toInt())
            else -> SizePacking.pack((action!!(high32(arg)) as Number).toInt(), PackedSize.low(arg))
        }
    }

    /**
     * An arithmetic shift followed by truncation keeps the upper 32 bits as a signed Int.
     */
    private fun high32(v: Long): Int = (v shr 32).toInt()
}
