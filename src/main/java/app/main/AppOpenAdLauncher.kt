/*
 * Collects the activity's app open ad events into a CaptureDispatcher of kind 7, restarting
 * collection each time the activity reaches STARTED.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.capture.CaptureDispatcher
import com.teldenia.football.ui.main.MainActivity

suspend fun appOpenAdLauncher(activity: MainActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.appOpenAdManager.adEvents.collect(
            CaptureDispatcher(7, activity)
        )
    }
}
