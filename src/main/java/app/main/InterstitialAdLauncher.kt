/*
 * Runs an InterstitialAdCollector for the activity each time it reaches STARTED, and cancels it
 * when the activity stops.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.teldenia.football.ui.main.MainActivity

suspend fun interstitialAdLauncher(activity: MainActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED, InterstitialAdCollector(activity, null))
}
