/*
 * Turns a fixed integer variant and a host into a one-argument callback that forwards a
 * PlayerModel to one of eleven per-player change methods. invoke casts the host to
 * HomeScreenViewModel and picks the player by the variant's place in an eleven-step cycle.
 * dispatchPlayerChanged calls the HomeScreenHost interface directly, on a cycle shifted by five
 * places. name reports, through playerChangedName, the method dispatchPlayerChanged picks. Neither
 * variant nor receiver changes after construction.
 */
package app.football.bindings

import com.teldenia.football.viewmodel.HomeScreenViewModel
import app.home.HomeScreenHost
import football.model.PlayerModel

/** Name of the host method dispatchPlayerChanged calls for the given index. */
private fun playerChangedName(index: Int): String =
    when (index) {
        // Cases follow variant mod 11: remainder 1 names player five, counting down to remainder 5
        // for player one, then remainders 6 to 10 name players eleven to seven. For example, 14
        // leaves remainder 3 and gives playerThreeChanged. The else takes 0, 11, 22, every
        // negative index and every index above 29.
        1, 12, 23 -> "playerFiveChanged"
        2, 13, 24 -> "playerFourChanged"
        3, 14, 25 -> "playerThreeChanged"
        4, 15, 26 -> "playerTwoChanged"
        5, 16, 27 -> "playerOneChanged"
        6, 17, 28 -> "playerElevenChanged"
        7, 18, 29 -> "playerTenChanged"
        8, 19 -> "playerNineChanged"
        9, 20 -> "playerEightChanged"
        10, 21 -> "playerSevenChanged"
        else -> "playerSixChanged"
    }

/**
 * As a Function1 it can be passed wherever a (PlayerModel) -> Unit callback is expected, and the
 * variant fixes which player slot receives the models.
 */
class PlayerChangedReference(
    val variant: Int,
    private val receiver: HomeScreenHost
) : Function1<PlayerModel, Unit> {
    // Variants cycle through the players from eleven down to one, repeating every eleven values.
    override fun invoke(p1: PlayerModel) {
        // For variants 0 to 28 this calls the method for player 11 - (variant mod 11). For
        // example, variant 15 leaves 4 and calls playerSevenChanged. Each branch casts receiver,
        // so a host that is not a HomeScreenViewModel throws ClassCastException.
        when (this.variant) {
            0 -> (this.receiver as HomeScreenViewModel).playerElevenChanged(p1)
            1 -> (this.receiver as HomeScreenViewModel).playerTenChanged(p1)
            2 -> (this.receiver as HomeScreenViewModel).playerNineChanged(p1)
            3 -> (this.receiver as HomeScreenViewModel).playerEightChanged(p1)
            4 -> (this.receiver as HomeScreenViewModel).playerSevenChanged(p1)
            5 -> (this.receiver as HomeScreenViewModel).playerSixChanged(p1)
            6 -> (this.receiver as HomeScreenViewModel).playerFiveChanged(p1)
            7 -> (this.receiver as HomeScreenViewModel).playerFourChanged(p1)
            8 -> (this.receiver as HomeScreenViewModel).playerThreeChanged(p1)
            9 -> (this.receiver as HomeScreenViewModel).playerTwoChanged(p1)
            10 -> (this.receiver as HomeScreenViewModel).playerOneChanged(p1)
            11 -> (this.receiver as HomeScreenViewModel).playerElevenChanged(p1)
            12 -> (this.receiver as HomeScreenViewModel).playerTenChanged(p1)
            13 -> (this.receiver as HomeScreenViewModel).playerNineChanged(p1)
            14 -> (this.receiver as HomeScreenViewModel).playerEightChanged(p1)
            15 -> (this.receiver as HomeScreenViewModel).playerSevenChanged(p1)
            16 -> (this.receiver as HomeScreenViewModel).playerSixChanged(p1)
            17 -> (this.receiver as HomeScreenViewModel).playerFiveChanged(p1)
            18 -> (this.receiver as HomeScreenViewModel).playerFourChanged(p1)
            19 -> (this.receiver as HomeScreenViewModel).playerThreeChanged(p1)
            20 -> (this.receiver as HomeScreenViewModel).playerTwoChanged(p1)
            21 -> (this.receiver as HomeScreenViewModel).playerOneChanged(p1)
            22 -> (this.receiver as HomeScreenViewModel).playerElevenChanged(p1)
            23 -> (this.receiver as HomeScreenViewModel).playerTenChanged(p1)
            24 -> (this.receiver as HomeScreenViewModel).playerNineChanged(p1)
            25 -> (this.receiver as HomeScreenViewModel).playerEightChanged(p1)
            26 -> (this.receiver as HomeScreenViewModel).playerSevenChanged(p1)
            27 -> (this.receiver as HomeScreenViewModel).playerSixChanged(p1)
            // The else after this branch sends variant 29, every negative variant and every
            // variant above 29 to playerFourChanged.
            28 -> (this.receiver as HomeScreenViewModel).playerFiveChanged(p1)
            else -> (this.receiver as HomeScreenViewModel).playerFourChanged(p1)
        }
    }

    /** The name of the host method dispatchPlayerChanged calls for this variant. */
    val name: String get() = playerChangedName(variant)

    /** The other index order of the player callbacks, starting at player six; any HomeScreenHost. */
    fun dispatchPlayerChanged(model: PlayerModel) {
        // For r = variant mod 11 this runs the method invoke would run for (r + 5) mod 11. For
        // example, variant 3 calls playerThreeChanged, which invoke reaches at variant 8.
        when (variant) {
            // Keep these branches in step with playerChangedName so name reports the method run.
            0, 11, 22 -> receiver.playerSixChanged(model)
            1, 12, 23 -> receiver.playerFiveChanged(model)
            2, 13, 24 -> receiver.playerFourChanged(model)
            3, 14, 25 -> receiver.playerThreeChanged(model)
            4, 15, 26 -> receiver.playerTwoChanged(model)
            5, 16, 27 -> receiver.playerOneChanged(model)
            6, 17, 28 -> receiver.playerElevenChanged(model)
            // Variant 29 is not listed, so it falls to the else and still calls playerTenChanged,
            // as name reports for it.
            7, 18 -> receiver.playerTenChanged(model)
            8, 19 -> receiver.playerNineChanged(model)
            9, 20 -> receiver.playerEightChanged(model)
            10, 21 -> receiver.playerSevenChanged(model)
            else -> receiver.playerTenChanged(model)
        }
    }
}
