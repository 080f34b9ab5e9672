package com.teldenia.football

import androidx.work.impl.WorkManagerImpl
import com.teldenia.football.database.LocalDatabase

/** Robolectric starts a new app for every test, but static fields outlive it. */
object TestApps {
    /** Forgets the database and WorkManager kept in static fields, so the next app builds its own. */
    @JvmStatic
    fun forgetStaticInstances() {
        LocalDatabase.instance = null
        for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
