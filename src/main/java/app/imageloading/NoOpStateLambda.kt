/*
 * A placement block that positions nothing and returns immediately.
 */
package app.imageloading

import androidx.compose.ui.layout.Placeable

object NoOpStateLambda : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
    }
}
