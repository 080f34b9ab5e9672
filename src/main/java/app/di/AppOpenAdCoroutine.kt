/*
 * Loads and shows an app open ad unless the usage count is 0 or a load is already running.
 */
package app.di

import com.teldenia.football.application.Application

suspend fun appOpenAd(application: Application) {
    with(application) {
        val appUsageSnapshot = getAppUsageCountUseCase.currentCount()
        if (appUsageSnapshot >= 1) {
            if (!appOpenAdManager.loadingFlow.value) {
                appOpenAdManager.loadAndShowAd(applicationContext)
            }
        }
    }
}
