/*
 * A function object built per bar item. Invoking it calls exactly one of the four callbacks,
 * chosen by the item's runtime type.
 */
package navigation

import app.home.ui.BuildDestination
import app.home.ui.Destination
import app.home.ui.HomeDestination
import app.home.ui.MenuDestination
import app.home.ui.SavedDestination

/**
 * Click on a bottom-bar item (BottomBarItemsContent): the callback of its destination, in the
 * bar's order Home, Build, Saved, Menu. kind is the merged lambda's selector; only 1 is used.
 */
class DestinationClickAction(
    val item: Destination,
    val onHome: () -> Unit,
    val onBuild: () -> Unit,
    val onSaved: () -> Unit,
    val onMenu: () -> Unit,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The branches are checked in the bar's order and the first matching type wins; an item of
        // none of these types calls nothing.
        when (item) {
            is HomeDestination -> onHome()
            is BuildDestination -> onBuild()
            is SavedDestination -> onSaved()
            is MenuDestination -> onMenu()
        }
    }
}
