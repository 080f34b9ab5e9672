/*
 * Turns a HomeScreenHost into a two-Float function that forwards each call to one of the host's
 * per-player offset update methods, chosen by an index fixed at construction. The
 * FunctionReferenceImpl base also reports a method name and the "(FF)V" descriptor for reflection.
 * The name lookup and the dispatch table are separate when blocks.
 */
package app.football.bindings

import app.home.HomeScreenHost
import kotlin.jvm.internal.FunctionReferenceImpl

/** Name of the host method this reference reports through reflection for the given index. */
private fun offsetsUpdateName(index: Int): String =
    when (index) {
        // Indices repeat in steps of eleven, so 1, 12 and 23 all name the Five method; index 0
        // falls to else and names Six.
        1, 12, 23 -> "updatePlayerFiveOffsets"
        2, 13, 24 -> "updatePlayerFourOffsets"
        3, 14, 25 -> "updatePlayerThreeOffsets"
        4, 15, 26 -> "updatePlayerTwoOffsets"
        5, 16, 27 -> "updatePlayerOneOffsets"
        6, 17, 28 -> "updatePlayerElevenOffsets"
        7, 18, 29 -> "updatePlayerTenOffsets"
        8, 19 -> "updatePlayerNineOffsets"
        9, 20 -> "updatePlayerEightOffsets"
        10, 21 -> "updatePlayerSevenOffsets"
        else -> "updatePlayerSixOffsets"
    }

class OffsetsUpdateReference(
    val index: Int,
    private val host: HomeScreenHost
) : FunctionReferenceImpl(
    2,
    host,
    HomeScreenHost::class.java,
    offsetsUpdateName(index),
    offsetsUpdateName(index) + "(FF)V",
    0
), (Float, Float) -> Any? {
    /**
     * Entry point for callers holding this as (Float, Float) -> Any?; the result is Unit.
     */
    override fun invoke(x: Float, y: Float) {
        dispatchOffsetsUpdate(x, y)
    }

    /**
     * For example, index 14 reaches Three, while an unlisted index such as 29 or -1 reaches Ten
     * through else.
     */
    fun dispatchOffsetsUpdate(x: Float, y: Float) {
        when (index) {
            0, 11, 22 -> host.updatePlayerSixOffsets(x, y)
            1, 12, 23 -> host.updatePlayerFiveOffsets(x, y)
            2, 13, 24 -> host.updatePlayerFourOffsets(x, y)
            3, 14, 25 -> host.updatePlayerThreeOffsets(x, y)
            4, 15, 26 -> host.updatePlayerTwoOffsets(x, y)
            5, 16, 27 -> host.updatePlayerOneOffsets(x, y)
            6, 17, 28 -> host.updatePlayerElevenOffsets(x, y)
            7, 18 -> host.updatePlayerTenOffsets(x, y)
            8, 19 -> host.updatePlayerNineOffsets(x, y)
            9, 20 -> host.updatePlayerEightOffsets(x, y)
            10, 21 -> host.updatePlayerSevenOffsets(x, y)
            else -> host.updatePlayerTenOffsets(x, y)
        }
    }
}
