// What the player search loaders and handlers call on the view model, its DAOs and its state,
// under the names they use: Room queries (bound parameters) over player_table,
// legend_player_table and favorite_player_table, Kotlin named copies of the state, and the
// starter the view model runs to fill its lists.
package app.playersearch

import android.database.Cursor
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import app.database.FavoritePlayerDao
import app.database.LegendPlayerDao
import app.database.PlayerTableDao
import app.player.data.PlayerDaoImpl
import app.ralraren.DbUpdateKeys
import com.teldenia.football.ui.components.player_search_dialog.PlayerSearchDialogViewModel
import football.model.FavoritePlayer
import football.model.LegendPlayer
import football.model.PlayerModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import playersearch.PlayerFilterState
import playersearch.PlayerImageSource
import java.util.UUID

/** Named-argument builder for the Java PlayerModel; `name` alone makes a user-created player. */
fun PlayerModel(
    name: String? = null,
    playerId: String? = null,
    playerName: String? = null,
    playerNameUnaccented: String? = null,
    playerImageUrl: String? = null,
    isFavorite: Boolean = false,
): PlayerModel {
    // playerName wins over name; for example PlayerModel(name = "Ana") shows "Ana", gets a random
    // UUID id and is marked user-created, since name is set and playerName is not.
    val shownName = playerName ?: name ?: ""
    // Bits: 8 = placeholder image, 16 = empty long name, 64 = empty rating colour, 512 = empty
    // favourite timestamp, 0xFFF000 = empty position and stats (no arguments for those here).
    val mask = (if (playerImageUrl == null) 8 else 0) or 16 or 64 or 512 or 0xFFF000
    return PlayerModel(
        playerId ?: UUID.randomUUID().toString(), shownName, playerNameUnaccented ?: shownName,
        playerImageUrl ?: "", "", name != null && playerName == null, isFavorite, "", false, mask
    )
}

// ---- the state under the loaders' names -------------------------------------------------------

/** Search history / top players list: the dialog's recent players. */
val PlayerImageSource.players: List<PlayerModel> get() = recentPlayers
/**
 * These loader names read fields of other names: displayedPlayers is topPlayers,
 * legendPagingUseCase is searchResults, favoritePagingUseCase is selectedPlayers.
 */
val PlayerImageSource.displayedPlayers: List<PlayerModel> get() = topPlayers
val PlayerImageSource.legendPagingUseCase: List<PlayerModel> get() = searchResults
val PlayerImageSource.favoritePagingUseCase: List<FavoritePlayer> get() = selectedPlayers

/**
 * The constructor takes searchResults, topPlayers, recentPlayers and selectedPlayers first;
 * customPlayers, isLoading and isSubscribed are always carried over unchanged.
 */
fun PlayerImageSource.copy(
    players: List<PlayerModel> = recentPlayers,
    displayedPlayers: List<PlayerModel> = topPlayers,
    legendPagingUseCase: List<PlayerModel> = searchResults,
    favoritePagingUseCase: List<FavoritePlayer> = selectedPlayers,
    pagingState: PlayerFilterState = this.pagingState,
): PlayerImageSource = PlayerImageSource(
    legendPagingUseCase, displayedPlayers, players, favoritePagingUseCase, customPlayers, isLoading, isSubscribed, pagingState,
)

// ---- the view model under the loaders' names --------------------------------------------------

val PlayerSearchDialogViewModel.topPlayersUseCase: PlayerDaoImpl get() = playerSortUseCase
val PlayerSearchDialogViewModel.preferencesRepository: DbUpdateKeys get() = playerSearchState
val PlayerSearchDialogViewModel.searchHistoryUseCase: PlayerDaoImpl get() = playerFilterUseCase

/** True while the seeded database is marked updated: the lists are reloaded on each true. */
val DbUpdateKeys.refreshFlow: Flow<Boolean> get() = dataStore.data.map { it[key] ?: false }

fun PlayerSearchDialogViewModel.deselectPlayer(player: PlayerModel) =
    PlayerSearchDialogViewModel.deselectPlayer(this, player)

