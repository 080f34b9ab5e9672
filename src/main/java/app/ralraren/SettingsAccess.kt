/*
 * Gives each Java *Keys holder a Kotlin read and write for its one DataStore preference; the
 * JvmName makes these functions appear to Java in a class named SettingsAccess. Each read maps the
 * store's data flow to the key's value, so it emits again whenever the store changes. Flags fall
 * back to false, the usage count to 0, and the pitch-reset flag stays null. Each write builds the
 * matching *Saver with the value and a null continuation and hands it to DataStore.edit, which
 * runs it as one transaction.
 */
@file:JvmName("SettingsAccess")

package app.ralraren

// Reads and writes of the app's DataStore settings. The *Keys holders (Java) keep only the store
// and the key; the reads are flows over the store, and the writes go through the matching *Saver
// edit blocks.

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Runs one of the Java *Saver edit blocks (a SuspendLambda of arity 2) against the store. */
@Suppress("UNCHECKED_CAST")
private suspend fun DataStore<Preferences>.editWith(saver: Any) {
    // On the JVM a one-argument suspend function is a Function2 that also takes the continuation,
    // which is why an arity-2 SuspendLambda can be cast to it; edit calls it with the mutable
    // preferences.
    edit(saver as suspend (MutablePreferences) -> Unit)
}

/** A missing flag reads as false. */
private fun DataStore<Preferences>.flag(key: Preferences.Key<Boolean>): Flow<Boolean> =
    data.map { it[key] ?: false }

// Club badges ("seedClubBadges2")
val ClubBadgesKeys.populateBadges: Flow<Boolean> get() = dataStore.flag(key)
/**
 * The null continuation belongs only to this template; edit's call goes through create, which
 * makes a copy bound to edit's own continuation.
 */
suspend fun ClubBadgesKeys.saveClubBadgesSeeded(value: Boolean) = dataStore.editWith(ClubBadgesSaver(this, value, null))

// Legends ("seedLegendsKey4")
val SeedLegendsKeys.populateLegends: Flow<Boolean> get() = dataStore.flag(key)
suspend fun SeedLegendsKeys.saveSeedLegends(value: Boolean) = dataStore.editWith(SeedLegendsSaver(this, value, null))

// Flags ("seedFlags")
val SeedFlagsKeys.populateFlags: Flow<Boolean> get() = dataStore.flag(key)
suspend fun SeedFlagsKeys.saveFlagsSeeded(value: Boolean) = dataStore.editWith(SeedFlagsSaver(this, value, null))

// Player renders ("seedRendersKey")
val SeedRendersKeys.populateRenders: Flow<Boolean> get() = dataStore.flag(key)
suspend fun SeedRendersKeys.saveRendersSeeded(value: Boolean) = dataStore.editWith(SeedRendersSaver(this, value, null))

// Player database ("seedDbUpdate8")
val DbUpdateKeys.databaseSeeded: Flow<Boolean> get() = dataStore.flag(key)
/**
 * PlayerSearchSupport's refreshFlow reads this same key, so writing true here makes it emit true
 * as well.
 */
suspend fun DbUpdateKeys.markDbUpdated(value: Boolean) = dataStore.editWith(DbUpdateSaver(this, value, null))

// Old kits deleted ("deleteOldKitsKey2")
val DeleteOldKitsKeys.migrationCompleted: Flow<Boolean> get() = dataStore.flag(key)
suspend fun DeleteOldKitsKeys.markOldKitsDeleted(value: Boolean) = dataStore.editWith(DeleteOldKitsSaver(this, value, null))

// Favourite players migrated ("migrateFavoritePlayersKey")
val MigrateFavoritePlayersKeys.migrateFavorites: Flow<Boolean> get() = dataStore.flag(key)
suspend fun MigrateFavoritePlayersKeys.updateMigrationPlayers(value: Boolean) =
    dataStore.editWith(MigrateFavoritePlayersSaver(this, value, null))

// One-time pitch reset ("hasResetPitch"); null while never set.
val PitchResetKeys.pitchReset: Flow<Boolean?> get() = dataStore.data.map { it[key] }
/**
 * Reading null means the flag was never set, which differs from a stored false.
 */
suspend fun PitchResetKeys.setPitchReset(value: Boolean) = dataStore.editWith(PitchResetSaver(this, value, null))

// Dark theme ("darkModeKey")
val DarkModeKeys.darkMode: Flow<Boolean> get() = dataStore.flag(key)
suspend fun DarkModeKeys.setDarkMode(value: Boolean) = dataStore.editWith(DarkModeSaver(this, value, null))

// Subscription onboarding shown ("subscriptionOnboardingKey")
val SubscriptionOnboardingKeys.onboardingShown: Flow<Boolean> get() = dataStore.flag(key)
suspend fun SubscriptionOnboardingKeys.setOnboardingShown(value: Boolean) =
    dataStore.editWith(SubscriptionOnboardingSaver(this, value, null))

// App usage count ("appUsageCountKey"); a missing count reads as 0.
val AppUsageKeys.appUsageCount: Flow<Int> get() = dataStore.data.map { it[key] ?: 0 }
suspend fun AppUsageKeys.saveAppUsageCount(value: Int) = dataStore.editWith(AppUsageCountSaver(this, value, null))

// Colour picker history ("colorHistoryKey"): adds a colour to the comma-separated list.
suspend fun ColorHistoryKeys.addColor(color: String) = dataStore.editWith(ColorHistoryTrimmer(this, color, null))
