/*
 * A single Function1 whose caseIndex chooses one of many unrelated behaviours in invoke:
 * navigation destination lookups and option setup, database and statement calls, view-tree
 * lookups, color blending, DataStore corruption handling, JSON settings, image callbacks and
 * constraint edge linking. invoke casts its argument to the type the chosen case expects, so a
 * mismatched argument throws ClassCastException. The helpers mapValue, corruptionHandler and
 * constrainEdges switch on the same caseIndex again, so each picks its intended branch only when
 * reached from the matching invoke case. The companion holds shared instances for most cases.
 */
package app.nav.support

import android.app.Application
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewParent
import app.football.ui.AnchorLinks
import app.football.ui.ProcessInfo
import app.image.ImageEvent
import app.imageloading.ErrorState
import app.imageloading.PainterState
import app.ui.constraints.ConstrainScope
import app.ui.constraints.HorizontalAnchor
import app.ui.constraints.VerticalAnchor
import datastore.DataCorruptionException
import football.model.CreatedKit
import graphics.ColorValue
import graphics.LayerScope
import graphics.ReusableLayerScope
import prefs.MutablePrefs
import savedstate.SavedStateOwner
import serialization.JsonSettings
import sqlite.Database
import sqlite.Statement
import theme.ThemeColors

/**
 * caseIndex is fixed at construction; any value above 28 falls into the else branches, which link
 * all four edges to the parent.
 */
