package app.getusage

// Reads the stored app usage count (AppUsageCountUseCase implements it).
interface GetAppUsageCountUseCase {
    /** The stored count, 0 while none was stored. */
    suspend operator fun invoke(): Int

    /** Same value as invoke(): the count as it is now. */
    suspend fun currentCount(): Int
}
