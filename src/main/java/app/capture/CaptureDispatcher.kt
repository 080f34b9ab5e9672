package app.capture

import com.google.android.gms.ads.appopen.AppOpenAd
import com.teldenia.football.ui.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The merged flow collector (m0/a_2.kt) in its kind of the build, 7: shows each app-open ad that
 * AppOpenAdManager.adEvents delivers over the activity, once (the ad is taken out of the flow).
 */
class CaptureDispatcher(val kind: Int, val activity: MainActivity) : FlowCollector<AppOpenAd> {
    override suspend fun emit(value: AppOpenAd) {
        activity.appOpenAdManager.adStateFlow.value = null
        value.show(activity)
    }
}
