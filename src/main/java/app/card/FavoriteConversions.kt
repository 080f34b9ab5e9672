package app.card

import football.model.FavoritePlayer
import football.model.PlayerModel

/** The favourites-table row of a player, stamped with the time it became a favourite. */
fun withDuration(player: PlayerModel, favoriteTimestamp: Long): FavoritePlayer = FavoritePlayer(
    player.playerId.orEmpty(),
    player.playerId.orEmpty(),
    player.playerName.orEmpty(),
    player.playerNameUnaccented.orEmpty(),
    player.playerImageUrl.orEmpty(),
    favoriteTimestamp,
)
