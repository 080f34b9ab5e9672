package app.seed

import com.teldenia.football.R
import football.model.UltimateCardAsset
import serialization.Serializers
import serialization.SerializableCardAsset
import java.io.BufferedReader
import kotlinx.serialization.builtins.ListSerializer

class CardSeeder(private val dependencies: SeedDependencies) {
    suspend fun seed() {
        val json = dependencies.context.resources.openRawResource(R.raw.fc25_cards)
            .bufferedReader().use(BufferedReader::readText)
        val instructions = Serializers.json.decodeFromString(
            ListSerializer(SerializableCardAsset.serializer()),
            json
        ).map {
            UltimateCardAsset(id = it.id, year = "25", name = it.name, imageUrl = it.imageUrl)
        }
        // The old year-25 rows are removed only after the whole file has decoded, so malformed
        // JSON throws before anything is deleted.
        dependencies.seedSource.deleteByYear("25")
        dependencies.seedSource.insertAdapter(instructions)
        // This is set last, so a failed delete or insert leaves the seed unmarked.
        dependencies.seededFlag.markSeeded(true)
    }
}
