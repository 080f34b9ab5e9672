package app.ralraren

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first

class CardAssetSeedCheck(private val store: DataStore<Preferences>) {
    companion object {
        private val SEEDED_KEY = booleanPreferencesKey("ultimateCardAssetsSeeded1")
    }

    /**
     * A missing key counts as not seeded, and only the first snapshot the store emits is read.
     */
    suspend fun isRalraRenSeeded(): Boolean = store.data.first()[SEEDED_KEY] ?: false
}
