/*
 * Turns a fixed variant and a host into a two-float callback that routes a pair of offsets to one
 * of eleven per-player update methods. The player is picked by the same variant cycle
 * PlayerChangedReference.invoke uses, so equal variants target the same player. The receiver is
 * typed as HomeScreenHost but must be a HomeScreenViewModel at runtime.
 */
package app.football.bindings

import com.teldenia.football.viewmodel.HomeScreenViewModel
import app.home.HomeScreenHost

/**
 * As a Function2 it fits any (Float, Float) -> Unit parameter, and it passes p1 and p2 on
 * unchanged and in order.
 */
class PlayerOffsetsReference(
    val variant: Int,
    private val receiver: HomeScreenHost
) : Function2<Float, Float, Unit> {
    // Variants cycle through the players from eleven down to one, repeating every eleven values.
    override fun invoke(p1: Float, p2: Float) {
        // For variants 0 to 28 the branch updates player 11 - (variant mod 11). For example,
        // variant 24 leaves 2 and updates player nine. Every branch casts receiver, so any other
        // HomeScreenHost throws ClassCastException.
        when (this.variant) {
            0 -> (this.receiver as HomeScreenViewModel).updatePlayerElevenOffsets(p1, p2)
            1 -> (this.receiver as HomeScreenViewModel).updatePlayerTenOffsets(p1, p2)
            2 -> (this.receiver as HomeScreenViewModel).updatePlayerNineOffsets(p1, p2)
            3 -> (this.receiver as HomeScreenViewModel).updatePlayerEightOffsets(p1, p2)
            4 -> (this.receiver as HomeScreenViewModel).updatePlayerSevenOffsets(p1, p2)
            5 -> (this.receiver as HomeScreenViewModel).updatePlayerSixOffsets(p1, p2)
            6 -> (this.receiver as HomeScreenViewModel).updatePlayerFiveOffsets(p1, p2)
            7 -> (this.receiver as HomeScreenViewModel).updatePlayerFourOffsets(p1, p2)
            8 -> (this.receiver as HomeScreenViewModel).updatePlayerThreeOffsets(p1, p2)
            9 -> (this.receiver as HomeScreenViewModel).updatePlayerTwoOffsets(p1, p2)
            10 -> (this.receiver as HomeScreenViewModel).updatePlayerOneOffsets(p1, p2)
            11 -> (this.receiver as HomeScreenViewModel).updatePlayerElevenOffsets(p1, p2)
            12 -> (this.receiver as HomeScreenViewModel).updatePlayerTenOffsets(p1, p2)
            13 -> (this.receiver as HomeScreenViewModel).updatePlayerNineOffsets(p1, p2)
            14 -> (this.receiver as HomeScreenViewModel).updatePlayerEightOffsets(p1, p2)
            15 -> (this.receiver as HomeScreenViewModel).updatePlayerSevenOffsets(p1, p2)
            16 -> (this.receiver as HomeScreenViewModel).updatePlayerSixOffsets(p1, p2)
            17 -> (this.receiver as HomeScreenViewModel).updatePlayerFiveOffsets(p1, p2)
            18 -> (this.receiver as HomeScreenViewModel).updatePlayerFourOffsets(p1, p2)
            19 -> (this.receiver as HomeScreenViewModel).updatePlayerThreeOffsets(p1, p2)
            20 -> (this.receiver as HomeScreenViewModel).updatePlayerTwoOffsets(p1, p2)
            21 -> (this.receiver as HomeScreenViewModel).updatePlayerOneOffsets(p1, p2)
            22 -> (this.receiver as HomeScreenViewModel).updatePlayerElevenOffsets(p1, p2)
            23 -> (this.receiver as HomeScreenViewModel).updatePlayerTenOffsets(p1, p2)
            24 -> (this.receiver as HomeScreenViewModel).updatePlayerNineOffsets(p1, p2)
            25 -> (this.receiver as HomeScreenViewModel).updatePlayerEightOffsets(p1, p2)
            26 -> (this.receiver as HomeScreenViewModel).updatePlayerSevenOffsets(p1, p2)
            27 -> (this.receiver as HomeScreenViewModel).updatePlayerSixOffsets(p1, p2)
            // The else after this branch takes variant 29, which gives player four as the cycle
            // predicts, and also sends every negative or larger variant to player four.
            28 -> (this.receiver as HomeScreenViewModel).updatePlayerFiveOffsets(p1, p2)
            else -> (this.receiver as HomeScreenViewModel).updatePlayerFourOffsets(p1, p2)
        }
    }
}
