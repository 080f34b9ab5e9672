/*
 * An immutable value whose equals, hashCode and toString cover all four fields. The primary
 * constructor takes the seeder's parameter names. The secondary one serves decoding: it checks
 * that the required elements were seen and turns any element not seen into its default before
 * delegating.
 */
package football.model

import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A legend in the shop and player search (legend_player_table, serial name
 * com.teldenia.football.model.LegendPlayer; LegendPlayerSerializer reads and writes it).
 * The constructor takes the seeder's parameter names; the fields carry the column names.
 */
class LegendPlayer(
    playerName: String,
    playerNameUnaccented: String? = null,
    playerImageUrl: String,
    isFavorite: Boolean = false,
) {
    @JvmField val name: String = playerName
    @JvmField val nameUnaccented: String? = playerNameUnaccented
    @JvmField val imageUrl: String = playerImageUrl
    @JvmField val isFavorite: Boolean = isFavorite

    /** Decoding constructor: bit i of seen is set when element i was read; name and image_url are required. */
    constructor(seen: Int, name: String?, nameUnaccented: String?, imageUrl: String?, isFavorite: Boolean) : this(
        checkSeen(seen, name), if (seen and 2 == 0) null else nameUnaccented, imageUrl ?: "", if (seen and 8 == 0) false else isFavorite
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegendPlayer) return false
        return name == other.name && nameUnaccented == other.nameUnaccented && imageUrl == other.imageUrl && isFavorite == other.isFavorite
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + (nameUnaccented?.hashCode() ?: 0)
        result = result * 31 + imageUrl.hashCode()
        return result * 31 + isFavorite.hashCode()
    }

    override fun toString(): String =
        "LegendPlayer(name=$name, nameUnaccented=$nameUnaccented, imageUrl=$imageUrl, isFavorite=$isFavorite)"

    companion object {
        fun serializer(): kotlinx.serialization.KSerializer<*> = LegendPlayerSerializer.INSTANCE

        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        private fun checkSeen(seen: Int, name: String?): String {
            // 5 is bits 1 and 4, that is name and image_url. Example: seen = 5 builds a player
            // with nameUnaccented null and isFavorite false. seen = 1 throws MissingFieldException
            // before any field is set, because this check runs as the first constructor argument.
            if (seen and 5 != 5) throwMissingFieldException(seen, 5, LegendPlayerSerializer.descriptor)
            return name ?: ""
        }
    }
}
