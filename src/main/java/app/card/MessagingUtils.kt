/*
 * Holds top-level helpers that do unrelated jobs: composable screens and cards, notification
 * analytics and delivery metrics, counters for outstanding requests, and small utilities for sets,
 * ranges, characters, dependency components and coroutine continuations. Each composable opens a
 * restart group and folds its parameters into a dirty bitmask. It either skips to the group end or
 * emits layout nodes, then registers a restart block built from its original arguments. For a
 * received message, logNotificationReceived asks hasAnalyticsFlag whether to call logEvent, then
 * asks shouldExportDeliveryMetrics whether to build a client event and send it through the
 * transport factory. addRequested, produced and addCapped share one convention: Long.MAX_VALUE in
 * the counter means unbounded and is never changed.
 */
@file:JvmName("MessagingUtils")

package app.card

import align.Alignments
import analytics.AnalyticsConnector
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.Foundation
import androidx.compose.foundation.layout.Sizing
import androidx.compose.foundation.layout.Spacing
import androidx.compose.ui.layout.Layouts
import androidx.compose.ui.platform.LocalContext
import base.FunctionBase
import base.UnitValue
import builders.SetBuilder
import callbacks.PairRestart
import clicks.ItemClick
import collections.EmptySet
import collectors.SyncCollector
import com.google.firebase.messaging.FirebaseMessaging
import com.teldenia.football.R
import common.ConfirmDialogs
import common.ConstraintMeasure
import common.CornerShape
import common.ImagePainters
import common.ModifierMaterializer
import common.TaskAwait
import constraint.ConstraintScope
import constraint.Measurer
import containers.Arrangements
import containers.BoxMeasure
import containers.ColumnMeasure
import containers.RowMeasure
import app.coroutine.Continuation
import coroutines.ActiveState
import coroutines.CancelHandler
import coroutines.CancellableCont
import coroutines.CancellableImpl
import coroutines.CompletedState
import coroutines.ResourcePainters
import creator.CreatorClick
import creator.CreatorEvents
import creator.CreatorIcons
import creator.CreatorState
import creator.ItemContent
import creator.ItemRestart
import dialog.ConfirmAction
import dispatch.DispatchMarkers
import dispatch.DispatchedContinuation
import editor.EditorEvents
import editor.EditorState
import editorparts.EditorContent
import editorparts.EditorRestart
import editorparts.MeasurerSemantics
import encoding.ProtoTransformer
import firebase.FirebaseApp
import flows.SourceFlow
import functions.Action0
import functions.Action2
import graphics.ColorValues
import hilt.ComponentManager
import hilt.GeneratedComponent
import imaging.ImageRequestBuilder
import installations.InstallationsApi
import installations.InstallationsImpl
import lambdas.ComposableLambdas
import material.ColorPalette
import material.Palettes
import measure.MeasurePolicy
import metrics.ClientEventWrapper
import messaging.MessageType
import metrics.MessagingClientEvent
import metrics.MessagingEvent
import metrics.SdkPlatform
import node.NodeSetters
import notifications.NotificationParams
import ranges.NumberRange
import restart.GroupRestart
import runtime.Composer
import runtime.ComposerImpl
import runtime.LambdaFactory
import runtime.MutableState
import runtime.NodeApplier
import semantics.Semantics
import shape.CutCorner
import shape.EdgeShape
import shape.RoundedCorner
import shape.ShapeDrawable
import app.football.ui.ComposeHelpers
import shared.IndexedRestart
import slots.SlotMarkers
import states.StateHelpers
import storage.Store
import strings.Formats
import support.Utilities
import suspension.CoroutineMarker
import sync.SyncListener
import sync.SyncOptions
import sync.SyncSource
import transport.Encoding
import transport.Priority
import transport.ProductData
import transport.TransportEvent
import transport.TransportFactory
import transportimpl.TransportFactoryImpl
import ui.EmptyModifier
import ui.UiModifier
import viewcompat.ViewElevation
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicLong

/**
 * Picks the result by argument count. A single element goes to singletonSetOf. Two or more are
 * copied into a LinkedHashSet, which keeps first-insertion order and drops repeats, so setOf("a",
 * "b", "a") gives a set of "a" then "b".
 */
public fun <T> setOf(vararg elements: T): Set<T> {
    return when (elements.size) {
        // Zero arguments return the shared EmptySet instance instead of allocating a new set.
        0 -> EmptySet.INSTANCE as Set<T>
        1 -> singletonSetOf(elements[0])
        else -> elements.toCollection(LinkedHashSet(MapSizing.mapCapacity(elements.size)))
    }
}

/** Sums the elevation of all parent views and applies it to the drawable when an elevation overlay is enabled. */
fun updateParentElevation(view: View, drawable: ShapeDrawable) {
    // When the drawable has no overlay, or the overlay is disabled, nothing is summed or updated.
    val overlay = drawable.drawableState.overlay
    if (overlay != null && overlay.enabled) {
        var parent: ViewParent? = view.parent
        var elevation = 0f
        // The walk stops at the first parent that is not a View, such as the holder above the root
        // view. Parents with elevations 2f and 4f give a total of 6f.
        while (parent is View) {
            elevation += ViewElevation.getElevation(parent)
            parent = parent.parent
        }
        val state = drawable.drawableState
        // The stored value is written, and updateElevation runs, only when the total differs, so
        // repeated calls with an unchanged hierarchy do no redraw work.
        if (state.parentElevation != elevation) {
            state.parentElevation = elevation
            drawable.updateElevation()
        }
    }
}

/**
 * Returns true only when the intent has extras whose "google.c.a.e" string is exactly "1". A null
 * intent, null extras, a missing key or any other value gives false.
 */
public fun hasAnalyticsFlag(intent: Intent?): Boolean {
    var result = false
    // Intents with the direct-boot receive action are never treated as flagged, even when the
    // extra is present.
    if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
        val extras = intent.extras
        if (extras != null) {
            result = "1" == extras.getString("google.c.a.e")
        }
    }
    return result
}

