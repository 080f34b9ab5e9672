/*
 * A cold Flow<Boolean>: every collect subscribes to the source anew, maps each preferences value
 * to the dark-mode key's flag, false while missing, and passes each result to the collector.
 */
package app.reflect

// The dark-mode flow DataHolder.buildModel returns: the data store's preferences mapped to the
// flag under DarkModeKeys.key, false while unset.

import androidx.datastore.preferences.core.Preferences
import app.ralraren.DarkModeKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class DataModel(
    private val source: Flow<Preferences>,
    private val keys: DarkModeKeys,
    // Which setting of the shared flow class this is; 3 is the dark-mode flag.
    private val kind: Int
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.map { it[keys.key] ?: false }.collect(collector)
    }
}