class ConfigLambda(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(o1: Any?): Any? =
        when (caseIndex) {
            // Cases 0 and 1 share mapValue, which tells them apart by caseIndex: 0 yields the
            // parent, 1 yields the start node of a graph.
            0 -> mapValue(o1 as Destination)
            1 -> mapValue(o1 as Destination)
            // Throws NullPointerException when the destination has no route.
            2 -> (o1 as Destination).route!!
            // Only the cast runs here, so a wrong argument type still throws, but the builder is
            // left unchanged.
            3 -> run {
                val it: PopUpToBuilder = o1 as PopUpToBuilder
                Unit
            }

            4 -> run {
                val options: NavOptionsBuilder = o1 as NavOptionsBuilder
                // Only launchSingleTop is set; every other option keeps the value the builder
                // already had.
                options.launchSingleTop = true
                Unit
            }

            5 -> (o1 as BackStackEntry).destination
            6 -> (o1 as Database).attachedDatabases()
            7 -> (o1 as Database).integrityCheck()
            8 -> (o1 as Database).path()
            9 -> run {
                val rotate: Database = o1 as Database
                // Returns null for any database; the argument is cast but not otherwise used.
                null
            }

            10 -> (o1 as Statement).updateDelete()
            11 -> (o1 as Statement).insert()
            12 -> run {
                val view: View = o1 as View
                val parent: ViewParent? = view.parent
                // A parent that is a ViewParent but not a View, such as the top of the hierarchy,
                // yields null, as does a detached view.
                if (parent is View) parent else null
            }

            13 -> run {
                val view: View = o1 as View
                // A missing tag, or a tag of any other type, yields null.
                val tag: Any? = view.getTag(com.teldenia.football.R.id.view_tree_saved_state_registry_owner)
                if (tag is SavedStateOwner) tag else null
            }

            // Returns the argument unchanged once the cast succeeds.
            14 -> o1 as PainterState
            15 -> run {
                val color: ColorValue = o1 as ColorValue
                // The theme base color and the input value are combined into a new Long, and a new
                // ColorValue wraps it; the input is not modified.
                val light: Long = androidx.compose.ui.graphics.a_2.l(
                    ThemeColors.baseColor,
                    color.value,
                )
                ColorValue(light)
            }

            // Cases 16, 17 and 19 all return a new MutablePrefs(true); only 16 and 17 write a log
            // line first.
            16 -> corruptionHandler(o1 as DataCorruptionException)
            17 -> corruptionHandler(o1 as DataCorruptionException)
            18 -> run {
                val settings: JsonSettings = o1 as JsonSettings
                // These four flags are switched on; any other setting stays as it was.
                settings.isLenient = true
                settings.ignoreUnknownKeys = true
                settings.coerceInputValues = true
                settings.encodeDefaults = true
                Unit
            }

            19 -> corruptionHandler(o1 as DataCorruptionException)
            20 -> run {
                val error: ErrorState = o1 as ErrorState
                // Writes to standard output rather than Log; a null message prints as the text
                // null.
                println("Error loading image: " + error.result.throwable.message)
                Unit
            }

            // Cases 21, 25 and 26 skip the cast, so they accept any argument, including null, and
            // return null.
            21 -> null

            22 -> run {
                val event: ImageEvent = o1 as ImageEvent
                // The cast is the only effect; the event is discarded.
                Unit
            }

            23 -> (o1 as CreatedKit).id
            24 -> run {
                val layerScope: LayerScope = o1 as LayerScope
                (layerScope as ReusableLayerScope).setLayerValue(50f)
                Unit
            }

            25 -> null

            26 -> null

            27 -> run {
                // Cases 27, 28 and the else branch pass through constrainEdges, which picks the
                // set of edges by caseIndex.
                constrainEdges(o1 as ConstrainScope)
                Unit
            }

            28 -> run {
                constrainEdges(o1 as ConstrainScope)
                Unit
            }

            else -> run {
                constrainEdges(o1 as ConstrainScope)
                Unit
            }
        }

    /**
     * Case 0 returns the parent, which can be null. Every other case searches a DestinationGraph
     * for its startDestinationId, passing the graph itself and false; a plain Destination yields
     * null.
     */
    fun mapValue(destination: Destination): Destination? =
        when (caseIndex) {
            0 -> destination.parent
            else -> if (destination is DestinationGraph) destination.findNode(
                destination.startDestinationId,
                destination,
                false,
            ) else null
        }

    fun corruptionHandler(exception: DataCorruptionException): MutablePrefs {
        // Used as the last fallback in the log text when no process name can be obtained.
        var className: String? = ""
        when (caseIndex) {
            16 -> Log.w(
                "FirebaseSessionsRepo",
                "CorruptionException in sessions DataStore in " + (
                    if (Build.VERSION.SDK_INT >= 33) {
                        android.os.Process.myProcessName()
                    } else {
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null)
                            ?: ProcessInfo.processName()
                    }
                    ?: className
                    ) + '.',
                exception,
            )

            // The same process-name lookup as case 16, with a different tag and message.
            17 -> Log.w(
                "SessionsSettings",
                "CorruptionException in settings DataStore in " + (
                    if (Build.VERSION.SDK_INT >= 33) {
                        android.os.Process.myProcessName()
                    } else {
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null)
                            ?: ProcessInfo.processName()
                    }
                    ?: className
                    ) + '.',
                exception,
            )

            else -> Unit
        }
        // Whichever case runs, including those that log nothing, the result is a fresh
        // MutablePrefs(true).
        return MutablePrefs(true)
    }

    /**
     * Case 27 and the else branch link top, start, end and bottom to the parent's matching edges.
     * Case 28 skips the top link, leaving the top unconstrained.
     */
    fun constrainEdges(scope: ConstrainScope) {
        when (caseIndex) {
            27 -> {
                val leftBarrier: HorizontalAnchor = scope.parent.top
                AnchorLinks.linkHorizontal(scope.top, leftBarrier)
                val leftGuideEnd: VerticalAnchor = scope.parent.start
                AnchorLinks.linkVertical(scope.start, leftGuideEnd)
                val rightGuideEnd: VerticalAnchor = scope.parent.end
                AnchorLinks.linkVertical(scope.end, rightGuideEnd)
                val rightBarrier: HorizontalAnchor = scope.parent.bottom
                AnchorLinks.linkHorizontal(scope.bottom, rightBarrier)
            }

            // No top link in this case.
            28 -> {
                val leftGuideEnd: VerticalAnchor = scope.parent.start
                AnchorLinks.linkVertical(scope.start, leftGuideEnd)
                val rightGuideEnd: VerticalAnchor = scope.parent.end
                AnchorLinks.linkVertical(scope.end, rightGuideEnd)
                val rightBarrier: HorizontalAnchor = scope.parent.bottom
                AnchorLinks.linkHorizontal(scope.bottom, rightBarrier)
            }

            else -> {
                val leftBarrier: HorizontalAnchor = scope.parent.top
                AnchorLinks.linkHorizontal(scope.top, leftBarrier)
                val leftGuideEnd: VerticalAnchor = scope.parent.start
                AnchorLinks.linkVertical(scope.start, leftGuideEnd)
                val rightGuideEnd: VerticalAnchor = scope.parent.end
                AnchorLinks.linkVertical(scope.end, rightGuideEnd)
                val rightBarrier: HorizontalAnchor = scope.parent.bottom
                AnchorLinks.linkHorizontal(scope.bottom, rightBarrier)
            }
        }
    }

    /**
     * Each shared instance behaves as the invoke case matching its number, whatever the field is
     * called. Cases 2 and 6 to 11 have no shared instance and need a new ConfigLambda(n).
     */
    companion object {
        @JvmField val valueSelector: ConfigLambda = ConfigLambda(0)
        @JvmField val nodeMapper: ConfigLambda = ConfigLambda(1)
        @JvmField val unitAction: ConfigLambda = ConfigLambda(3)
        @JvmField val navOptionsBuilder: ConfigLambda = ConfigLambda(4)
        @JvmField val fieldGetter: ConfigLambda = ConfigLambda(5)
        @JvmField val parentView: ConfigLambda = ConfigLambda(12)
        @JvmField val savedStateOwner: ConfigLambda = ConfigLambda(13)
        @JvmField val identity: ConfigLambda = ConfigLambda(14)
        @JvmField val colorTransformer: ConfigLambda = ConfigLambda(15)
        @JvmField val sessionsCorruptionHandler: ConfigLambda = ConfigLambda(16)
        @JvmField val settingsCorruptionHandler: ConfigLambda = ConfigLambda(17)
        @JvmField val jsonConfigurer: ConfigLambda = ConfigLambda(18)
        @JvmField val dataStoreCorruptionHandler: ConfigLambda = ConfigLambda(19)
        @JvmField val imageErrorLogger: ConfigLambda = ConfigLambda(20)
        @JvmField val nullProvider: ConfigLambda = ConfigLambda(21)
        @JvmField val noOpConsumer: ConfigLambda = ConfigLambda(22)
        @JvmField val tagGetter: ConfigLambda = ConfigLambda(23)
        @JvmField val halfAlphaLayer: ConfigLambda = ConfigLambda(24)
        @JvmField val nullSupplier: ConfigLambda = ConfigLambda(25)
        @JvmField val nullReturner: ConfigLambda = ConfigLambda(26)
        @JvmField val constrainStart: ConfigLambda = ConfigLambda(27)
        @JvmField val constrainEnd: ConfigLambda = ConfigLambda(28)
        @JvmField val constrainBounds: ConfigLambda = ConfigLambda(29)
    }
}
