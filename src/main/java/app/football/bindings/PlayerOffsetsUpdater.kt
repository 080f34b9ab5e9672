/*
 * Wraps one of eleven per-player offset update methods on a HomeScreenViewModel as a two-Float
 * Kotlin function value. A selector fixed at construction chooses both the callable name passed to
 * FunctionReferenceImpl and the method that invoke calls. Callers get a Function2<Float, Float,
 * Any?> that forwards both floats unchanged to the receiver given at construction. Its shape
 * matches PlayerChangedHandler, but here each call carries a pair of offsets instead of a
 * PlayerModel.
 */
package app.football.bindings

import app.home.HomeScreenHost
import com.teldenia.football.viewmodel.HomeScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Callable name the function reference reports for each selector
private fun playerOffsetsName(selector: Int): String = when (selector) {
    // Names cycle with period eleven, from Eight down to One, then Eleven, Ten and Nine. Selector
    // 20 gives 20 mod 11 = 9, which maps to "updatePlayerElevenOffsets", the same as selector 9.
    // Selector 0 has no branch of its own and takes the else name "updatePlayerNineOffsets".
    1 -> "updatePlayerEightOffsets"
    2 -> "updatePlayerSevenOffsets"
    3 -> "updatePlayerSixOffsets"
    4 -> "updatePlayerFiveOffsets"
    5 -> "updatePlayerFourOffsets"
    6 -> "updatePlayerThreeOffsets"
    7 -> "updatePlayerTwoOffsets"
    8 -> "updatePlayerOneOffsets"
    9 -> "updatePlayerElevenOffsets"
    10 -> "updatePlayerTenOffsets"
    11 -> "updatePlayerNineOffsets"
    12 -> "updatePlayerEightOffsets"
    13 -> "updatePlayerSevenOffsets"
    14 -> "updatePlayerSixOffsets"
    15 -> "updatePlayerFiveOffsets"
    16 -> "updatePlayerFourOffsets"
    17 -> "updatePlayerThreeOffsets"
    18 -> "updatePlayerTwoOffsets"
    19 -> "updatePlayerOneOffsets"
    20 -> "updatePlayerElevenOffsets"
    21 -> "updatePlayerTenOffsets"
    22 -> "updatePlayerNineOffsets"
    23 -> "updatePlayerEightOffsets"
    24 -> "updatePlayerSevenOffsets"
    25 -> "updatePlayerSixOffsets"
    26 -> "updatePlayerFiveOffsets"
    27 -> "updatePlayerFourOffsets"
    28 -> "updatePlayerThreeOffsets"
    29 -> "updatePlayerTwoOffsets"
    else -> "updatePlayerNineOffsets"
}

/**
 * The FunctionReferenceImpl arguments are arity 2, the bound receiver, HomeScreenHost as the owner
 * class, the selected name, and the descriptor "(FF)V", which takes two floats and returns void.
 * These describe the reference for reflection and equality, while the call itself goes through
 * invoke below.
 */
class PlayerOffsetsUpdater(private val selector: Int, receiver: HomeScreenHost) : FunctionReferenceImpl(
    2,
    receiver,
    HomeScreenHost::class.java,
    playerOffsetsName(selector),
    playerOffsetsName(selector) + "(FF)V",
    0
), Function2<Float, Float, Any?> {
    /**
     * Both floats pass straight through in their original order. Selector 3 calls
     * updatePlayerSixOffsets(p1, p2), matching the name reported for 3. The receiver must actually
     * be a HomeScreenViewModel, otherwise the cast throws ClassCastException on each call.
     * Selector 0 reaches updatePlayerNineOffsets, which is also the name reported for 0.
     */
    override fun invoke(p1: Float, p2: Float): Unit = when (this.selector) {
  0 -> (this.receiver as HomeScreenViewModel).updatePlayerNineOffsets(p1, p2)
  1 -> (this.receiver as HomeScreenViewModel).updatePlayerEightOffsets(p1, p2)
  2 -> (this.receiver as HomeScreenViewModel).updatePlayerSevenOffsets(p1, p2)
  3 -> (this.receiver as HomeScreenViewModel).updatePlayerSixOffsets(p1, p2)
  4 -> (this.receiver as HomeScreenViewModel).updatePlayerFiveOffsets(p1, p2)
  5 -> (this.receiver as HomeScreenViewModel).updatePlayerFourOffsets(p1, p2)
  6 -> (this.receiver as HomeScreenViewModel).updatePlayerThreeOffsets(p1, p2)
  7 -> (this.receiver as HomeScreenViewModel).updatePlayerTwoOffsets(p1, p2)
  8 -> (this.receiver as HomeScreenViewModel).updatePlayerOneOffsets(p1, p2)
  9 -> (this.receiver as HomeScreenViewModel).updatePlayerElevenOffsets(p1, p2)
  10 -> (this.receiver as HomeScreenViewModel).updatePlayerTenOffsets(p1, p2)
  11 -> (this.receiver as HomeScreenViewModel).updatePlayerNineOffsets(p1, p2)
  12 -> (this.receiver as HomeScreenViewModel).updatePlayerEightOffsets(p1, p2)
  13 -> (this.receiver as HomeScreenViewModel).updatePlayerSevenOffsets(p1, p2)
  14 -> (this.receiver as HomeScreenViewModel).updatePlayerSixOffsets(p1, p2)
  15 -> (this.receiver as HomeScreenViewModel).updatePlayerFiveOffsets(p1, p2)
  16 -> (this.receiver as HomeScreenViewModel).updatePlayerFourOffsets(p1, p2)
  17 -> (this.receiver as HomeScreenViewModel).updatePlayerThreeOffsets(p1, p2)
  18 -> (this.receiver as HomeScreenViewModel).updatePlayerTwoOffsets(p1, p2)
  19 -> (this.receiver as HomeScreenViewModel).updatePlayerOneOffsets(p1, p2)
  20 -> (this.receiver as HomeScreenViewModel).updatePlayerElevenOffsets(p1, p2)
  21 -> (this.receiver as HomeScreenViewModel).updatePlayerTenOffsets(p1, p2)
  22 -> (this.receiver as HomeScreenViewModel).updatePlayerNineOffsets(p1, p2)
  23 -> (this.receiver as HomeScreenViewModel).updatePlayerEightOffsets(p1, p2)
  24 -> (this.receiver as HomeScreenViewModel).updatePlayerSevenOffsets(p1, p2)
  25 -> (this.receiver as HomeScreenViewModel).updatePlayerSixOffsets(p1, p2)
  26 -> (this.receiver as HomeScreenViewModel).updatePlayerFiveOffsets(p1, p2)
  27 -> (this.receiver as HomeScreenViewModel).updatePlayerFourOffsets(p1, p2)
  28 -> (this.receiver as HomeScreenViewModel).updatePlayerThreeOffsets(p1, p2)
  else -> (this.receiver as HomeScreenViewModel).updatePlayerTwoOffsets(p1, p2)
}
}
