/*
 * Contract for storing the app usage count, which callers invoke as a suspending function.
 */
package app.setusage

// Stores the app usage count (AppUsageCountUseCase implements it).
interface SetAppUsageCountUseCase {
    suspend operator fun invoke(count: Int)
}