/**
 * Emits a column with the palette background. Inside it sits an inner column holding an 8f spacer,
 * then a full-width row with the sheet handle, then a close button wired to onDismiss. After the
 * inner column come a divider and the caller's content. Bit 1 of defaults means the modifier was
 * not supplied, and EmptyModifier is used instead.
 */
fun ModalSheet(
    modifier: UiModifier?,
    onDismiss: Action0,
    content: Action2,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1402970208)
    // Bits 1, 2 and 4 of defaults mark modifier, onDismiss and content as defaulted. A set bit
    // makes the parameter count as static instead of being compared.
    val modifierDefault = defaults and 1
    var dirty: Int
    var sheetModifier: UiModifier?
    if (modifierDefault != 0) {
        dirty = changed or 6
        sheetModifier = modifier
    } else if ((changed and 0xe) == 0) {
        sheetModifier = modifier
        dirty = (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        sheetModifier = modifier
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changedInstance(onDismiss)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.changedInstance(content)) 256 else 128)
    }
    // 0x2db keeps the changed and unchanged bits of all three slots, and 146 is 2 + 16 + 128,
    // meaning every parameter was reported unchanged. Only then, and only if the composer allows
    // skipping, is the whole body skipped.
    if ((dirty and 0x2db) == 146 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        val empty = EmptyModifier.INSTANCE
        // The default replacement happens only in the non-skipped branch. The restart block below
        // then receives EmptyModifier rather than the null or placeholder that was passed in.
        if (modifierDefault != 0) {
            sheetModifier = empty
        }
        // The background colour is read from the palette provided through Palettes.LOCAL, so the
        // sheet follows whichever palette encloses it.
        val sheetBackground = Foundation.background(
            sheetModifier,
            (impl.consume(Palettes.LOCAL) as ColorPalette).backgroundColor()
        )
        val verticalArrangement = Arrangements.VERTICAL
        val startAlignment = Alignments.COLUMN_START

        // Outer column
        val outerPolicy = ColumnMeasure.measurePolicy(verticalArrangement, startAlignment, impl, 0)
        val outerKeyHash = impl.compoundKeyHash
        val outerLocals = impl.currentLocalMap()
        val outerModifier = ModifierMaterializer.materialize(impl, sheetBackground)
        val constructor = NodeSetters.CONSTRUCTOR
        // The applier type is checked once and the result is reused for the inner column and the
        // row. A non-NodeApplier reports through invalidApplier and then throws.
        val validApplier = impl.applier is NodeApplier
        if (!validApplier) {
            StateHelpers.invalidApplier()
            throw NullPointerException()
        }
        // A new layout node is created while the composer is inserting. Otherwise the existing
        // node at this position is reused and only its properties are updated below.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        NodeUpdates.set(impl, outerPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.SET_LOCAL_MAP
        NodeUpdates.set(impl, outerLocals, setLocalMap)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        // The key hash is written only on insertion or when the remembered value differs, which
        // avoids a node update on every recomposition.
        if (impl.inserting || impl.rememberedValue() != outerKeyHash) {
            ComposeHelpers.updateKeyHash(outerKeyHash, impl, outerKeyHash, setKeyHash)
        }
        val setModifier = NodeSetters.SET_MODIFIER
        NodeUpdates.set(impl, outerModifier, setModifier)

        // Inner column
        val innerPolicy = ColumnMeasure.measurePolicy(verticalArrangement, startAlignment, impl, 0)
        val innerKeyHash = impl.compoundKeyHash
        val innerLocals = impl.currentLocalMap()
        val innerModifier = ModifierMaterializer.materialize(impl, empty)
        if (!validApplier) {
            StateHelpers.invalidApplier()
            throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        NodeUpdates.set(impl, innerPolicy, setMeasurePolicy)
        NodeUpdates.set(impl, innerLocals, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
            ComposeHelpers.updateKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
        }
        NodeUpdates.set(impl, innerModifier, setModifier)
        // The 8f spacer is the first child of the inner column, above the row.
        Spacing.spacer(Sizing.height(empty, 8f), impl)

        // Row
        val fillWidth = Sizing.FILL_WIDTH
        // The row fills the width and centres its children vertically.
        val rowPolicy = RowMeasure.measurePolicy(Arrangements.HORIZONTAL, Alignments.ROW_CENTER, impl, 6)
        val rowKeyHash = impl.compoundKeyHash
        val rowLocals = impl.currentLocalMap()
        val rowModifier = ModifierMaterializer.materialize(impl, fillWidth)
        if (!validApplier) {
            StateHelpers.invalidApplier()
            throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        NodeUpdates.set(impl, rowPolicy, setMeasurePolicy)
        NodeUpdates.set(impl, rowLocals, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
            ComposeHelpers.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        NodeUpdates.set(impl, rowModifier, setModifier)
        SharedParts.sheetHandle(impl, 0)
        // This end closes the row, so the row holds only the sheet handle. The close button that
        // follows is placed in the inner column below it.
        impl.end(true)

        impl.startReplaceableGroup(599126374)
        // The slot equals 32 only when onDismiss was found changed, so the wrapper lambda is
        // rebuilt then, or when nothing has been remembered yet. Otherwise the stored wrapper is
        // reused.
        val dismissChanged = (dirty and 0x70) == 32
        val remembered = impl.rememberedValue()
        val dismiss = (if (dismissChanged || remembered === SlotMarkers.EMPTY) {
            LambdaFactory.create(onDismiss, 9, impl)
        } else {
            remembered
        }) as Action0
        impl.end(false)
        IconButtons.close(null, 0L, dismiss, impl, 0, 3)
        // Closes the inner column. The divider and content that follow become children of the
        // outer column.
        impl.end(true)
        Gaps.divider(impl, 0)
        // Shifting right by 6 moves the content slot (bits 7-9) down to bits 1-3, so the lambda
        // gets its own changed or unchanged state as its first parameter slot.
        content.invoke(impl, (dirty shr 6) and 0xe)
        // Closes the outer column started at the top of the body.
        impl.end(true)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart block keeps the caller's original changed and defaults, so a recomposition
        // of this scope re-enters with the same masks.
        scope.block = GroupRestart(sheetModifier, onDismiss as FunctionBase, content, changed, defaults, 9)
    }
}

/**
 * Emits a vertically scrolling, full-size column with a top gap followed by three creator entries:
 * kit, player and card. Each entry uses the same highlighted and requiresConfirmation flags from
 * state. This function has no skip branch, so every call re-emits its children.
 */
fun CreatorMenuScreen(state: CreatorState, events: CreatorEvents, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1731844694)
    // The scroll state is remembered by the composer, so the scroll position survives
    // recomposition.
    val scrollModifier = Foundation.verticalScroll(Sizing.FILL_SIZE, Foundation.rememberScrollState(impl))
    val columnPolicy = ColumnMeasure.measurePolicy(Arrangements.VERTICAL, Alignments.COLUMN_START, impl, 0)
    val keyHash = impl.compoundKeyHash
    val locals = impl.currentLocalMap()
    val materialized = ModifierMaterializer.materialize(impl, scrollModifier)
    val constructor = NodeSetters.CONSTRUCTOR
    if (impl.applier !is NodeApplier) {
        StateHelpers.invalidApplier()
        throw NullPointerException()
    }
    impl.startReusableNode()
    if (impl.inserting) {
        impl.createNode(constructor)
    } else {
        impl.useNode()
    }
    NodeUpdates.set(impl, columnPolicy, NodeSetters.SET_MEASURE_POLICY)
    NodeUpdates.set(impl, locals, NodeSetters.SET_LOCAL_MAP)
    val setKeyHash = NodeSetters.SET_KEY_HASH
    if (impl.inserting || impl.rememberedValue() != keyHash) {
        ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
    }
    NodeUpdates.set(impl, materialized, NodeSetters.SET_MODIFIER)
    Gaps.topGap(impl, 0)
    // Each CreatorClick pairs events with a fixed index: 0 for the kit entry, 1 for the player
    // entry and 2 for the card entry.
    CreatorMenuItem(
        R.string.kit_creator, CreatorIcons.KIT, state.highlighted, state.requiresConfirmation,
        CreatorClick(events, 0), impl, 48
    )
    CreatorMenuItem(
        R.string.player_creator, CreatorIcons.PLAYER, state.highlighted, state.requiresConfirmation,
        CreatorClick(events, 1), impl, 48
    )
    CreatorMenuItem(
        R.string.card_creator, CreatorIcons.CARD, state.highlighted, state.requiresConfirmation,
        CreatorClick(events, 2), impl, 48
    )
    impl.end(true)
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart block carries state and events, so this scope can be recomposed alone with
        // the same inputs.
        scope.block = PairRestart(changed, 17, state, events)
    }
}

