/*
 * Wraps one player slot as a two-argument callback that takes an X and Y offset pair and hands it
 * to the home screen view model. Each instance fixes its index and host when it is built. Each
 * call casts the host to HomeScreenViewModel and forwards both floats to one of eleven
 * offset-update methods, chosen by the index. The mapping from index to slot matches the
 * player-changed function in this package, so a change function and an offset function built with
 * the same index reach the same named slot.
 */
package app.football.bindings

import app.home.HomeScreenHost
import com.teldenia.football.viewmodel.HomeScreenViewModel
import kotlin.jvm.functions.Function2

// The index picks which player slot's offsets this function updates.
class PlayerOffsetsFunction(val index: Int, val receiver: HomeScreenHost): Function2<Float, Float, Unit> {
    /**
     * offsetX and offsetY are passed on in that order, with no clamping, scaling or checks here,
     * so NaN or infinite values go through as given. As with the change function, a host that is
     * not a HomeScreenViewModel makes the cast throw ClassCastException.
     */
    override fun invoke(offsetX: Float, offsetY: Float) {
        // index is a val, so a given instance takes the same branch on every call.
        when(index) {
            // Indices 0 to 28 follow the same order as PlayerChangedFunction: Three,
            // Two, One, then Eleven down to Four, repeating every 11 indices. For example, 14 goes
            // to Eleven and 26 to Ten.
            0 -> (receiver as HomeScreenViewModel).updatePlayerThreeOffsets(offsetX, offsetY)
            1 -> (receiver as HomeScreenViewModel).updatePlayerTwoOffsets(offsetX, offsetY)
            2 -> (receiver as HomeScreenViewModel).updatePlayerOneOffsets(offsetX, offsetY)
            // Index 3 starts the descending run from Eleven to Four that fills indices 3 to 10,
            // after which the cycle restarts at Three on index 11.
            3 -> (receiver as HomeScreenViewModel).updatePlayerElevenOffsets(offsetX, offsetY)
            4 -> (receiver as HomeScreenViewModel).updatePlayerTenOffsets(offsetX, offsetY)
            5 -> (receiver as HomeScreenViewModel).updatePlayerNineOffsets(offsetX, offsetY)
            6 -> (receiver as HomeScreenViewModel).updatePlayerEightOffsets(offsetX, offsetY)
            7 -> (receiver as HomeScreenViewModel).updatePlayerSevenOffsets(offsetX, offsetY)
            8 -> (receiver as HomeScreenViewModel).updatePlayerSixOffsets(offsetX, offsetY)
            9 -> (receiver as HomeScreenViewModel).updatePlayerFiveOffsets(offsetX, offsetY)
            10 -> (receiver as HomeScreenViewModel).updatePlayerFourOffsets(offsetX, offsetY)
            11 -> (receiver as HomeScreenViewModel).updatePlayerThreeOffsets(offsetX, offsetY)
            12 -> (receiver as HomeScreenViewModel).updatePlayerTwoOffsets(offsetX, offsetY)
            13 -> (receiver as HomeScreenViewModel).updatePlayerOneOffsets(offsetX, offsetY)
            14 -> (receiver as HomeScreenViewModel).updatePlayerElevenOffsets(offsetX, offsetY)
            15 -> (receiver as HomeScreenViewModel).updatePlayerTenOffsets(offsetX, offsetY)
            16 -> (receiver as HomeScreenViewModel).updatePlayerNineOffsets(offsetX, offsetY)
            17 -> (receiver as HomeScreenViewModel).updatePlayerEightOffsets(offsetX, offsetY)
            18 -> (receiver as HomeScreenViewModel).updatePlayerSevenOffsets(offsetX, offsetY)
            19 -> (receiver as HomeScreenViewModel).updatePlayerSixOffsets(offsetX, offsetY)
            20 -> (receiver as HomeScreenViewModel).updatePlayerFiveOffsets(offsetX, offsetY)
            21 -> (receiver as HomeScreenViewModel).updatePlayerFourOffsets(offsetX, offsetY)
            22 -> (receiver as HomeScreenViewModel).updatePlayerThreeOffsets(offsetX, offsetY)
            23 -> (receiver as HomeScreenViewModel).updatePlayerTwoOffsets(offsetX, offsetY)
            24 -> (receiver as HomeScreenViewModel).updatePlayerOneOffsets(offsetX, offsetY)
            25 -> (receiver as HomeScreenViewModel).updatePlayerElevenOffsets(offsetX, offsetY)
            26 -> (receiver as HomeScreenViewModel).updatePlayerTenOffsets(offsetX, offsetY)
            27 -> (receiver as HomeScreenViewModel).updatePlayerNineOffsets(offsetX, offsetY)
            // No index above 28 is listed. 29 matches the cycle as Seven, but 30 and above and any
            // negative index also update Seven's offsets through the else branch.
            28 -> (receiver as HomeScreenViewModel).updatePlayerEightOffsets(offsetX, offsetY)
            else -> (receiver as HomeScreenViewModel).updatePlayerSevenOffsets(offsetX, offsetY)
        }
    }
}
