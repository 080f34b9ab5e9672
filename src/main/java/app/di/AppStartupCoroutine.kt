/*
 * Startup hook that calls incrementAppUsageCount on the given application.
 */
package app.di

import com.teldenia.football.application.Application

suspend fun appStartup(application: Application) {
    with(application) {
        incrementAppUsageCount()
    }
}
