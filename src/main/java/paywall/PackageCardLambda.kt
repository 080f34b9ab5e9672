/*
 * Recomposition callback that draws a RevenueCat Package as a card in mode 0 or as a row in any
 * other mode, passing the same click and load handlers.
 */
package paywall

import app.card.KitScreenUtils
import app.card.updateChangedFlags
import app.ui2.Composer
import com.revenuecat.purchases.Package

class PackageCardLambda(
    private val pkg: Package,
    private val onClick: () -> Unit,
    private val onLoad: () -> Unit,
    private val flags: Int,
    private val mode: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) = when (mode) {
        // The flags get their low bit set before updateChangedFlags, and p2 is ignored.
        0 -> KitScreenUtils.PackageCard(pkg, onClick, onLoad, p1, updateChangedFlags(flags or 1))
        else -> KitScreenUtils.PackageRow(pkg, onClick, onLoad, p1, updateChangedFlags(flags or 1))
    }
}