/**
 * Builds a constraint-based layout that fills the available size and renders EditorContent inside
 * it. Three remembered objects are created only on the first composition and reused afterwards: a
 * Measurer, a ConstraintScope and a Boolean state that starts false. Like CreatorMenuScreen, it
 * has no skip branch.
 */
fun ConstraintLayoutScreen(state: EditorState, events: EditorEvents, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(296917076)
    val fillSize = Sizing.FILL_SIZE
    impl.startReplaceableGroup(-270267587)
    impl.startReplaceableGroup(-3687241)
    // Each remembered slot holds SlotMarkers.EMPTY on first composition. Only then is the object
    // created and stored, so later recompositions get the same instance.
    var measurerSlot = impl.rememberedValue()
    val empty = SlotMarkers.EMPTY
    if (measurerSlot === empty) {
        measurerSlot = Measurer()
        impl.updateRememberedValue(measurerSlot)
    }
    impl.end(false)
    val measurer = measurerSlot as Measurer
    impl.startReplaceableGroup(-3687241)
    var scopeSlot = impl.rememberedValue()
    if (scopeSlot === empty) {
        scopeSlot = ConstraintScope()
        impl.updateRememberedValue(scopeSlot)
    }
    impl.end(false)
    val layoutScope = scopeSlot as ConstraintScope
    impl.startReplaceableGroup(-3687241)
    var layoutStateSlot = impl.rememberedValue()
    if (layoutStateSlot === empty) {
        // This state, starting at false, is handed to rememberPolicy together with the scope and
        // the measurer.
        layoutStateSlot = StateHelpers.mutableStateOf(java.lang.Boolean.FALSE)
        impl.updateRememberedValue(layoutStateSlot)
    }
    impl.end(false)
    // rememberPolicy returns a pair. The first value is the measure policy for the layout, and the
    // second is a callback that the content receives as onHelpersChanged.
    val policyAndCallback = ConstraintMeasure.rememberPolicy(
        layoutScope, layoutStateSlot as MutableState, measurer, impl
    )
    val measurePolicy = policyAndCallback.first as MeasurePolicy
    val onHelpersChanged = policyAndCallback.second as Action0
    // The semantics modifier carries the measurer. The content lambda gets the shared scope, the
    // callback, state and events, so content and measurement work on the same ConstraintScope.
    Layouts.multiMeasureLayout(
        Semantics.semantics(fillSize, false, MeasurerSemantics(measurer, 6)),
        ComposableLambdas.create(
            impl, -819894182,
            EditorContent(layoutScope, onHelpersChanged, state, events, changed, 6)
        ),
        measurePolicy, impl, 48, 0
    )
    impl.end(false)
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = EditorRestart(state, events, changed, 6)
    }
}

