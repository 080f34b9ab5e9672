package app.main

import app.card.ActivityScopes
import com.teldenia.football.ui.main.MainActivity

suspend fun interstitialAdLauncher(activity: MainActivity) {
    // The same collector instance is reused on every repeat.
    ActivityScopes.repeatWhileActive(activity, InterstitialAdCollector(activity, null))
}
