package app.playersearch

import com.teldenia.football.ui.components.player_search_dialog.PlayerSearchDialogViewModel
import kotlinx.coroutines.flow.update

/** Loads the next page of favorites; an empty page marks the paging as ended. */
internal suspend fun loadFavoritePlayers(model: PlayerSearchDialogViewModel) {
    val paging = model.players.value.pagingState
    val favorites =
        model.searchSyncUseCase.favoriteDao.getFavoritePlayers(paging.pageSize, paging.offset)
    model.players.update { st ->
        if (favorites.isEmpty()) {
            // An empty page sets isEnd and keeps the offset, so paging can stop.
            st.copy(pagingState = paging.copy(isEnd = true))
        } else {
            // Offset advances by pageSize, e.g. 20 + 20 = 40; the new page goes after earlier
            // favorites.
            st.copy(
                pagingState =
                    paging.copy(offset = paging.offset + paging.pageSize),
                favoritePagingUseCase = st.favoritePagingUseCase + favorites,
            )
        }
    }
}