/**
 * Shows one clickable menu card whose click runs through ItemClick with requiresConfirmation,
 * onClick and a remembered dialog flag. While that flag is true, a confirm dialog is also
 * composed. Five parameters occupy three-bit slots of changed, from titleRes in bits 1-3 up to
 * onClick in bits 13-15.
 */
fun CreatorMenuItem(
    titleRes: Int,
    icon: Action2,
    highlighted: Boolean,
    requiresConfirmation: Boolean,
    onClick: Action0,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(2142891655)
    var dirty: Int
    // When the caller gives no information for a slot, the composer compares the argument. It
    // records 4, 32, 256, 2048 or 16384 for changed and 2, 16, 128, 1024 or 8192 for unchanged.
    if ((changed and 0xe) == 0) {
        dirty = (if (impl.changed(titleRes)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changedInstance(icon)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.changed(highlighted)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.changed(requiresConfirmation)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 16384 else 8192)
    }
    // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning all five parameters are unchanged. Only then
    // does the body skip, and only if the composer permits it.
    if ((0xb6db and dirty) == 9362 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        impl.startReplaceableGroup(-1998449996)
        // The dialog visibility state starts false and is created once per position, so it
        // persists across recompositions.
        var dialogSlot = impl.rememberedValue()
        val empty = SlotMarkers.EMPTY
        if (dialogSlot === empty) {
            dialogSlot = StateHelpers.mutableStateOf(java.lang.Boolean.FALSE)
            impl.updateRememberedValue(dialogSlot)
        }
        val showDialog = dialogSlot as MutableState
        // Closes the remember group and reads the dialog state. The confirm-dialog block is
        // composed only while that state is true.
        if (Utilities.endGroupAndReadState(impl, false, -1998449956, showDialog) as Boolean) {
            impl.startReplaceableGroup(-1998449823)
            val clickChanged = (dirty and 0xe000) == 16384
            var confirmSlot = impl.rememberedValue()
            // The confirm action is rebuilt when onClick was flagged changed (slot value 16384),
            // so it never keeps an outdated click handler.
            if (clickChanged || confirmSlot === empty) {
                confirmSlot = ConfirmAction(showDialog, onClick, 5)
                impl.updateRememberedValue(confirmSlot)
            }
            val onConfirm = confirmSlot as Action0
            // The dismiss lambda depends only on showDialog, which never changes identity, so it
            // is created once and then reused.
            val dismissSlot = ComposeHelpers.endAndStartGroup(impl, false, -1998449696)
            val onDismiss = (if (dismissSlot === empty) {
                ComposeHelpers.rememberLambda(showDialog, 26, impl)
            } else {
                dismissSlot
            }) as Action0
            impl.end(false)
            ConfirmDialogs.show(false, onConfirm, onDismiss, impl, 390)
        }
        impl.end(false)
        val baseModifier = EmptyModifier.INSTANCE
        impl.startReplaceableGroup(-1998449567)
        // The click handler depends on requiresConfirmation and onClick. It is rebuilt if either
        // slot reports changed (2048 or 16384), or on first composition.
        val clickInputsChanged = ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384)
        var clickSlot = impl.rememberedValue()
        if (clickInputsChanged || clickSlot === empty) {
            clickSlot = ItemClick(requiresConfirmation, onClick, showDialog, 4)
            impl.updateRememberedValue(clickSlot)
        }
        val itemClick = clickSlot as Action0
        impl.end(false)
        // Modifiers apply innermost first: clickable on the empty modifier, then 16f padding, then
        // a height of 132f, then full width. Because padding wraps clickable, the padding lies
        // outside the clickable area.
        val itemModifier = Sizing.fillWidth(
            Sizing.height(
                Spacing.padding(Foundation.clickable(baseModifier, false, null, itemClick, 7), 16f),
                132f
            )
        )
        val itemContent = ComposableLambdas.create(impl, -574437863, ItemContent(0, requiresConfirmation, highlighted))
        // Shifting left by 3 moves titleRes from bits 1-3 to bits 4-6 (mask 0x70) and icon from
        // bits 4-6 to bits 7-9 (mask 0x380). These become the second and third parameters of
        // MenuCards.item. For example, a titleRes value of 4 (changed) becomes 32. The 0xc00 bits
        // are always set for the itemContent slot.
        val shifted = dirty shl 3
        MenuCards.item(itemModifier, titleRes, icon, itemContent, impl, (shifted and 0x70) or 0xc00 or (shifted and 0x380))
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart block stores the caller's original changed value, not the computed dirty
        // mask.
        scope.block = ItemRestart(titleRes, icon, highlighted, requiresConfirmation, onClick, changed)
    }
}

/**
 * Loads imageUrl through an image request tied to the current Context and draws the result with no
 * content description. Hardware bitmaps are disabled for the request, and R.drawable.default_face
 * is set as the fallback resource.
 */
fun FaceImage(modifier: UiModifier, imageUrl: String, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(233820149)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changed(imageUrl)) 32 else 16)
    }
    // 0x5b keeps both parameter slots, and 18 is 2 + 16, so drawing is skipped only when both
    // modifier and imageUrl were reported unchanged.
    if ((dirty and 0x5b) == 18 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        // The Context comes from LocalContext at the point of composition, so the request follows
        // the enclosing Android context.
        val builder = ImageRequestBuilder(impl.consume(LocalContext) as Context)
        builder.data = imageUrl
        builder.hardwareEnabled = java.lang.Boolean.FALSE
        builder.fallbackRes = R.drawable.default_face
        builder.fallbackDrawable = null
        // Shifting the modifier slot left by 6 moves it from bits 1-3 to bits 7-9, the slot of the
        // modifier parameter of Foundation.image. For example, 4 becomes 256. The 0x30 bits mark
        // the second argument, the null description.
        Foundation.image(
            ImagePainters.rememberPainter(builder.build(), impl, 8), null, modifier, null, null, 0.0f, null, impl,
            ((dirty shl 6) and 0x380) or 0x30, 120
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = PairRestart(changed, 13, modifier, imageUrl)
    }
}

