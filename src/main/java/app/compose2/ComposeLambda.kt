/*
 * Routes several two-argument callbacks through one class: the integer `kind`, fixed at
 * construction, picks which body `invoke` runs, and `captured` supplies the one object that body
 * works on. Bodies 11 to 13 react to sets of changed state objects by queuing invalidations,
 * offering the set to a queue or merging it into an observer's pending list. Bodies 4 to 6 compute
 * aligned offsets from a packed size. Bodies 10 and 19 forward pointer positions. Kinds not
 * matched in `invoke` fall through to `renderContent`, which emits UI by starting and ending
 * composer groups and nodes in strict pairs.
 */
package app.compose2

import android.graphics.RectF
import app.alignment.Alignments
import app.async.Launcher
import app.channels.ChangeQueue
import app.config.Highlights
import app.content.ButtonLabel
import app.coroutines.Resumable
import app.design.CornerShapes
import app.dimens.Units
import app.draw.DrawTask
import app.ext.Modifiers
import app.ext.Offsets
import app.ext.Painters
import app.font.FontWeights
import app.geometry.PackedOffset
import app.gestures.DragTarget
import app.gestures.Draggable
import app.gestures.GestureLambda
import app.gestures.ScrollJob
import app.gestures.ScrollNode
import app.graphics.DrawCanvas
import app.football.ui.ComposeHelpers
import app.icons.IconSet
import app.layers.LayerHandle
import app.layout.Arrangements
import app.layout.BoxLayouts
import app.layout.ColumnLayouts
import app.layout.ContentScope
import app.markers.Sentinels
import app.model.ImageLabel
import app.model.KitDesign
import app.model.TeamEntry
import app.node.ActivityLambda
import app.node.Coordinator
import app.node.NodeOps
import app.node.ObserverCallbacks
import app.node.Owners
import app.observation.SetWrapper
import app.overlay.OverlayLocals
import app.overlay.RectPredicate
import app.pager.PageState
import app.platform.ContentView
import app.platform.HostView
import app.player.PlayerDesignState
import app.pointer.PointerChange
import app.reorderable.DragStartedHandler
import app.reorderable.DragStoppedHandler
import app.reorderable.ItemStateLambda
import app.reorderable.ReorderableItemScope
import app.reorderable.ReorderableItemScopeImpl
import app.resources.PainterLoader
import app.runtime.NodeApplier
import app.runtime.RecomposeScheduler
import app.runtime.RememberSupport
import app.runtime.SchedulerState
import app.runtime.UiComposer
import app.runtime.UiComposerImpl
import app.screens.HandleContent
import app.screens.SaveIconState
import app.selection.DragHandler
import app.selection.LabelSource
import app.shapes.Shapes
import app.shared.ComposeSupport
import app.shared.MainContent
import app.snapshot.StateObserver
import app.snapshot.TrackedState
import app.style.TextAlignment
import app.support.ButtonComponent
import app.support.Failures
import app.support.NodeUpdates
import app.support.RemoteImage
import app.support.Widgets
import app.tasks.TaskLambda
import app.text.RectMatcher
import app.text.TextSpec
import app.theme.IconButtonComponent
import app.theme.TextComponent
import app.theme.TextStyleLocals
import app.theme.TextStyles
import app.ui.BaseModifier
import app.ui.ComposedElement
import app.ui.HorizontalAlignment
import app.ui.HorizontalBias
import app.ui.ModifierElement
import app.ui.PlaneAlignment
import app.ui.UiModifier
import app.ui.VerticalAlignment
import app.ui.VerticalBias
import app.unit.Direction
import app.unit.PackedPosition
import app.unit.PackedSize
import app.zoom.ZoomController
import com.teldenia.football.R
import com.teldenia.football.ui.main.MainActivity
import com.teldenia.football.viewmodel.MainActivityViewModel
import kotlin.jvm.internal.Lambda