/** Search results: players whose unaccented name contains the query. */
suspend fun PlayerSearchDialogViewModel.searchPlayers(query: String) {
    // isLoading goes true before the query and false together with the results in one update; if
    // the query throws, it stays true.
    playersState.update { it.copy(isLoading = true) }
    // The query is bound as a parameter, not spliced into the SQL, and the pattern wraps it in
    // wildcards, so % or _ typed into it also act as wildcards, and SQLite matches ASCII letters
    // without regard to case.
    val found = playerFilterUseCase.playerDao.database.players(
        "SELECT * FROM player_table WHERE playerNameUnaccented LIKE '%' || ? || '%' ORDER BY playerName LIMIT 50", query)
    playersState.update { it.copy(searchResults = found, isLoading = false) }
}

/** Recent tab: legends whose name contains the query. */
suspend fun PlayerSearchDialogViewModel.loadPlayers(query: String) {
    // Legends fill recentPlayers after mapping, each with its name as playerId; isLoading is not
    // touched.
    val found = playerSortUseCase.legendPlayerDao.database.legends(
        "SELECT * FROM legend_player_table WHERE name LIKE '%' || ? || '%' ORDER BY name LIMIT 50", query)
    playersState.update { it.copy(recentPlayers = found.map { l -> l.toPlayerModel() }) }
}

/** Shortlist: favourites whose name contains the query. */
suspend fun PlayerSearchDialogViewModel.filterPlayers(query: String) {
    // No LIMIT here: every matching favourite is read, newest timestamp first, into
    // selectedPlayers.
    val found = searchSyncUseCase.favoriteDao.favorites(
        "SELECT * FROM favorite_player_table WHERE name LIKE '%' || ? || '%' ORDER BY favoriteTimestamp DESC", query)
    playersState.update { it.copy(selectedPlayers = found) }
}

/** Clears the search when the dialog closes. */
fun PlayerSearchDialogViewModel.reset() {
    // Only the search results and the loading flag change; the recent, top, shortlist and custom
    // lists stay.
    playersState.update { it.copy(searchResults = emptyList(), isLoading = false) }
}

/** Custom-player tab: clears the typed search results. */
fun PlayerSearchDialogViewModel.clearSearch() = reset()

/** Starts the loaders that fill the dialog's lists (run by the view model when built). */
fun startPlayerSearchLoaders(model: PlayerSearchDialogViewModel) {
    // Each loader runs in its own IO coroutine in the view model's scope, so they finish in any
    // order; update retries on a concurrent write rather than losing it.
    model.viewModelScope.launch(Dispatchers.IO) { loadFavoritePlayers(model) }
    model.viewModelScope.launch(Dispatchers.IO) { loadLegendPlayers(model) }
    model.viewModelScope.launch(Dispatchers.IO) { observeLegendPlayers(model) }
    model.viewModelScope.launch(Dispatchers.IO) { observeSearchHistory(model) }
    model.viewModelScope.launch(Dispatchers.IO) { observeFavoritePlayers(model) }
    // The Custom tab: the players made in the player designer.
    model.viewModelScope.launch(Dispatchers.IO) {
        // Read once, when the loaders start.
        val created = model.teamSearchUseCase.playerDao.getUserCreatedPlayers()
        model.players.update { it.copy(customPlayers = created) }
    }
}

// ---- DAO queries -----------------------------------------------------------------------------

/** Top players: legends (first 20 by name) or players (first 20 by overall). */
suspend fun PlayerDaoImpl.loadTopPlayers(legends: Boolean): List<PlayerModel> =
    if (legends) {
        // Legends are ordered by name, not rating; the 20 is bound as a long parameter.
        legendPlayerDao.database.legends("SELECT * FROM legend_player_table ORDER BY name LIMIT ?", 20).map { it.toPlayerModel() }
    } else {
        // Only rows with createdByUser = 0, so players made in the designer never appear among top
        // players.
        playerDao.database.players("SELECT * FROM player_table WHERE createdByUser = 0 ORDER BY overall DESC LIMIT ?", 20)
    }

/** Search history: the players most recently marked favourite. */
fun PlayerDaoImpl.observe(): Flow<List<PlayerModel>> = flow {
    // A flow that emits one snapshot and completes; later table changes do not reach its
    // collector. The same holds for pageSource and getAllLegendPlayers below.
    emit(playerDao.database.players(
        "SELECT * FROM player_table WHERE favoriteTimestamp != ? ORDER BY favoriteTimestamp DESC LIMIT 20", ""))
}