/**
 * Draws a 92f centred box with three stacked images: a tinted base, its shadows, then a pattern
 * sized to 92f. Later images draw over earlier ones.
 */
fun KitPreview(composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1187672461)
    // With no parameters, the body is skipped only when changed is zero and the composer permits
    // skipping.
    if (changed == 0 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        val empty = EmptyModifier.INSTANCE
        val kitSize = 92f
        val boxModifier = Sizing.size(empty, kitSize)
        val boxPolicy = BoxMeasure.measurePolicy(Alignments.BOX_CENTER, false)
        val keyHash = impl.compoundKeyHash
        val locals = impl.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(impl, boxModifier)
        val constructor = NodeSetters.CONSTRUCTOR
        if (impl.applier !is NodeApplier) {
            StateHelpers.invalidApplier()
            throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        NodeUpdates.set(impl, boxPolicy, NodeSetters.SET_MEASURE_POLICY)
        NodeUpdates.set(impl, locals, NodeSetters.SET_LOCAL_MAP)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        NodeUpdates.set(impl, materialized, NodeSetters.SET_MODIFIER)
        // The base layer alone gets a tint from EdgeShape.tint. The shadow and pattern layers draw
        // with no tint.
        SharedParts.resourceImage(null, R.drawable.kit_base, EdgeShape.tint(5, ColorValues.BASE), null, 0.0f, impl, 384, 25)
        SharedParts.resourceImage(null, R.drawable.kit_base_shadows, null, null, 0.0f, impl, 0, 29)
        SharedParts.resourceImage(Sizing.size(empty, kitSize), R.drawable.kit_pattern_50, null, null, 0.0f, impl, 6, 28)
        impl.end(true)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // IndexedRestart gets the caller's changed value and the index 4. RareGoldCard uses index
        // 5.
        scope.block = IndexedRestart(changed, 4)
    }
}

/**
 * Draws the R.drawable.fc25_rare_gold resource at a size of 92f, with no content description. Its
 * skip and restart logic match KitPreview's.
 */
fun RareGoldCard(composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-2146884738)
    if (changed == 0 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        val cardModifier = Sizing.size(EmptyModifier.INSTANCE, 92f)
        Foundation.image(
            ResourcePainters.painterResource(R.drawable.fc25_rare_gold, impl, 0), null, cardModifier, null, null, 0.0f,
            null, impl, 440, 120
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = IndexedRestart(changed, 5)
    }
}

/**
 * Atomically adds amount to the counter, saturating through addCapped, and returns the value seen
 * before the add. From 5 with amount 3, it stores 8 and returns 5. A counter at Long.MAX_VALUE is
 * left unchanged and MAX_VALUE is returned.
 */
fun addRequested(requested: AtomicLong, amount: Long): Long {
    var current: Long
    do {
        current = requested.get()
        // MAX_VALUE means unbounded. Once reached, the value is never changed, so the loop exits
        // without a compare-and-set.
        if (current == Long.MAX_VALUE) {
            return Long.MAX_VALUE
        }
    } while (!requested.compareAndSet(current, addCapped(current, amount)))
    return current
}

/** Adds two values, saturating at [Long.MAX_VALUE] on overflow. */
fun addCapped(first: Long, second: Long): Long {
    // A wrapped, negative sum is replaced by MAX_VALUE. For example, (MAX_VALUE - 1) + 5 wraps
    // below zero and returns MAX_VALUE.
    val sum = first + second
    return if (sum < 0L) Long.MAX_VALUE else sum
}

/**
 * Checks that the backing is still mutable, then marks it read-only in place. An empty builder is
 * replaced by the shared SetBuilder.EMPTY. Otherwise the same builder is returned, now read-only.
 */
fun finishSetBuilder(builder: SetBuilder): SetBuilder {
    val backing = builder.backing
    backing.checkIsMutable()
    backing.isReadOnly = true
    return if (backing.size <= 0) SetBuilder.EMPTY else builder
}

/**
 * Accepts radixes 2 through 36 inclusive. For example, 37 is rejected with a message that prints
 * the allowed range built from NumberRange(2, 36).
 */
fun checkRadix(radix: Int) {
    if (!(2 <= radix && radix < 37)) {
        throw IllegalArgumentException(
            Utilities.concat("radix ", radix, " was not in valid range ")
                .append(NumberRange(2, 36)).toString()
        )
    }
}

/**
 * Clamps value into the range from minimum to 1073741823. For example, value 5 with minimum 16
 * gives 16, and a value above the upper bound gives 1073741823. A minimum above the upper bound
 * throws before any clamping.
 */
fun clampCapacity(value: Int, minimum: Int): Int {
    if (!(minimum <= 1073741823)) {
        throw IllegalArgumentException(
            Formats.lenientFormat(
                "min (%s) must be less than or equal to max (%s)",
                minimum, 1073741823
            )
        )
    }
    return Math.min(Math.max(value, minimum), 1073741823)
}

/**
 * Type 1 gives a CutCorner. Type 0 and every other value, negatives included, give a
 * RoundedCorner.
 */
fun createCornerShape(type: Int): CornerShape {
    if (type != 0) {
        if (type != 1) {
            return RoundedCorner()
        }
        return CutCorner()
    }
    return RoundedCorner()
}

fun createDefaultEdge(): EdgeShape {
    return EdgeShape(0)
}

/**
 * Decides delivery-metric export in three steps. If the default FirebaseApp is not initialized, it
 * logs and returns false. A stored preference wins next. Failing that, the manifest metadata flag
 * is used. With neither present, it returns false.
 */
