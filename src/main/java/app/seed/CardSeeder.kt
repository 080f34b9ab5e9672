/*
 * Reads the bundled card JSON, turns each entry into a card asset tagged with year "25", replaces
 * every stored card of that year with them, and only then marks the database as seeded.
 */
package app.seed

import com.teldenia.football.R
import football.model.UltimateCardAsset
import serialization.Serializers
import serialization.SerializableCardAsset
import java.io.BufferedReader
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

class CardSeeder(private val dependencies: SeedDependencies) {
    suspend fun seed() {
        val json = dependencies.context.resources.openRawResource(R.raw.fc25_cards)
            .bufferedReader().use(BufferedReader::readText)
        val instructions = Serializers.json.decodeFromString(
            ListSerializer(SerializableCardAsset.Companion.serializer() as KSerializer<SerializableCardAsset>),
            json
        ).map {
            UltimateCardAsset(it.id, "25", it.name, it.imageUrl)
        }
        // Decoding runs before this delete, so a malformed resource throws before any stored card
        // is removed.
        dependencies.seedSource.deleteByYear("25")
        dependencies.seedSource.insert(instructions)
        dependencies.database.markSeeded(true)
    }
}
