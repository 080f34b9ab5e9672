/*
 * Each interface declares only the operations callers use on one table, so callers can depend on
 * these contracts and not on the concrete DAO classes. Writes are suspend functions. The two list
 * reads return Flow, while getFavoritePlayers returns a plain List on the caller's thread.
 */
package app.database

import football.model.CreatedKit
import football.model.DraftTeam
import football.model.FavoritePlayer
import football.model.Flag
import football.model.Kit
import football.model.LegendPlayer
import football.model.PlayerModel
import football.model.PlayerRender
import football.model.SavedTeam
import football.model.WelteFen
import kotlinx.coroutines.flow.Flow

// The app's Room DAO interfaces; the classes of this package named in each comment implement them.

/** club_badge_table (ProfileDao). */
interface ProfileDaoContract {
    suspend fun deleteAll()
    suspend fun insert(badges: List<WelteFen>)
}

/** created_kit_table (PlayerDao). */
interface PlayerDaoContract {
    suspend fun insert(kit: CreatedKit)
    suspend fun delete(id: Int)
    fun getCreatedKits(): Flow<List<CreatedKit>>
}

/** flag_table (FavoriteDao). */
interface FavoriteDaoContract {
    suspend fun insertAll(flags: List<Flag>)
}

/** favorite_player_table (FavoritePlayerDao). */
interface FavoritePlayerDaoContract {
    /**
     * This is the only read that is neither suspend nor Flow, so the caller chooses the thread it
     * blocks.
     */
    fun getFavoritePlayers(): List<FavoritePlayer>
    suspend fun insert(player: FavoritePlayer)
    suspend fun delete(id: String)
}

/** kit_table (KitDao2). */
interface KitDao2Contract {
    fun getKits(): Flow<List<Kit>>
    /**
     * Returns null when no kit has this id.
     */
    suspend fun getKit(id: String): Kit?
    suspend fun insert(kits: List<Kit>)
    suspend fun delete(id: String)
}

/** legend_player_table (LegendPlayerDao). */
interface LegendPlayerDaoContract {
    suspend fun deleteAll()
    suspend fun insertAll(legends: List<LegendPlayer>)
    /**
     * Rows are picked by name here, while setFavorite in PlayerTableDaoContract takes a player id.
     */
    suspend fun setFavorite(name: String, isFavorite: Boolean)
    suspend fun deleteByName(name: String)
}

/** player_table (PlayerTableDao). */
interface PlayerTableDaoContract {
    suspend fun insert(player: PlayerModel)
    suspend fun insertAll(players: List<PlayerModel>)
    suspend fun deleteById(playerId: String)
    suspend fun deleteAll()
    suspend fun setFavorite(playerId: String, isFavorite: Boolean)
}

/** player_render_table (PlayerRenderTableDao). */
interface PlayerRenderTableDaoContract {
    suspend fun deleteAll()
    suspend fun insert(renders: List<PlayerRender>)
}

/** draft_team_table (LegendDao). */
interface LegendDaoContract {
    /**
     * Returns null when no draft team is stored.
     */
    suspend fun getDraftTeam(): DraftTeam?
    suspend fun insert(draftTeam: DraftTeam)
}

/** saved_team_table (TeamDao). */
interface TeamDaoContract {
    /**
     * Returns null when no saved team has this id.
     */
    suspend fun getSavedTeamById(id: Int): SavedTeam?
    suspend fun insert(savedTeam: SavedTeam)
}