fun shouldExportDeliveryMetrics(): Boolean {
    try {
        FirebaseApp.getInstance()
    } catch (e: IllegalStateException) {
        Log.i(
            "FirebaseMessaging",
            "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query"
        )
        return false
    }
    val app = FirebaseApp.getInstance()
    app.checkNotDeleted()
    val context = app.applicationContext
    // The preferences file is opened in private mode (0).
    val preferences: SharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
    // A stored "export_to_big_query" preference overrides the manifest value whether it is true or
    // false.
    if (preferences.contains("export_to_big_query")) {
        return preferences.getBoolean("export_to_big_query", false)
    }
    try {
        val packageManager: PackageManager? = context.packageManager
        if (packageManager != null) {
            // Flag 128 is PackageManager.GET_META_DATA, which makes metaData available on the
            // returned info. A missing package is caught below and falls through to false.
            val applicationInfo: ApplicationInfo? = packageManager.getApplicationInfo(context.packageName, 128)
            if (applicationInfo != null) {
                val metaData = applicationInfo.metaData
                if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                    return applicationInfo.metaData.getBoolean(
                        "delivery_metrics_exported_to_big_query_enabled",
                        false
                    )
                }
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return false
}

/**
 * Equal characters always match. Without ignoreCase, nothing else matches. With it, the upper-case
 * forms are compared first, then the lower-case forms of those upper-case characters, which also
 * catches pairs whose upper-case forms differ but fold to the same lower case.
 */
fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    val result = true
    if (first == second) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    // For example, 'a' and 'A' both map to 'A', so they match on the first comparison.
    val upper = Character.toUpperCase(first)
    val upper1 = Character.toUpperCase(second)
    return if (upper != upper1 && Character.toLowerCase(upper) != Character.toLowerCase(upper1)) false else result
}

/**
 * Unwraps component holders recursively. A GeneratedComponent is cast to type, which throws
 * ClassCastException on a mismatch. A ComponentManager is replaced by its generatedComponent() and
 * checked again. Anything else throws IllegalStateException.
 */
fun <T> getComponent(type: Class<T>, holder: Any?): T {
    if (holder is GeneratedComponent) {
        return type.cast(holder)
    }
    if (holder !is ComponentManager) {
        // A null holder fails at holder!! with a NullPointerException before the message is
        // formatted.
        throw IllegalStateException(
            String.format(
                "Given component holder %s does not implement %s or %s",
                holder!!.javaClass, GeneratedComponent::class.java, ComponentManager::class.java
            )
        )
    }
    return getComponent(type, holder.generatedComponent())
}

/** Reuses the continuation claimed from a dispatched continuation when its state can be reset, else creates a new one. */
fun getOrCreateCancellable(delegate: Continuation): CancellableImpl {
    // A delegate that is not a DispatchedContinuation always gets a new CancellableImpl with 1 as
    // its first argument. For a dispatched delegate, the REUSABLE field is claimed first. A fresh
    // instance with 2 as its first argument is returned when nothing could be reused.
    val isDispatched = delegate is DispatchedContinuation
    var resetSucceeded = 1
    if (!isDispatched) {
        return CancellableImpl(1, delegate)
    }
    val dispatched = delegate as DispatchedContinuation
    var reusable: CancellableImpl? = null
    var claimed: CancellableImpl? = null
    while (true) {
        val updater = DispatchedContinuation.REUSABLE
        val current = updater.get(dispatched)
        reusable = null
        // An empty field is set to the claimed marker and the loop exits with nothing to reuse, so
        // a fresh instance is created at the end.
        if (current == null) {
            updater.set(dispatched, DispatchMarkers.REUSABLE_CLAIMED)
            claimed = null
            break
        }
        if (current is CancellableImpl) {
            val marker = DispatchMarkers.REUSABLE_CLAIMED
            var swapped: Int
            // Retries the compare-and-set while the field still holds the same object. Once
            // another value appears, it gives up so the outer loop can re-read the field.
            while (true) {
                if (updater.compareAndSet(dispatched, current, marker)) {
                    swapped = 1
                    break
                }
                if (updater.get(dispatched) !== current) {
                    swapped = 0
                    break
                }
            }
            if (swapped != 0) {
                claimed = current
                break
            }
            continue
        }
        // While the field holds the claimed marker or a Throwable, the outer loop re-reads it
        // until it changes. Any other value throws IllegalStateException.
        if (current !== DispatchMarkers.REUSABLE_CLAIMED && current !is Throwable) {
            throw IllegalStateException(("Inconsistent state " + current).toString())
        }
    }
    if (claimed != null) {
        val stateUpdater = CancellableImpl.STATE
        val state = stateUpdater.get(claimed)
        // A completed state that still holds an idempotent token is not reset. The child is
        // detached and a new continuation is created instead of reusing this one.
        if (state is CompletedState && state.idempotentToken != null) {
            claimed.detachChild()
            resetSucceeded = 0
        } else {
            // Reuse resets the decision word and sets the state back to ActiveState before the
            // instance is returned.
            CancellableImpl.DECISION.set(claimed, 536870911)
            stateUpdater.set(claimed, ActiveState.INSTANCE)
        }
        if (resetSucceeded != 0) {
            reusable = claimed
        }
        if (reusable != null) {
            return reusable
        }
    }
    return CancellableImpl(2, delegate)
}

/** Computes the last element reached by a progression from [start] towards [end] with [step]. */
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    // Returns end when no step fits, or the largest value not past end that start can reach. For
    // example, start 0, end 10, step 3: end mod 3 is 1 and start mod 3 is 0, so 1 is subtracted
    // and 9 is returned. Start 1, end 10, step 3 returns 10.
    var last = end
    if (step > 0) {
        if (start < end) {
            // Each remainder is made non-negative before subtracting, so negative bounds still
            // give the right offset. For example, -7 % 3 is -1 and becomes 2.
            val endMod = end % step
            val endRem = if (endMod < 0) endMod + step else endMod
            val startMod = start % step
            val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
            last -= if (diff < 0) diff + step else diff
        }
    } else {
        // A step of zero is rejected. Negative steps mirror the positive case with the step's
        // absolute value.
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        // For example, start 10, end 0, step -3: start mod 3 is 1 and end mod 3 is 0, so 1 is
        // added and 1 is returned, the last term of 10, 7, 4, 1.
        if (start > end) {
            val negStep = -step
            val startMod = start % negStep
            val startRem = if (startMod < 0) startMod + negStep else startMod
            val endMod = end % negStep
            val diff = (startRem - (if (endMod < 0) endMod + negStep else endMod)) % negStep
            last += if (diff < 0) diff + negStep else diff
        }
    }
    return last
}

