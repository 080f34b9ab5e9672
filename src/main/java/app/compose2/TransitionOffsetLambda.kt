/*
 * Computes values from a captured transition and an initial packed value, keyed by EnterExitState.
 * Kind 0 yields the size for each state through the enter or exit size function. Kind 1 yields a
 * correction offset when the content alignment has changed. Any other kind yields a zero offset.
 */
package app.compose2

import units.LayoutDirection
import units.PackedOffset
import units.PackedSize

class TransitionOffsetLambda(
    val transition: TransitionNode,
    val initialOffset: Long,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> PackedSize(invokeSlideTarget(arg as EnterExitState))
        1 -> PackedOffset(invokeMutableLong(arg as EnterExitState))
        else -> PackedOffset(invokeTargetOffset(arg as EnterExitState))
    }

    private fun invokeSlideTarget(state: EnterExitState): Long =
        when (state) {
            // Enter applies the size function to the initial size, and a missing changeSize or
            // size function leaves the initial value unchanged.
            EnterExitState.PreEnter -> transition.enter.data.changeSize?.size
                ?.let { (it(PackedSize(initialOffset)) as PackedSize).packedValue } ?: initialOffset
            EnterExitState.Visible -> initialOffset
            EnterExitState.PostExit -> transition.exit.data.changeSize?.size
                ?.let { (it(PackedSize(initialOffset)) as PackedSize).packedValue } ?: initialOffset
        }

    private fun invokeMutableLong(state: EnterExitState): Long {
        var result = 0L
        val offset = initialOffset
        // The result stays 0 unless both alignments are set, they differ, the state is PostExit
        // and the exit data has a changeSize.
        if (transition.lastAlignment != null && transition.alignment() != null) {
            if (transition.lastAlignment != transition.alignment()) {
                when (state) {
                    EnterExitState.PreEnter, EnterExitState.Visible -> {}
                    EnterExitState.PostExit -> {
                        val enterSpec = transition.exit.data.changeSize
                        if (enterSpec != null) {
                            // Difference between the offsets given by the current and the last alignment.
                            val newOffset = (enterSpec.size(PackedSize(offset)) as PackedSize).packedValue
                            // Both alignments use left-to-right direction, so the difference
                            // reflects only the change of alignment and not the layout direction.
                            val crossTotal = transition.alignment()!!.align(offset, newOffset, LayoutDirection.Ltr)
                            val oldTotal = transition.lastAlignment!!.align(offset, newOffset, LayoutDirection.Ltr)
                            result = PackedOffset.minus(crossTotal, oldTotal)
                        }
                    }
                }
            }
        }
        return result
    }

    private fun invokeTargetOffset(state: EnterExitState): Long {
        transition.enter.data.javaClass
        transition.exit.data.javaClass
        // Every state maps to offset 0, so this kind never moves content.
        return when (state) {
            EnterExitState.Visible -> 0L
            EnterExitState.PreEnter -> 0L
            EnterExitState.PostExit -> 0L
        }
    }
}
