/*
 * Runs deleteOldKits only when the manager's migrationCompleted flow first emits false; first()
 * suspends until a value arrives.
 */
package app.di

import app.ralraren.migrationCompleted
import com.teldenia.football.application.Application
import kotlinx.coroutines.flow.first

suspend fun deleteOldKits(application: Application) {
    with(application) {
        val migrationCompleted = deleteOldKitsManager.migrationCompleted.first()
        if (!migrationCompleted) {
            deleteOldKits()
        }
    }
}