/** The player list shown before any search: the first 50 players by overall. */
fun PlayerTableDao.pageSource(): Flow<List<PlayerModel>> = flow {
    emit(database.players("SELECT * FROM player_table ORDER BY overall DESC LIMIT ?", 50))
}

fun LegendPlayerDao.getAllLegendPlayers(): Flow<List<LegendPlayer>> = flow {
    emit(database.legends("SELECT * FROM legend_player_table ORDER BY name LIMIT ?", 500))
}

/** One page of the favourites shortlist, newest first. */
fun FavoritePlayerDao.getFavoritePlayers(pageSize: Int, offset: Int): List<FavoritePlayer> =
    favorites("SELECT * FROM favorite_player_table ORDER BY favoriteTimestamp DESC LIMIT ? OFFSET ?", pageSize, offset)

/**
 * playerName is set, so the result is never marked user-created; the legend's name doubles as its
 * playerId, matching how updateFavorite keys legends.
 */
private fun LegendPlayer.toPlayerModel() = PlayerModel(
    playerId = name, playerName = name, playerNameUnaccented = nameUnaccented ?: "", playerImageUrl = imageUrl, isFavorite = isFavorite,
)

private fun <T> RoomDatabase.rows(sql: String, args: Array<out Any>, row: (Cursor) -> T): List<T> {
    // A pooled statement sized to the argument count; it goes back to the pool in the finally
    // block.
    val statement = RoomSQLiteQuery.acquire(sql, args.size)
    // SQLite parameters are 1-based, hence i + 1; an Int such as 20 binds as a long, anything else
    // as its toString text.
    args.forEachIndexed { i, a -> if (a is Int) statement.bindLong(i + 1, a.toLong()) else statement.bindString(i + 1, a.toString()) }
    val cursor = query(this, statement, false, null)
    try {
        val out = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) out.add(row(cursor))
        return out
    } finally {
        // The cursor closes before the statement is released, and both happen even when a row
        // mapper throws.
        cursor.close()
        statement.release()
    }
}

/**
 * A missing column (index -1) and an SQL NULL both give null.
 */
private fun Cursor.str(column: String): String? = getColumnIndex(column).let { if (it < 0 || isNull(it)) null else getString(it) }
private fun Cursor.bool(column: String): Boolean = getColumnIndex(column).let { it >= 0 && getInt(it) != 0 }

/**
 * Unlike the other columns, ratingValue must exist: getColumnIndexOrThrow throws for a result
 * without it. Stats such as overall are read as text.
 */
private fun RoomDatabase.players(sql: String, vararg args: Any): List<PlayerModel> = rows(sql, args) { c ->
    PlayerModel(
        c.str("playerId") ?: "", c.str("playerName") ?: "", c.str("playerNameUnaccented") ?: "", c.str("playerImageUrl") ?: "",
        c.str("playerLongName") ?: "", c.getDouble(c.getColumnIndexOrThrow("ratingValue")), c.str("ratingColor") ?: "",
        c.bool("createdByUser"), c.bool("isFavorite"), c.str("favoriteTimestamp") ?: "", c.bool("isPlayerRender"), c.bool("isWomen"),
        c.str("playerPosition") ?: "", c.str("playerPositionCategory") ?: "", c.str("overall") ?: "", c.str("value") ?: "",
        c.str("age") ?: "", c.str("skillMoves") ?: "", c.str("pace") ?: "", c.str("shooting") ?: "", c.str("passing") ?: "",
        c.str("dribbling") ?: "", c.str("defending") ?: "", c.str("physic") ?: "",
    )
}

/**
 * nameUnaccented stays nullable here; toPlayerModel replaces null later.
 */
private fun RoomDatabase.legends(sql: String, vararg args: Any): List<LegendPlayer> = rows(sql, args) { c ->
    LegendPlayer(c.str("name") ?: "", c.str("nameUnaccented"), c.str("imageUrl") ?: "", c.bool("isFavorite"))
}

/**
 * favoriteTimestamp is required and read as a long, so a result without it throws.
 */
private fun FavoritePlayerDao.favorites(sql: String, vararg args: Any): List<FavoritePlayer> = database.rows(sql, args) { c ->
    FavoritePlayer(c.str("id") ?: "", c.str("parentId") ?: "", c.str("name") ?: "", c.str("nameUnaccented"), c.str("imageUrl") ?: "",
        c.getLong(c.getColumnIndexOrThrow("favoriteTimestamp")))
}
