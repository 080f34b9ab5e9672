package app.main

import app.card.ActivityScopes
import app.capture.CaptureDispatcher
import com.teldenia.football.ui.main.MainActivity

suspend fun appOpenAdLauncher(activity: MainActivity) {
    ActivityScopes.repeatWhileActive(activity) {
        // Every ad event goes to a kind-7 CaptureDispatcher for this activity.
        activity.appOpenAdManager.adEvents.collect(
            CaptureDispatcher(7, activity)
        )
    }
}
