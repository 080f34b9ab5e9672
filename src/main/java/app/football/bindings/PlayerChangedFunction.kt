/*
 * Wraps one player slot of the home screen view model as a one-argument function. Each instance
 * fixes an index and a host when it is built. Each call casts the host to HomeScreenViewModel and
 * passes the given PlayerModel to one of eleven player-changed methods, chosen by that index.
 */
package app.football.bindings

import app.home.HomeScreenHost
import football.model.PlayerModel
import com.teldenia.football.viewmodel.HomeScreenViewModel
import kotlin.jvm.functions.Function1

// The index picks which player slot's change handler this function forwards to.
class PlayerChangedFunction(val index: Int, val receiver: HomeScreenHost): Function1<PlayerModel, Unit> {
    /**
     * The receiver must be a HomeScreenViewModel at run time, since its declared type is only
     * HomeScreenHost. With any other host, the cast in whichever branch runs throws
     * ClassCastException.
     */
    override fun invoke(player: PlayerModel) {
        // For 0 to 28 the slot is index mod 11, in the order Three, Two, One, then Eleven down to
        // Four. For example, 14 mod 11 = 3 goes to Eleven and 26 mod 11 = 4 goes to Ten.
        when(index) {
            0 -> (receiver as HomeScreenViewModel).playerThreeChanged(player)
            1 -> (receiver as HomeScreenViewModel).playerTwoChanged(player)
            2 -> (receiver as HomeScreenViewModel).playerOneChanged(player)
            3 -> (receiver as HomeScreenViewModel).playerElevenChanged(player)
            4 -> (receiver as HomeScreenViewModel).playerTenChanged(player)
            5 -> (receiver as HomeScreenViewModel).playerNineChanged(player)
            6 -> (receiver as HomeScreenViewModel).playerEightChanged(player)
            7 -> (receiver as HomeScreenViewModel).playerSevenChanged(player)
            8 -> (receiver as HomeScreenViewModel).playerSixChanged(player)
            9 -> (receiver as HomeScreenViewModel).playerFiveChanged(player)
            10 -> (receiver as HomeScreenViewModel).playerFourChanged(player)
            11 -> (receiver as HomeScreenViewModel).playerThreeChanged(player)
            12 -> (receiver as HomeScreenViewModel).playerTwoChanged(player)
            13 -> (receiver as HomeScreenViewModel).playerOneChanged(player)
            14 -> (receiver as HomeScreenViewModel).playerElevenChanged(player)
            15 -> (receiver as HomeScreenViewModel).playerTenChanged(player)
            16 -> (receiver as HomeScreenViewModel).playerNineChanged(player)
            17 -> (receiver as HomeScreenViewModel).playerEightChanged(player)
            18 -> (receiver as HomeScreenViewModel).playerSevenChanged(player)
            19 -> (receiver as HomeScreenViewModel).playerSixChanged(player)
            20 -> (receiver as HomeScreenViewModel).playerFiveChanged(player)
            21 -> (receiver as HomeScreenViewModel).playerFourChanged(player)
            22 -> (receiver as HomeScreenViewModel).playerThreeChanged(player)
            23 -> (receiver as HomeScreenViewModel).playerTwoChanged(player)
            24 -> (receiver as HomeScreenViewModel).playerOneChanged(player)
            25 -> (receiver as HomeScreenViewModel).playerElevenChanged(player)
            26 -> (receiver as HomeScreenViewModel).playerTenChanged(player)
            27 -> (receiver as HomeScreenViewModel).playerNineChanged(player)
            // 28 is the last listed index. 29 reaches the else branch and still fits the cycle (29
            // mod 11 = 7, Seven), but 30 and above and any negative index also go to Seven.
            28 -> (receiver as HomeScreenViewModel).playerEightChanged(player)
            else -> (receiver as HomeScreenViewModel).playerSevenChanged(player)
        }
    }
}
