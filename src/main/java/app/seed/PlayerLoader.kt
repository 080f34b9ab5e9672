/*
 * Fills the player table from a bundled JSON resource. The file is decoded into PlayerDto objects.
 * Each one becomes a PlayerModel with an id taken from its image URL or fixed for two names, a
 * name without diacritics, an image link built from that id, and a signed flag set when
 * existingList holds a player with the same id. A second pass shortens each display name in place,
 * and the players are then inserted in batches. The function is suspend, so it must be called from
 * a coroutine, and it changes dispatcher nowhere in its own code.
 */
package app.seed

// loadPlayers (PlayerSeedTask calls it as PlayerLoader.loadPlayers).

import android.content.Context
import app.data.PlayerDto
import app.database.PlayerTableDao
import football.model.FavoritePlayer as SavedPlayer
import football.model.PlayerModel as Player
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import util.stripDiacritics

object PlayerLoader {
    @JvmStatic
    suspend fun loadPlayers(
        context: Context,
        resId: Int,
        repo: PlayerTableDao,
        excludeDefaultPlayers: Boolean,
        existingList: List<SavedPlayer>
    ) {
        // The whole raw resource is read into memory, and use closes the reader even when reading
        // fails.
        val jsonString = context.resources.openRawResource(resId).bufferedReader().use { reader ->
            reader.readText()
        }
        // The default Json configuration is used, so a key in the file that PlayerDto does not
        // declare makes decoding throw and nothing is inserted.
        val players = (Json.decodeFromString(ListSerializer(PlayerDto.serializer()), jsonString) as Iterable<PlayerDto>).map { dto ->
            val card_id = dto.imageUrl
            // Two names are mapped to fixed ids whatever their image URL is. A null imageUrl gives
            // an empty id.
            val rate = if (dto.name == "Sergio Ramos") {
                "155862"
            } else if (dto.name == "Andres Iniesta") {
                "41"
            } else if (card_id == null) {
                ""
            } else {
                // The id is the text between "player-portraits/p" and ".png?"; for example
                // ".../player-portraits/p158023.png?v=1" gives "158023". If a marker is missing,
                // substringBefore or substringAfter returns the whole text at that step.
                var img_id = card_id.substringBefore(".png?").substringAfter("player-portraits/p")
                // An id of 5 characters gets a leading zero, so "12345" becomes "012345".
                if (img_id.length == 5) {
                    img_id = "0$img_id"
                }
                img_id
            }
            // playerName gets the name without diacritics, and the original name is kept as both
            // the second and the fifth argument.
            val playerName = dto.name.stripDiacritics()
            val nameOther = dto.name
            val img_link = if (rate == "20801") {
                "https://cdn.sofifa.net/players/020/801/25_240.png"
            } else if (rate == "155862") {
                "https://cdn.futbin.com/content/fifa24/img/players/155862.png"
            } else if (rate == "41") {
                "https://cdn.futbin.com/content/fifa22/img/players/41.png"
            } else {
                // The first three characters and the rest become two path segments, so "158023"
                // gives "158/023".
                val substring = rate.take(3)
                // An id shorter than four characters leaves the second segment empty, and the
                // empty id from a null imageUrl gives two empty segments.
                val substring2 = rate.drop(3)
                "https://cdn.sofifa.net/players/$substring/$substring2/25_240.png"
            }
            // This is a linear scan of existingList for each player, comparing the derived id with
            // the saved id.
            val isSignedPlayer = existingList.any { saved ->
                saved.id == rate
            }
            // The arguments are positional, and the ninth one is the excludeDefaultPlayers flag
            // passed to this call.
            Player(
                rate,
                dto.name,
                playerName,
                img_link,
                nameOther,
                false,
                isSignedPlayer,
                null,
                excludeDefaultPlayers,
                16774880
            )
        }.map {
            // This second pass reads the diacritic-free playerName and overwrites it, so the
            // stored player's other name fields are unchanged.
            val name = it.playerName
            // limit 0 means no limit on the number of parts. An empty name still splits into one
            // part, so it is kept unchanged.
            val nameSplit = name.split(" ", limit = 0)
            // Both fixed short forms match anywhere in the name, and they are checked before the
            // general rule. For example, "Ana Maria Silva" splits into three words and becomes "A.
            // Maria Silva".
            val shortenName = if (name.contains("Neymar")) {
                "Neymar Jr"
            } else if (name.contains("Cristiano Ronaldo")) {
                "C. Ronaldo"
            } else if (nameSplit.size > 1) {
                // A name with more than one word keeps only the first letter of its first word,
                // followed by ". ", before the remaining text.
                val last = nameSplit.drop(1)
                "${nameSplit[0].take(1)}." + " " + last.joinToString(" ")
            } else {
                name
            }
            // The same object is changed in place and returned, so the list of models from the
            // first pass is what gets stored.
            it.playerName = shortenName
            it
        }
        // Players are stored in batches of at most 300. For example, 650 players go in as 300, 300
        // and 50.
        players.chunked(300).forEach { list ->
            repo.insertAll(list)
        }
    }
}
