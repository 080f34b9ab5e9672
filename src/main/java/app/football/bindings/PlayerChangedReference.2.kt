package app.football.bindings

import app.home.HomeScreenHost
import football.model.PlayerModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Name of the host method this reference reports through reflection for the given index. */
private fun playerChangedName(index: Int): String =
    when (index) {
        // Indexes 0 to 29 repeat every 11. For example, 14 mod 11 = 3 gives playerThreeChanged,
        // and 0, 11 and 22 reach else.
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
 * Bound reference of arity 1 on host. Its reported name and descriptor must name the method that
 * dispatchPlayerChanged calls for the same index.
 */
class PlayerChangedReference(
    val index: Int,
    private val host: HomeScreenHost
) : FunctionReferenceImpl(
    1,
    host,
    HomeScreenHost::class.java,
    playerChangedName(index),
    playerChangedName(index) + "(Lcom/teldenia/football/model/PlayerModel;)V",
    0
), (PlayerModel) -> Unit {
    override fun invoke(model: PlayerModel) {
        dispatchPlayerChanged(model)
    }

    fun dispatchPlayerChanged(model: PlayerModel) {
        when (index) {
            // Keep these branches in step with playerChangedName so invoke runs the method the
            // reference reports.
            0, 11, 22 -> host.playerSixChanged(model)
            1, 12, 23 -> host.playerFiveChanged(model)
            2, 13, 24 -> host.playerFourChanged(model)
            3, 14, 25 -> host.playerThreeChanged(model)
            4, 15, 26 -> host.playerTwoChanged(model)
            5, 16, 27 -> host.playerOneChanged(model)
            6, 17, 28 -> host.playerElevenChanged(model)
            7, 18 -> host.playerTenChanged(model)
            8, 19 -> host.playerNineChanged(model)
            9, 20 -> host.playerEightChanged(model)
            10, 21 -> host.playerSevenChanged(model)
            else -> host.playerTenChanged(model)
        }
    }
}
