/*
 * Records in a preferences DataStore whether the card assets have been seeded. isRalraRenSeeded
 * reads one snapshot of the store, and markSeeded writes the flag through ExternalFlagSaver.
 */
package app.ralraren

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class CardAssetSeedCheck(private val store: DataStore<Preferences>) {
    companion object {
        private val SEEDED_KEY = booleanPreferencesKey("ultimateCardAssetsSeeded1")
    }

    /**
     * first() takes the current snapshot; a missing key reads as false, so a fresh store reports
     * unseeded.
     */
    suspend fun isRalraRenSeeded(): Boolean = store.data.first()[SEEDED_KEY] ?: false

    /** The flag's key; ExternalFlagSaver writes through it. */
    @JvmField
    val seededFlag: Preferences.Key<Boolean> = SEEDED_KEY

    /** Stores the seeded flag through ExternalFlagSaver. */
    @Suppress("UNCHECKED_CAST")
    suspend fun markSeeded(value: Boolean) {
        store.edit(ExternalFlagSaver(this, value, null) as suspend (MutablePreferences) -> Unit)
    }
}
