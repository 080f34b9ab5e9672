/*
 * Both functions hand their continuation to DaoOps.insert, so the row is written in a Room
 * transaction and the caller resumes once it commits, or resumes with the exception if it fails.
 */
package app.database

import football.model.Formation
import football.model.Pitch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Inserts of an item unlocked in the shop (ShopSelectionCoroutine): formation_table through
// SettingsDao's insert adapter, pitch_table through PlayerRenderDao's.

suspend fun SettingsDao.insertFormation(formation: Formation) {
    suspendCoroutineUninterceptedOrReturn<Any?> { DaoOps.insert(database, insertAdapter, formation, it) }
}

suspend fun PlayerRenderDao.insertPitch(pitch: Pitch) {
    suspendCoroutineUninterceptedOrReturn<Any?> { DaoOps.insert(database, insertAdapter, pitch, it) }
}
