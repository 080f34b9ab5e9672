/*
 * Declares the contract of the home screen's view model. It covers state flows of HomeScreenState
 * and setters for the team's formation, pitch, kit, name and player size. It also covers the
 * player search and filter, and saving and sharing bitmaps. Each of the eleven pitch slots gets a
 * player setter and an offset update.
 */
package app.home

import android.app.Activity
import android.graphics.Bitmap
import football.model.Formation
import football.model.Kit
import football.model.PlayerModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// What the home screen (team builder) calls on its view model; HomeScreenViewModel implements it.
// The home UI and bindings (app/football/bindings) name these
// members on HomeScreenHost (and, in other files, HomeScreenActions).
interface HomeScreenHost {
    /**
     * state exposes the screen state read-only, while mutableState and uiState expose it writable,
     * so holders of this interface can set the state directly.
     */
    val state: StateFlow<HomeScreenState>
    val mutableState: MutableStateFlow<HomeScreenState>
    val uiState: MutableStateFlow<HomeScreenState>

    fun setFormation(formation: Formation)
    fun setPitchId(pitchId: String)
    fun selectKit(kit: Kit)
    fun setTeamName(input: String)
    fun clearError()
    fun resetSelection()
    fun updatePlayerSize(size: Float)
    /**
     * The event is typed Any, so nothing is checked at compile time; the implementation decides
     * what it accepts.
     */
    fun navigate(event: Any)

    // Player search from a pitch slot's dialog (PlayerCard): the typed query, and the filter that
    // narrows the state's first 40 players to filteredPlayers.
    fun onPlayerSearch(query: String)
    fun onPlayerFilter(state: HomeScreenState, query: String)

    /**
     * saveImage accepts a null bitmap, shareImage requires one.
     */
    fun saveImage(activity: Activity, bitmap: Bitmap?)
    fun shareImage(activity: Activity, pitchBitmap: Bitmap)

    /**
     * One setter per slot, one through eleven; the number in the name picks the slot.
     */
    fun playerOneChanged(player: PlayerModel)
    fun playerTwoChanged(player: PlayerModel)
    fun playerThreeChanged(player: PlayerModel)
    fun playerFourChanged(player: PlayerModel)
    fun playerFiveChanged(player: PlayerModel)
    fun playerSixChanged(player: PlayerModel)
    fun playerSevenChanged(player: PlayerModel)
    fun playerEightChanged(player: PlayerModel)
    fun playerNineChanged(player: PlayerModel)
    fun playerTenChanged(player: PlayerModel)
    fun playerElevenChanged(player: PlayerModel)

    fun updatePlayerOneOffsets(x: Float, y: Float)
    fun updatePlayerTwoOffsets(x: Float, y: Float)
    fun updatePlayerThreeOffsets(x: Float, y: Float)
    fun updatePlayerFourOffsets(x: Float, y: Float)
    fun updatePlayerFiveOffsets(x: Float, y: Float)
    fun updatePlayerSixOffsets(x: Float, y: Float)
    fun updatePlayerSevenOffsets(x: Float, y: Float)
    fun updatePlayerEightOffsets(x: Float, y: Float)
    fun updatePlayerNineOffsets(x: Float, y: Float)
    fun updatePlayerTenOffsets(x: Float, y: Float)
    fun updatePlayerElevenOffsets(x: Float, y: Float)
}

/** The name the home screen's panels and coroutines (app/home) give the same interface. */
typealias HomeScreenActions = HomeScreenHost
