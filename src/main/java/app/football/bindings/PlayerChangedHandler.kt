/*
 * Adapts one of eleven single-argument "player changed" methods on a HomeScreenViewModel into a
 * Kotlin function value that takes a PlayerModel. An integer selector, fixed at construction,
 * chooses the target method. The selector is used twice: playerChangedName supplies the callable
 * name and JVM signature passed to FunctionReferenceImpl, and invoke picks which method to call.
 * Every invoke call goes to the receiver passed to the constructor.
 */
package app.football.bindings

import app.home.HomeScreenHost
import football.model.PlayerModel
import com.teldenia.football.viewmodel.HomeScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Callable name the function reference reports for each selector
private fun playerChangedName(selector: Int): String = when (selector) {
    // Names repeat every eleven selectors. Selector 12 gives 12 mod 11 = 1, which maps to
    // "playerEightChanged", the same as selector 1. Selectors 11 and 22 share the 0 slot and fall
    // to the else branch as "playerNineChanged".
    1 -> "playerEightChanged"
    2 -> "playerSevenChanged"
    3 -> "playerSixChanged"
    4 -> "playerFiveChanged"
    5 -> "playerFourChanged"
    6 -> "playerThreeChanged"
    7 -> "playerTwoChanged"
    8 -> "playerOneChanged"
    9 -> "playerElevenChanged"
    10 -> "playerTenChanged"
    11 -> "playerNineChanged"
    12 -> "playerEightChanged"
    13 -> "playerSevenChanged"
    14 -> "playerSixChanged"
    15 -> "playerFiveChanged"
    16 -> "playerFourChanged"
    17 -> "playerThreeChanged"
    18 -> "playerTwoChanged"
    19 -> "playerOneChanged"
    20 -> "playerElevenChanged"
    21 -> "playerTenChanged"
    22 -> "playerNineChanged"
    23 -> "playerEightChanged"
    24 -> "playerSevenChanged"
    25 -> "playerSixChanged"
    26 -> "playerFiveChanged"
    27 -> "playerFourChanged"
    28 -> "playerThreeChanged"
    29 -> "playerTwoChanged"
    else -> "playerNineChanged"
}

/**
 * The FunctionReferenceImpl arguments are arity 1, the bound receiver, HomeScreenHost as the owner
 * class, the callable name, and its JVM descriptor, which takes one PlayerModel and returns void.
 * The same selector therefore decides both the reported name and the dispatch in invoke.
 */
class PlayerChangedHandler(private val selector: Int, receiver: HomeScreenHost) : FunctionReferenceImpl(
    1,
    receiver,
    HomeScreenHost::class.java,
    playerChangedName(selector),
    playerChangedName(selector) + "(Lcom/teldenia/football/model/PlayerModel;)V",
    0
), Function1<PlayerModel, Any?> {
    /**
     * The receiver is stored as a HomeScreenHost but is cast to HomeScreenViewModel on every call,
     * so a receiver of any other type throws ClassCastException here rather than at construction.
     * Selector 12 calls playerEightChanged(p1), matching the name reported for selector 12. The
     * Unit result satisfies the Any? return type of Function1.
     */
    override fun invoke(p1: PlayerModel): Unit = when (this.selector) {
  0 -> (this.receiver as HomeScreenViewModel).playerNineChanged(p1)
  1 -> (this.receiver as HomeScreenViewModel).playerEightChanged(p1)
  2 -> (this.receiver as HomeScreenViewModel).playerSevenChanged(p1)
  3 -> (this.receiver as HomeScreenViewModel).playerSixChanged(p1)
  4 -> (this.receiver as HomeScreenViewModel).playerFiveChanged(p1)
  5 -> (this.receiver as HomeScreenViewModel).playerFourChanged(p1)
  6 -> (this.receiver as HomeScreenViewModel).playerThreeChanged(p1)
  7 -> (this.receiver as HomeScreenViewModel).playerTwoChanged(p1)
  8 -> (this.receiver as HomeScreenViewModel).playerOneChanged(p1)
  9 -> (this.receiver as HomeScreenViewModel).playerElevenChanged(p1)
  10 -> (this.receiver as HomeScreenViewModel).playerTenChanged(p1)
  11 -> (this.receiver as HomeScreenViewModel).playerNineChanged(p1)
  12 -> (this.receiver as HomeScreenViewModel).playerEightChanged(p1)
  13 -> (this.receiver as HomeScreenViewModel).playerSevenChanged(p1)
  14 -> (this.receiver as HomeScreenViewModel).playerSixChanged(p1)
  15 -> (this.receiver as HomeScreenViewModel).playerFiveChanged(p1)
  16 -> (this.receiver as HomeScreenViewModel).playerFourChanged(p1)
  17 -> (this.receiver as HomeScreenViewModel).playerThreeChanged(p1)
  18 -> (this.receiver as HomeScreenViewModel).playerTwoChanged(p1)
  19 -> (this.receiver as HomeScreenViewModel).playerOneChanged(p1)
  20 -> (this.receiver as HomeScreenViewModel).playerElevenChanged(p1)
  21 -> (this.receiver as HomeScreenViewModel).playerTenChanged(p1)
  22 -> (this.receiver as HomeScreenViewModel).playerNineChanged(p1)
  23 -> (this.receiver as HomeScreenViewModel).playerEightChanged(p1)
  24 -> (this.receiver as HomeScreenViewModel).playerSevenChanged(p1)
  25 -> (this.receiver as HomeScreenViewModel).playerSixChanged(p1)
  26 -> (this.receiver as HomeScreenViewModel).playerFiveChanged(p1)
  27 -> (this.receiver as HomeScreenViewModel).playerFourChanged(p1)
  28 -> (this.receiver as HomeScreenViewModel).playerThreeChanged(p1)
  else -> (this.receiver as HomeScreenViewModel).playerTwoChanged(p1)
}
}
