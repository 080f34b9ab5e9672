/*
 * Works as a two-argument composable callback that renders one package entry by passing its
 * captured state, package, actions and select callback to PackageItems.packageItem.
 */
package app.home

import com.revenuecat.purchases.Package
import functions.BinaryFunction
import functions.Callback
import kotlin.jvm.internal.Lambda
import runtime.UiComposer
import ui.ChangedFlags
import ui.PackageItems

class PackageItemLambda(
    val uiCtx: UiState,
    val showGuide: Boolean,
    val pkg: Package?,
    val viewModel: HomeScreenActions,
    val onSelect: Callback,
    val flags: Int
) : Lambda<Any>(2), BinaryFunction {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as UiComposer
        (p2 as Number).toInt()
        // The integer argument is read but ignored; the captured flags, with bit 1 set, go through
        // ChangedFlags.update.
        PackageItems.packageItem(
            uiCtx,
            showGuide,
            pkg,
            viewModel,
            onSelect,
            composer,
            ChangedFlags.update(flags or 1)
        )
        return Unit
    }

}