/**
 * Collects the flow built from source into a SyncCollector that receives store, list, listener and
 * options. The suspension marker is passed back unchanged so the caller's coroutine can suspend.
 * On completion without suspending, Unit is returned.
 */
fun collectInto(
    list: ArrayList<*>,
    source: SyncSource,
    store: Store,
    options: SyncOptions,
    listener: SyncListener,
    continuation: Continuation,
): Any? {
    val result = SourceFlow(source, 5).collect(SyncCollector(store, list, listener, options, 2), continuation)
    if (result === CoroutineMarker.COROUTINE_SUSPENDED) {
        return result
    }
    return UnitValue.INSTANCE
}

/**
 * Only CancellableImpl instances are supported. Any other implementation of CancellableCont throws
 * UnsupportedOperationException before the handler is registered.
 */
fun invokeOnCancel(continuation: CancellableCont, handler: CancelHandler) {
    if (continuation !is CancellableImpl) {
        throw UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported")
    }
    continuation.invokeOnCancellation(handler)
}

/**
 * Character.isWhitespace excludes no-break spaces, and Character.isSpaceChar covers them, so
 * combining both accepts either kind. The no-break space U+00A0 is accepted only through the
 * second test.
 */
fun isWhitespaceChar(c: Char): Boolean {
    return Character.isWhitespace(c) || Character.isSpaceChar(c)
}

/**
 * First logs the "_nr" analytics event when hasAnalyticsFlag allows it. Then, for intents outside
 * direct boot with metrics export enabled, it builds a MESSAGE_DELIVERED client event from the
 * extras and sends it through the transport factory. A missing factory is logged and nothing is
 * sent.
 */
fun logNotificationReceived(intent: Intent?) {
    if (hasAnalyticsFlag(intent)) {
        // hasAnalyticsFlag returning true guarantees a non-null intent with extras, so the !! here
        // cannot fail.
        logEvent("_nr", intent!!.extras)
    }
    var ttl = 0
    if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action && shouldExportDeliveryMetrics()) {
        val event = MessagingEvent.MESSAGE_DELIVERED
        // The factory comes from a holder on FirebaseMessaging and may be null. In that case an
        // error is logged and no event is built.
        val factory = FirebaseMessaging.transportFactory.get() as TransportFactory?
        if (factory == null) {
            Log.e(
                "FirebaseMessaging",
                "TransportFactory is null. Skip exporting message delivery metrics to Big Query"
            )
        } else {
            var topic: String? = null
            var clientEvent: MessagingClientEvent? = null
            if (intent != null) {
                val extras: Bundle = intent.extras ?: Bundle.EMPTY
                // The TTL accepts either an Int or a numeric String. An unparsable string is
                // logged and the TTL stays 0.
                val ttlValue = extras.get("google.ttl")
                if (ttlValue is Int) {
                    ttl = ttlValue
                } else if (ttlValue is String) {
                    try {
                        ttl = Integer.parseInt(ttlValue)
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "Invalid TTL: $ttlValue")
                    }
                }
                var to: String? = extras.getString("google.to")
                // With no "google.to" extra, the installation ID is fetched and awaited, which
                // blocks the calling thread. Execution and interruption failures are rethrown
                // wrapped in RuntimeException.
                if (TextUtils.isEmpty(to)) {
                    try {
                        val app = FirebaseApp.getInstance()
                        to = TaskAwait.await(
                            (app.get(InstallationsApi::class.java) as InstallationsImpl).getId()
                        ) as String?
                    } catch (e: ExecutionException) {
                        throw RuntimeException(e)
                    } catch (e: InterruptedException) {
                        throw RuntimeException(e)
                    }
                }
                val app = FirebaseApp.getInstance()
                app.checkNotDeleted()
                val packageName = app.applicationContext.packageName
                val platform = SdkPlatform.ANDROID
                val messageType = if (NotificationParams.isNotification(extras)) {
                    MessageType.DISPLAY_NOTIFICATION
                } else {
                    MessageType.DATA_MESSAGE
                }
                // "google.message_id" is preferred and "message_id" is the fallback. When both are
                // absent, the empty string is used.
                var messageId = extras.getString("google.message_id")
                if (messageId == null) {
                    messageId = extras.getString("message_id")
                }
                val messageIdValue = messageId ?: ""
                val from = extras.getString("from")
                // Only a sender starting with "/topics/" counts as a topic. Any other sender
                // leaves the topic empty.
                if (from != null && from.startsWith("/topics/")) {
                    topic = from
                }
                val topicValue = topic ?: ""
                val collapseKey = extras.getString("collapse_key") ?: ""
                val analyticsLabel = extras.getString("google.c.a.m_l") ?: ""
                val composerLabel = extras.getString("google.c.a.c_l") ?: ""
                // Project number from the message, else the sender ID, else the app ID.
                val parsedNumber: Long = run {
                    // The project number tries, in order, the "google.c.sender.id" extra, the
                    // app's sender ID, then the app ID. Each parse failure is logged and falls
                    // through to the next source.
                    if (extras.containsKey("google.c.sender.id")) {
                        try {
                            return@run java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing project number", e)
                        }
                    }
                    val firebaseApp = FirebaseApp.getInstance()
                    firebaseApp.checkNotDeleted()
                    val options = firebaseApp.options
                    val senderId = options.senderId
                    if (senderId != null) {
                        try {
                            return@run java.lang.Long.parseLong(senderId)
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing sender ID", e)
                        }
                    }
                    firebaseApp.checkNotDeleted()
                    var appId = options.applicationId
                    // An app ID starting with "1:" is split on ':' and its second part is parsed.
                    // For example, "1:1234:android:abc" gives 1234. An empty second part gives 0.
                    if (appId.startsWith("1:")) {
                        val parts = appId.split(":")
                        if (parts.size < 2) {
                            return@run 0L
                        }
                        appId = parts[1]
                        if (appId.isEmpty()) {
                            return@run 0L
                        }
                    }
                    try {
                        java.lang.Long.parseLong(appId)
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "error parsing app ID", e)
                        0L
                    }
                }
                // Zero and negative numbers are recorded as 0.
                val projectNumber = if (parsedNumber > 0L) parsedNumber else 0L
                clientEvent = MessagingClientEvent(
                    projectNumber, messageIdValue, to, messageType, platform, packageName,
                    collapseKey, ttl, topicValue, event, analyticsLabel, composerLabel
                )
            }
            if (clientEvent != null) {
                // Any RuntimeException while building or sending is logged, so a failed metric
                // never breaks handling of the notification.
                try {
                    // The product ID extra falls back to the fixed default when absent. The event
                    // is sent with proto encoding on the "FCM_CLIENT_EVENT_LOGGING" transport.
                    val productId: Int = intent.getIntExtra("google.product_id", 111881503)
                    val productData = ProductData(productId)
                    val encoding = Encoding("proto")
                    val transformer = ProtoTransformer(2)
                    val transport = (factory as TransportFactoryImpl).getTransport(
                        "FCM_CLIENT_EVENT_LOGGING", encoding, transformer
                    )
                    val wrapper = ClientEventWrapper(clientEvent)
                    transport.send(TransportEvent(wrapper, Priority.DEFAULT, productData))
                } catch (e: RuntimeException) {
                    Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
                }
            }
        }
    }
}

