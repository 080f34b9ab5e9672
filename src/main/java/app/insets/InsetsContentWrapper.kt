/*
 * Captures the arguments for InsetsContentBuilder and, when called with a composer and a changed
 * mask, forwards all of them, with bit 0 of changedBits forced on.
 */
package app.insets

import kotlin.jvm.internal.Lambda
import u0.l_2

class InsetsContentWrapper(
    @JvmField val consumeTop: Boolean,
    @JvmField val consumeBottom: Boolean,
    @JvmField val content: Function2<l_2, Int, Unit>,
    @JvmField val changedBits: Int,
    @JvmField val defaultBits: Int
) : Lambda<Unit>(2), Function2<l_2, Int, Unit> {

    override fun invoke(composer: l_2, changed: Int) {
        InsetsContentBuilder(
            consumeTop,
            consumeBottom,
            content,
            composer,
            changedBits or 1,
            defaultBits
        )
    }
}
