package app.builder

import app.data.DataHolder
import kotlinx.coroutines.flow.Flow

/**
 * The build screen's data source: the stored dark-mode flag of the wrapped DataHolder.
 */
class BuilderDataRepository(private val dataHolder: DataHolder) {
    fun observeDarkMode(): Flow<Boolean> = dataHolder.observeDarkMode()
}
