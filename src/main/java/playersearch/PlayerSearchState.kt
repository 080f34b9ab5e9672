/*
 * Both types are immutable data classes, so every change makes a new instance through copy, and
 * instances compare by value. A fresh PlayerImageSource has every list empty, both flags false,
 * and paging at offset 0 with pages of 20, not yet ended.
 */
package playersearch

import football.model.FavoritePlayer
import football.model.PlayerModel

// State of the player search dialog (PlayerSearchDialogViewModel.players).

/** Where the favourites shortlist is in its paging: page size, next offset, and whether it ended. */
data class PlayerFilterState(
    val pageSize: Int = 20,
    val offset: Int = 0,
    val isEnd: Boolean = false,
)

/**
 * The dialog's lists: search results, top players, recent players (each player carries its
 * favourite flag), the favourites shortlist, the user's custom players, two flags and the paging.
 */
data class PlayerImageSource(
    @JvmField val searchResults: List<PlayerModel> = emptyList(),
    @JvmField val topPlayers: List<PlayerModel> = emptyList(),
    @JvmField val recentPlayers: List<PlayerModel> = emptyList(),
    @JvmField val selectedPlayers: List<FavoritePlayer> = emptyList(),
    @JvmField val customPlayers: List<PlayerModel> = emptyList(),
    @JvmField val isLoading: Boolean = false,
    @JvmField val isSubscribed: Boolean = false,
    @JvmField val pagingState: PlayerFilterState = PlayerFilterState(),
) {
    /**
     * A null list or paging argument also keeps the source's value. The two booleans cannot be
     * null, so they are kept only through bits 32 and 64. Example: mask 96 with a new
     * searchResults and nulls elsewhere replaces only searchResults. Mask 0 with the same
     * arguments also sets isLoading and isSubscribed to whatever booleans were passed.
     */
    companion object {
        /**
         * Java's copy: a field whose bit is set in mask (1 searchResults … 128 pagingState) is kept
         * from source, the others take the argument. customPlayers (bit 16) has no argument and is
         * always kept.
         */
        @JvmStatic
        fun copy(
            source: PlayerImageSource,
            searchResults: List<PlayerModel>?,
            topPlayers: List<PlayerModel>?,
            recentPlayers: List<PlayerModel>?,
            selectedPlayers: List<FavoritePlayer>?,
            isLoading: Boolean,
            isSubscribed: Boolean,
            pagingState: PlayerFilterState?,
            mask: Int,
        ): PlayerImageSource = PlayerImageSource(
            if (mask and 1 != 0 || searchResults == null) source.searchResults else searchResults,
            if (mask and 2 != 0 || topPlayers == null) source.topPlayers else topPlayers,
            if (mask and 4 != 0 || recentPlayers == null) source.recentPlayers else recentPlayers,
            if (mask and 8 != 0 || selectedPlayers == null) source.selectedPlayers else selectedPlayers,
            source.customPlayers,
            if (mask and 32 != 0) source.isLoading else isLoading,
            if (mask and 64 != 0) source.isSubscribed else isSubscribed,
            if (mask and 128 != 0 || pagingState == null) source.pagingState else pagingState,
        )
    }
}

/** What the search dialog's rows call back into: pick a player (and its favourite state), or drop one. */
interface PlayerSelectionListener {
    /**
     * This method gets the whole PlayerModel, while loadPlayer below takes only an id string.
     */
    fun updatePlayerSelection(player: PlayerModel, z: Boolean)
    fun loadPlayer(id: String)
}