/**
 * Maps the message extras into an analytics payload under short keys and logs it with origin "fcm"
 * through the AnalyticsConnector. Nothing is logged when the default FirebaseApp is missing. When
 * the connector is absent, a warning is written instead.
 */
fun logEvent(event: String?, extras: Bundle?) {
    try {
        FirebaseApp.getInstance()
    } catch (e: IllegalStateException) {
        Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
        return
    }
    // Null extras are treated as an empty bundle, so every lookup below simply finds nothing.
    val bundle = extras ?: Bundle()
    val payload = Bundle()
    val campaignId = bundle.getString("google.c.a.c_id")
    if (campaignId != null) {
        payload.putString("_nmid", campaignId)
    }
    val composerLabel = bundle.getString("google.c.a.c_l")
    if (composerLabel != null) {
        payload.putString("_nmn", composerLabel)
    }
    val messageLabel = bundle.getString("google.c.a.m_l")
    if (!TextUtils.isEmpty(messageLabel)) {
        payload.putString("label", messageLabel)
    }
    val messageChannel = bundle.getString("google.c.a.m_c")
    if (!TextUtils.isEmpty(messageChannel)) {
        payload.putString("message_channel", messageChannel)
    }
    // As in logNotificationReceived, only a "/topics/" sender is recorded, here under "_nt".
    var from = bundle.getString("from")
    var deviceTime: String? = null
    if (from == null || !from.startsWith("/topics/")) {
        from = null
    }
    if (from != null) {
        payload.putString("_nt", from)
    }
    // The timestamp and device-time values must parse as Int. Unparsable values are logged and
    // left out of the payload.
    val timestamp = bundle.getString("google.c.a.ts")
    if (timestamp != null) {
        try {
            payload.putInt("_nmt", Integer.parseInt(timestamp))
        } catch (e: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
        }
    }
    if (bundle.containsKey("google.c.a.udt")) {
        deviceTime = bundle.getString("google.c.a.udt")
    }
    if (deviceTime != null) {
        try {
            payload.putInt("_ndt", Integer.parseInt(deviceTime))
        } catch (e: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
        }
    }
    val messageType = if (NotificationParams.isNotification(bundle)) "display" else "data"
    // The display or data message type is added only for the "_nr" and "_nf" events.
    if ("_nr" == event || "_nf" == event) {
        payload.putString("_nmc", messageType)
    }
    // Level 3 is Log.DEBUG, so the payload is printed only when debug logging is enabled for this
    // tag.
    if (Log.isLoggable("FirebaseMessaging", 3)) {
        Log.d("FirebaseMessaging", "Logging to scion event=$event scionPayload=$payload")
    }
    val connector = FirebaseApp.getInstance().get(AnalyticsConnector::class.java) as AnalyticsConnector?
    if (connector != null) {
        connector.logEvent("fcm", event, payload)
    } else {
        Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
    }
}

/**
 * Atomically subtracts amount from the requested count and leaves an unbounded (MAX_VALUE) counter
 * unchanged. When more is produced than was requested, the error is reported and the count is set
 * to 0 instead of going negative.
 */
fun produced(requested: AtomicLong, amount: Long) {
    var current: Long
    var remaining: Long
    do {
        current = requested.get()
        if (current == Long.MAX_VALUE) {
            return
        }
        remaining = current - amount
        // For example, current 3 and amount 5 give -2, so "More produced than requested: -2" is
        // reported and 0 is stored.
        if (remaining < 0L) {
            SharedParts.reportError(
                IllegalStateException(Utilities.concatLong("More produced than requested: ", remaining))
            )
            remaining = 0L
        }
    } while (!requested.compareAndSet(current, remaining))
}

/**
 * Collections.singleton returns an immutable one-element set. Adding to it or removing from it
 * throws UnsupportedOperationException.
 */
fun <T> singletonSetOf(element: T): Set<T> {
    val set = Collections.singleton(element)
    return set
}
