/*
 * Implements both the get and the set use case over one AppUsageKeys store, so reads and writes
 * share the same stored count.
 */
package app.usage

// Reads and stores the app usage count ("appUsageCountKey") through its AppUsageKeys.

import app.getusage.GetAppUsageCountUseCase
import app.ralraren.AppUsageKeys
import app.ralraren.appUsageCount
import app.ralraren.saveAppUsageCount
import app.setusage.SetAppUsageCountUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class AppUsageCountUseCase(private val keys: AppUsageKeys) : GetAppUsageCountUseCase, SetAppUsageCountUseCase {

    /** Every stored count, starting with the current one. */
    val appUsageCount: Flow<Int> get() = keys.appUsageCount

    override suspend fun invoke(): Int = currentCount()

    /**
     * first() suspends until the flow emits and then stops collecting, so each call returns a
     * single snapshot.
     */
    override suspend fun currentCount(): Int = keys.appUsageCount.first()

    override suspend fun invoke(count: Int) = keys.saveAppUsageCount(count)
}
