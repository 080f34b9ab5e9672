/*
 * Mode 0 takes a Bundle, or null, and copies its saved navigation data into the object from
 * k_2.d(context): navigator state, back stack parcels, an id-to-key map, named saved-state stacks
 * and the deep-link flag. That object is returned even when the bundle is null, with nothing
 * restored. Any other mode requires a DisposableEffectScope argument and returns
 * ContextEffectResult(15, context).
 */
package app.pager

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavBackStackEntryState
import app.effects.ContextEffectResult

class ControllerStateRestorer (
    val context: Context,
    val mode: Int
) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? = when (mode) {
        0 ->  {
            // restore state
            val bundle = state as Bundle?
            val controller = kotlin.jvm.internal.k_2.d(context)
            if (bundle != null) {
                // The class loader is set before any parcelable array is read, so custom
                // Parcelable classes such as NavBackStackEntryState can be unmarshalled.
                bundle.classLoader = controller.context.classLoader
                controller.navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState")
                controller.backStackParcels = bundle.getParcelableArray("android-support-nav:controller:backStack")
                // States held from earlier are dropped, so after restore only the stacks stored in
                // this bundle remain.
                controller.states.clear()

                val backStackIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                val backStackIdsToUuid = bundle.getStringArrayList("android-support-nav:controller:backStackIds")

                // Ids and keys are paired by position and only when both lists exist.
                // backStackIdsToUuid must hold at least as many items as backStackIds, because ids
                // [3, 7] need keys at index 0 and 1.
                if (backStackIds != null && backStackIdsToUuid != null) {
                    var index = 0
                    for (id in backStackIds) {
                        controller.backStackMap[id] = backStackIdsToUuid[index]
                        index++
                    }
                }

                val states: List<String>? = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                states?.let {
                    for (id in it) {
                        // Each listed id has its own array under the backStackStates key with
                        // ":id" appended. Ids without an array are skipped, and entries keep their
                        // saved order through addLast.
                        val savedStates = bundle.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                        if (savedStates != null) {
                            val restoredStates = ArrayDeque<NavBackStackEntryState>(savedStates.size)
                            for (parcelable in savedStates) {
                                restoredStates.addLast(parcelable as NavBackStackEntryState)
                            }
                            controller.states[id] = restoredStates
                        }
                    }
                }

                controller.deepLinkHandled = bundle.getBoolean(
                    "android-support-nav:controller:deepLinkHandled")
            }
            controller
        }

        else -> {
            // The cast only checks the argument's type; the scope itself is not used.
            state as DisposableEffectScope
            ContextEffectResult(15, context)
        }
    }
}
