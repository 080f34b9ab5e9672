/*
 * Lambda that, when invoked with a composer, calls ColorPairButton again with the stored colors,
 * callback and change flags.
 */
package app.ui.lambdas

import compose.ComposeContext
import kotlin.jvm.internal.Lambda
import shared.ChangedFlags

// Re-runs ColorPairButton with the arguments it was first called with.
class ForwardedRenderLambda(
    val first: Long,
    val second: Long,
    val onRatingStatedChange: () -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), (ComposeContext, Int) -> Unit {

    override fun invoke(composer: ComposeContext, ignored: Int) {
        // The flags passed on come from changed with its lowest bit set.
        ColorPairButton(first, second, onRatingStatedChange, composer, ChangedFlags.update(changed or 1))
    }
}