// Several two-argument lambda bodies share this class; `kind` selects the body and
// `captured` holds the value that body closes over.
class ComposeLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Receives one batch of changed objects; `kind` decides whether the batch becomes scheduler
     * invalidations (11), is offered to a queue (12) or is appended to an observer's pending
     * changes (any other kind, reached from 13).
     */
    fun onObservedChanged(changed: Set<*>) {
        when (kind) {
            11 -> {
                // Kind 11: under the scheduler's lock, records each changed element that should
                // invalidate composition, then lets the scheduler derive its next state.
                val scheduler = captured as RecomposeScheduler
                var resumable: Resumable? = null
                // `pendingInvalidations` and the state flow are read and written only while
                // `stateLock` is held, so concurrent notifications cannot interleave their
                // additions.
                synchronized(scheduler.stateLock) {
                    // Changes are recorded only when the scheduler state is at least `Idle`; below
                    // that, the set is dropped and nothing is resumed.
                    if ((scheduler.stateFlow.value as SchedulerState) >= SchedulerState.Idle) {
                        val invalidations = scheduler.pendingInvalidations
                        // A `SetWrapper` is walked through its backing scatter set's raw arrays
                        // rather than an iterator; any other `Set` uses the plain loop further
                        // down.
                        if (changed is SetWrapper) {
                            val scatterSet = changed.backingSet
                            val elements = scatterSet.elements
                            val metadata = scatterSet.metadata
                            // Metadata holds one `Long` per group of eight slots, one byte per
                            // slot, and the walk covers groups 0 through `size - 2`. A metadata
                            // array of size 1 gives -1, so the walk is skipped.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                while (true) {
                                    // `slot` is shifted right by eight after each slot, so the
                                    // lowest byte always describes the slot at `slotIndex`.
                                    var slot = metadata[group]
                                    // skip groups without any occupied slot
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Every group before the last yields count 8. For the last
                                        // group `group - lastIndex` is 0, its inverse is -1, and
                                        // `ushr 31` gives 1, so count is 7. Example: lastIndex 3,
                                        // group 1 gives -2, inverted 1, shifted 0, count 8.
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slotIndex in 0 until count) {
                                            // A metadata byte below 128 (top bit clear) marks an
                                            // occupied slot; any other value is skipped.
                                            if ((slot and 0xffL) < 128L) {
                                                // Group 2, slot 5 maps to element index 2 * 8 + 5 =
                                                // 21.
                                                val element = elements[(group shl 3) + slotIndex]
                                                // Elements that are not `TrackedState` are always
                                                // added; a `TrackedState` is added only when
                                                // `isReadIn(1)` is true.
                                                if (element !is TrackedState || element.isReadIn(1)) {
                                                    invalidations.add(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        // A count below 8 happens only on the last group, so the
                                        // walk ends there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            // Applies the same rule as the scatter-set walk to an ordinary set:
                            // skip a `TrackedState` whose `isReadIn(1)` is false, add everything
                            // else.
                            for (element in changed) {
                                if (element is TrackedState && !element.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(element)
                            }
                        }
                        // Still inside the lock, so the derived state sees every invalidation
                        // added above. A null result means nothing is waiting to be resumed.
                        resumable = scheduler.deriveStateLocked()
                    }
                }
                // Resuming happens after the synchronized block, so the resumed continuation does
                // not run while `stateLock` is held.
                resumable?.resume(Unit)
            }
            12 -> {
                // Kind 12: only needs to know whether at least one element qualifies, using
                // `isReadIn(4)` where kind 11 uses `isReadIn(1)`.
                var hasReadState = false
                if (changed is SetWrapper) {
                    val scatterSet = changed.backingSet
                    val elements = scatterSet.elements
                    val metadata = scatterSet.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        // The label lets the first qualifying element leave both the slot loop and
                        // the group loop at once.
                        outer@ while (true) {
                            var slot = metadata[group]
                            // skip groups without any occupied slot
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Same group count as in kind 11: 8 for every group except the
                                // last, which gives 7.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + slotIndex]
                                        if (element !is TrackedState || element.isReadIn(4)) {
                                            hasReadState = true
                                            break@outer
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                } else {
                    // For a plain set, `any` stops at the first non-`TrackedState` element or the
                    // first one that reports `isReadIn(4)`.
                    hasReadState = changed.any { it !is TrackedState || it.isReadIn(4) }
                }
                // When one element qualifies, the whole set goes to the queue unfiltered; when
                // none does, nothing is offered.
                if (hasReadState) {
                    (captured as ChangeQueue).offer(changed)
                }
            }
            else -> {
                // Kinds other than 11 and 12 merge the set into the observer's `pendingChanges`
                // reference without a lock, retrying until a compare-and-set succeeds.
                val observer = captured as StateObserver
                while (true) {
                    val pending = observer.pendingChanges
                    val old = pending.get()
                    // Pending holds null, a single set, or a list of sets. Example: null plus set
                    // A gives A; A plus B gives [A, B]; [A, B] plus C gives [A, B, C]. Any other
                    // held type fails.
                    val next: Collection<*> = when (old) {
                        null -> changed
                        is Set<*> -> listOf(old, changed)
                        is List<*> -> old + listOf(changed)
                        else -> Failures.fail("Unexpected notification")
                    }
                    var swapped: Boolean
                    // Retries the compare-and-set for as long as the reference still holds `old`.
                    // If another thread replaced it, control breaks out so the merged value is
                    // rebuilt from the new contents.
                    while (true) {
                        if (pending.compareAndSet(old, next)) {
                            swapped = true
                            break
                        }
                        if (pending.get() !== old) {
                            swapped = false
                            break
                        }
                    }
                    // Only a successful swap ends the outer loop. A lost race goes back and
                    // re-reads `pendingChanges`.
                    if (swapped) {
                        // When `drainChanges` returns true, a task built from `TaskLambda(20,
                        // observer)` is handed to the observer's executor. The method then returns
                        // in either case.
                        if (StateObserver.drainChanges(observer)) {
                            observer.onChangedExecutor.invoke(TaskLambda(20, observer))
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * Emits composable content for the UI kinds. Every kind first checks whether the composer may
     * skip the whole group, and every started group or node is closed by a matching `end` call.
     */
    fun renderContent(composer: UiComposer, changed: Int) {
        val columnHorizontal = Alignments.columnHorizontal
        val overlayAlignment = Alignments.overlay
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val base = BaseModifier.instance
        // Values read before this `when` are shared by the branches below; some branches do not
        // use all of them.
        when (kind) {
            3 -> {
                // When the low two bits of `changed` equal 2 and the composer reports it is
                // skipping, the group is skipped as a whole and nothing is emitted.
                if ((changed and 3) == 2) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                (captured as (Any?, Any?, Any?) -> Any?).invoke(ContentScope.instance, composer, 6)
            }
            // Kind 15: wraps each child content lambda from the captured list in its own reusable
            // node, in list order.
            15 -> {
                if ((changed and 3) == 2) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val list = captured as List<*>
                val size = list.size
                // Reads by index over a size taken once, so the children are emitted in the order
                // the list holds them.
                for (index in 0 until size) {
                    val child = list[index] as (Any?, Any?) -> Any?
                    val impl = composer as UiComposerImpl
                    val keyHash = impl.compoundKeyHash
                    val factory = NodeOps.virtualConstructor
                    if (impl.applier !is NodeApplier) {
                        ComposeHelpers.invalidApplier()
                    }
                    // A node is created only while the composer is inserting; otherwise the
                    // existing node at this position is reused. Each start is closed by
                    // `end(true)` after the child runs.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setKeyHash = NodeOps.setKeyHash
                    // The compound key hash is written to the node only on insert, or when the
                    // remembered value differs from the current hash.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeSupport.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    child.invoke(composer, 0)
                    impl.end(true)
                }
            }
            17 -> {
                if ((changed and 3) == 2) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                (captured as ContentView).content(composer, 0)
            }
            // Kinds 20 and above test `changed and 0xb` rather than `changed and 3` before
            // deciding to skip.
            20 -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as UiComposerImpl
                // The replace group brackets the remembered callback so its slot stays in a fixed
                // position. It is closed by `end(false)` before the button is emitted.
                impl.startReplaceGroup(-2114172432)
                val onClick = captured as () -> Any?
                val invalid = impl.changed(onClick)
                val remembered = impl.rememberedValue()
                // The stored callback is rebuilt when `onClick` changed or nothing has been
                // remembered yet (the `Sentinels.empty` marker); otherwise the remembered instance
                // is reused across recompositions.
                val callback = (if (invalid || remembered === Sentinels.empty) RememberSupport.storeCallback(onClick, 7, impl) else remembered) as () -> Any?
                impl.end(false)
                // The remembered callback, not the raw captured lambda, is passed to the button,
                // with `ButtonLabel.instance` as its content.
                ButtonComponent.render(callback, null, false, null, null, null, null, null, null, ButtonLabel.instance, impl, 805306368, 510)
            }
            // Kind 21: a single box node holding two kit previews drawn from the captured
            // `KitDesign`.
            21 -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // The box's modifier comes from `base` and the value 16f. It is materialized
                // before the node starts, then applied after the measure policy, locals and key
                // hash.
                val padded = androidx.compose.foundation.layout.a_2.o(base, 16f)
                val boxAlignment = Alignments.box
                val design = captured as KitDesign
                val measurePolicy = BoxLayouts.measurePolicy(boxAlignment, false)
                val impl = composer as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val materialized = Modifiers.materializeForNode(composer, padded)
                val factory = NodeOps.constructor
                if (impl.applier !is NodeApplier) {
                    ComposeHelpers.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdates.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
                NodeUpdates.set(composer, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                val nodeComposer = composer as UiComposerImpl
                if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                    ComposeSupport.applyKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
                }
                NodeUpdates.set(composer, materialized, NodeOps.setModifier)
                // Large preview: size 100f with the six large design values, and a null modifier.
                Widgets.kitPreview(null, 100f, design.largeBase, design.largeSecondary, design.largeAccent, design.largePattern,
                        design.largeTrim, design.largeDetail, composer, 36912, 1)
                // Small preview: size 50f with the six small design values. Its modifier is built
                // from `base`, `Shapes.badge` and `overlayAlignment` through the box scope.
                Widgets.kitPreview(boxScope.a(androidx.compose.ui.graphics.a_2.m(base, Shapes.badge), overlayAlignment), 50f,
                        design.smallBase, design.smallSecondary, design.smallAccent, design.smallPattern, design.smallTrim,
                        design.smallDetail, composer, 36912, 0)
                // Closes the box node opened by `startReusableNode`, after both previews have been
                // emitted inside it.
                impl.end(true)
            }
            // Kind 22: a column spaced by 16 holding a box with the team image and optional badge,
            // followed by the title text.
            22 -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val spacing = 16f
                val padded = androidx.compose.foundation.layout.a_2.o(base, spacing)
                val defaultArrangement = Arrangements.base
                val arrangement = Arrangements.spacedBy(spacing)
                val team = captured as TeamEntry
                // The column measure policy uses the 16-unit spacing and the shared horizontal
                // alignment. `defaultArrangement` above does not take part in it.
                val columnPolicy = ColumnLayouts.measurePolicy(arrangement, columnHorizontal, composer, 54)
                val impl = composer as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val materialized = Modifiers.materializeForNode(composer, padded)
                val factory = NodeOps.constructor
                // The applier check is computed once and reused when the nested box node starts
                // further down.
                val validApplier = impl.applier is NodeApplier
                if (!validApplier) {
                    ComposeHelpers.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                NodeUpdates.set(composer, locals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                val nodeComposer = composer as UiComposerImpl
                if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                    ComposeSupport.applyKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                NodeUpdates.set(composer, materialized, setModifier)
                // The inner box is a second reusable node started before the column is closed, so
                // it becomes the column's first child.
                val boxPolicy = BoxLayouts.measurePolicy(Alignments.stack, false)
                val boxKeyHash = impl.compoundKeyHash
                val boxLocals = impl.currentLocals()
                val boxModifier = Modifiers.materializeForNode(composer, base)
                if (!validApplier) {
                    ComposeHelpers.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdates.set(composer, boxPolicy, setMeasurePolicy)
                NodeUpdates.set(composer, boxLocals, setLocals)
                if (nodeComposer.inserting || nodeComposer.rememberedValue() != boxKeyHash) {
                    ComposeSupport.applyKeyHash(boxKeyHash, nodeComposer, boxKeyHash, setKeyHash)
                }
                NodeUpdates.set(composer, boxModifier, setModifier)
                val imageSize = 100f
                // Main image at size 100f, using the team's image model.
                RemoteImage.show(androidx.compose.foundation.layout.d_2.k(base, imageSize), team.imageModel(), null, null, 0.0f,
                        composer, 6, 28)
                // The conditional badge sits in its own replace group, so adding or removing it
                // does not shift the slots that follow.
                impl.startReplaceGroup(-1954297763)
                // highlighted entries get a badge over the image
                if (Highlights.ids.contains(team.id)) {
                    RemoteImage.show(boxScope.a(androidx.compose.ui.graphics.a_2.m(androidx.compose.foundation.layout.d_2.k(base, 50f),
                            CornerShapes.small), overlayAlignment), team.badgeModel(), null, null, 0.0f, composer, 0, 28)
                }
                // Closes the badge replace group.
                impl.end(false)
                // Closes the inner box node; the column node opened earlier stays open for the
                // title.
                impl.end(true)
                // The title's modifier uses 100f, the same value as the image size.
                val titleModifier = androidx.compose.foundation.layout.d_2.n(base, imageSize)
                val title = team.title()
                val caption = (nodeComposer.consume(TextStyleLocals.current) as TextStyles).caption
                val weight = FontWeights.emphasized
                // The text style is derived from the theme's caption style, with size 10 sp and
                // the emphasized font weight.
                val style = TextSpec.copyOf(0, 16777209, 0L, Units.sp(10), 0L, 0L, null, caption, null, weight, null)
                TextComponent.render(title, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 2, false, 1, 0,
                        null, style, composer, 48, 3120, 54780)
                // Closes the column node, so the title is its last child.
                impl.end(true)
            }
            // Kind 23: chooses between the alternate screen and the main content from the view
            // model's `alternateScreenFlow`, collected as state.
            23 -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val activity = captured as MainActivity
                val showAlternate = ComposeHelpers.collectAsState(
                        (activity.viewModelDelegate.value as MainActivityViewModel).alternateScreenFlow, composer, 8).value as Boolean
                val impl = composer as UiComposerImpl
                // Each branch opens a replace group with its own key, so switching branches
                // replaces the emitted content instead of reusing the other branch's slots. Both
                // branches share the `end(false)` below.
                if (showAlternate) {
                    impl.startReplaceGroup(-1661297981)
                    Widgets.alternateScreen(ActivityLambda(21, activity), impl, 0)
                } else {
                    impl.startReplaceGroup(-1661297729)
                    MainContent.render(activity.viewModelDelegate.value as MainActivityViewModel, impl, 8)
                }
                impl.end(false)
            }
            // Kind 24: a column spaced by 16 holding an image from `imageRes` and the item's label
            // text.
            24 -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val spacing = 16f
                val padded = androidx.compose.foundation.layout.a_2.o(base, spacing)
                val defaultArrangement = Arrangements.base
                val arrangement = Arrangements.spacedBy(spacing)
                val item = captured as ImageLabel
                val columnPolicy = ColumnLayouts.measurePolicy(arrangement, columnHorizontal, composer, 54)
                val impl = composer as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val materialized = Modifiers.materializeForNode(composer, padded)
                val factory = NodeOps.constructor
                if (impl.applier !is NodeApplier) {
                    ComposeHelpers.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdates.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
                NodeUpdates.set(composer, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                val nodeComposer = composer as UiComposerImpl
                if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                    ComposeSupport.applyKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
                }
                NodeUpdates.set(composer, materialized, NodeOps.setModifier)
                // The image's modifier is built from `base` with the values 104f and 75f.
                val imageModifier = androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.d_2.e(base, 104f), 75f)
                androidx.compose.foundation.a_2.b(Painters.painter(item.imageRes, composer, 0), null, imageModifier, null, null, 0.0f,
                        null, composer, 432, 120)
                val labelModifier = androidx.compose.foundation.layout.d_2.n(base, 100f)
                val label = item.label
                val caption = (nodeComposer.consume(TextStyleLocals.current) as TextStyles).caption
                val weight = FontWeights.emphasized
                val style = TextSpec.copyOf(0, 16777209, 0L, Units.sp(10), 0L, 0L, null, caption, null, weight, null)
                // Label text uses the same derived caption style as kind 22. The call differs only
                // in one argument, 2 here against 1 there.
                TextComponent.render(label, labelModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 2, false, 2, 0,
                        null, style, composer, 48, 3120, 54780)
                impl.end(true)
            }
            // Kind 25: a 24-unit save icon whose drawable depends on `SaveIconState.isDarkMode`.
            25 -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val iconModifier = androidx.compose.foundation.layout.d_2.k(base, 24f)
                val impl: UiComposerImpl
                val iconRes: Int
                // Each mode opens its own keyed replace group before choosing `save_dark` or
                // `save`.
                if ((captured as SaveIconState).isDarkMode) {
                    impl = composer as UiComposerImpl
                    impl.startReplaceGroup(1238073536)
                    iconRes = R.drawable.save_dark
                } else {
                    impl = composer as UiComposerImpl
                    impl.startReplaceGroup(1238073584)
                    iconRes = R.drawable.save
                }
                // The painter is loaded inside the replace group, so its remembered state belongs
                // to the chosen mode. The group is closed before the icon is drawn.
                val painter = PainterLoader.load(iconRes, impl, 0)
                impl.end(false)
                androidx.compose.foundation.a_2.b(painter, null, iconModifier, null, null, 0.0f, null, composer, 440, 120)
            }
            // Kind 26: a drag handle icon button for one item of a reorderable list.
            26 -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val scope = captured as ReorderableItemScope
                // Start and stop gestures are created fresh with null captures and wrapped with
                // the item scope in the drag handlers.
                val startGesture = GestureLambda(3, null)
                val stopGesture = GestureLambda(4, null)
                val scopeImpl = scope as ReorderableItemScopeImpl
                val state = scopeImpl.state
                val draggableStates = state.draggableStates
                val index = scopeImpl.index
                // The drag target is looked up by the item's index in the state's
                // `draggableStates`. The boolean argument is true when the derived item state is
                // true or `enabledState` is false.
                val dragModifier = Draggable.draggable(base, draggableStates.get(index) as DragTarget, scopeImpl.orientation,
                        (ComposeHelpers.derivedState(ItemStateLambda(index, 0, state)).value as Boolean) || !(state.enabledState.value as Boolean),
                        null, false, DragStartedHandler(null, startGesture, scopeImpl), DragStoppedHandler(null, stopGesture, scopeImpl),
                        false, 144)
                IconButtonComponent.render(IconSet.handle, dragModifier, false, null, HandleContent.instance, composer, 24582, 12)
            }
            else -> {
                // Every other kind, 27 or higher, draws the same save icon as kind 25, but reads
                // dark mode from `PlayerDesignState` and uses different replace-group keys.
                if ((changed and 0xb) == 2) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val iconModifier = androidx.compose.foundation.layout.d_2.k(base, 24f)
                val impl: UiComposerImpl
                val iconRes: Int
                if ((captured as PlayerDesignState).isDarkMode) {
                    impl = composer as UiComposerImpl
                    impl.startReplaceGroup(-591162442)
                    iconRes = R.drawable.save_dark
                } else {
                    impl = composer as UiComposerImpl
                    impl.startReplaceGroup(-591162394)
                    iconRes = R.drawable.save
                }
                val painter = PainterLoader.load(iconRes, impl, 0)
                impl.end(false)
                androidx.compose.foundation.a_2.b(painter, null, iconModifier, null, null, 0.0f, null, composer, 440, 120)
            }
        }
    }

    /**
     * Turns a packed size into a packed offset for one alignment kind. The size keeps width in the
     * upper 32 bits and height in the lower bits.
     */
    fun measureSize(size: Long, direction: Direction): Long {
        when (kind) {
            4 -> {
                val alignment = captured as VerticalAlignment
                // Kind 4 aligns only vertically: x stays 0 and y comes from aligning within the
                // height.
                val height = PackedSize.height(size)
                return Offsets.pack(0, (alignment as VerticalBias).align(0, height))
            }
            // Kind 5 hands the whole packed size and the layout direction to a two-axis alignment
            // that starts from offset 0.
            5 -> return (captured as PlaneAlignment).align(0L, size, direction)
            else -> return Offsets.pack(((captured as HorizontalAlignment) as HorizontalBias).align(0, (size shr 32).toInt(), direction), 0)
        }
    }

    /**
     * Forwards a pointer event. Kind 10 uses only the packed `position`; the other kind uses only
     * the change object.
     */
    fun onPointerChange(change: PointerChange?, position: Long) {
        when (kind) {
            10 -> (captured as DragHandler).onDrag(position)
            else -> {
                // Any kind other than 10 requires a non-null change and throws on null. It moves
                // the zoom controller to the change's own position and ignores the `position`
                // argument.
                val pointer = change!!
                val controller = captured as ZoomController
                val changePosition = pointer.position
                // Kind 6 aligns only horizontally. The width is `size shr 32`: width 200 and
                // height 50 pack to `(200 shl 32) or 50`, which shifts back to 200, and y stays 0.
                controller.moveTo(PackedOffset.x(changePosition), PackedOffset.y(changePosition), true)
            }
        }
    }

    /**
     * Casts the two generic arguments to the types the current `kind` expects and runs that body.
     * Kinds without a branch of their own fall through to `renderContent`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Returns true only when both the current and target phases are `PostExit` and the
            // captured scope's state is not active.
            0 -> {
                val current = p1 as TransitionPhase
                val target = p2 as TransitionPhase
                val postExit = TransitionPhase.PostExit
                current == postExit && target == postExit && !(captured as VisibilityScope).state.active
            }
            // Consumes the pointer change before storing the amount on the captured object.
            1 -> {
                val change = p1 as PointerChange
                val amount = (p2 as Number).toFloat()
                change.consume()
                (captured as kotlin.jvm.internal.v_2).J = amount
                Unit
            }
            2 -> {
                val x = (p1 as Number).toFloat()
                val y = (p2 as Number).toFloat()
                val node = captured as ScrollNode
                // Starts a `ScrollJob` for the x and y amounts in the node's coroutine scope and
                // returns true at once, without waiting for the scroll.
                Launcher.launch(node.coroutineScope(), null, null, ScrollJob(node, x, y, null), 3)
                true
            }
            // Kinds 4 to 6 share `measureSize`, and the resulting packed value is wrapped as a
            // `PackedPosition`.
            4, 5, 6 -> PackedPosition(measureSize((p1 as PackedSize).packedValue, p2 as Direction))
            7 -> {
                val index = (p2 as Number).toInt()
                val pageState = captured as PageState
                // The requested page index is first passed through `coerceIndex`, and only that
                // result is given to `moveTo`.
                val target = pageState.coerceIndex(index)
                pageState.position.moveTo(target)
                Unit
            }
            8 -> {
                ComposeSupport.requireCaptured(captured)
                val overlayLocal = OverlayLocals.current
                null
            }
            9 -> {
                val impl = p1 as UiComposerImpl
                // The string resource is read inside a replaceable group, which is closed before
                // the text is returned.
                impl.startReplaceableGroup(-1451087197)
                val text = ComposeHelpers.stringResource((captured as LabelSource).labelRes, impl)
                impl.end(false)
                text
            }
            // Kinds 10 and 19 unpack the offset and hand both values to `onPointerChange`.
            10, 19 -> {
                onPointerChange(p1 as PointerChange?, (p2 as PackedOffset).packedValue)
                Unit
            }
            // Kinds 11 to 13 hand the changed set to `onObservedChanged`, which picks the
            // behaviour by kind.
            11, 12, 13 -> {
                onObservedChanged(p1 as Set<*>)
                Unit
            }
            // One fold step over modifier elements: the element is appended to the accumulated
            // modifier.
            14 -> {
                val accumulated = p1 as UiModifier
                var element: UiModifier = p2 as ModifierElement
                // composed elements are expanded with the current composer
                if (element is ComposedElement) {
                    val factory = element.factory as (UiModifier, UiComposer, Int) -> UiModifier
                    val base = BaseModifier.instance
                    val composer = captured as UiComposer
                    // The factory is invoked with the base modifier and the captured composer, and
                    // its result is materialized so nested composed elements are expanded too.
                    element = Modifiers.materialize(composer, factory.invoke(base, composer, 0))
                }
                accumulated.then(element)
            }
            // Draws through the captured coordinator only while its layout node is attached,
            // observing the reads the draw task makes.
            16 -> {
                val canvas = p1 as DrawCanvas
                val layer = p2 as LayerHandle
                val coordinator = captured as Coordinator
                var skipped = true
                // For a detached node nothing is drawn and `drawSkipped` stays true. An attached
                // node runs the draw under read observation and records false.
                if (coordinator.layoutNode.isAttached()) {
                    val snapshotObserver = (Owners.require(coordinator.layoutNode) as HostView).getSnapshotObserver()
                    val sharedScope = Coordinator.sharedScope
                    // `DrawTask(coordinator, canvas, layer, 5)` is run under `observeReads`, keyed
                    // by the coordinator, with `ObserverCallbacks.onCommit` as the change
                    // callback.
                    snapshotObserver.observeReads(coordinator, ObserverCallbacks.onCommit, DrawTask(coordinator, canvas, layer, 5))
                    skipped = false
                }
                coordinator.drawSkipped = skipped
                Unit
            }
            // Compares two rectangles after converting each from `RectF`, with the matcher's mode
            // choosing the test.
            18 -> {
                val first = p1 as RectF
                val second = p2 as RectF
                val matcher = captured as RectMatcher
                val firstRect = androidx.compose.ui.graphics.a_2.y(first)
                val secondRect = androidx.compose.ui.graphics.a_2.y(second)
                val matches: Boolean
                // Mode 8 requires the two rectangles to overlap. Any other mode requires the
                // second rectangle to contain the first rectangle's center.
                when ((matcher as RectPredicate).mode) {
                    8 -> matches = firstRect.overlaps(secondRect)
                    else -> matches = secondRect.contains(firstRect.center())
                }
                matches
            }
            else -> {
                // Every unmatched kind is a composable body, so `p2` is read as the changed-flags
                // integer.
                renderContent(p1 as UiComposer, (p2 as Number).toInt())
                Unit
            }
        }
    }
}
