package app.ui.lambdas

import compose.ComposeContext
import kotlin.jvm.internal.Lambda
import shared.ChangedFlags

// Re-runs ColorSelector with the arguments it was first called with.
class ForwardedContentLambda(
    val changed: Int,
    val value: Long,
    val emitAction: (Long) -> Unit,
) : Lambda<Unit>(2), (ComposeContext, Int) -> Unit {

    override fun invoke(composer: ComposeContext, ignored: Int) {
        // Sets bit 0 on the captured flags; the Int given to invoke is ignored.
        val flags = ChangedFlags.update(changed or 1)
        ColorSelector(value, emitAction, composer, flags)
    }
}
