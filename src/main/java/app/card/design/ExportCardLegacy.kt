package app.card.design

import android.app.Activity
import android.content.Context
import app.card.captureAndSaveCard
import dev.shreyaspatil.capturable.controller.CaptureController
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel

/**
 * Captures the card and saves it; used on API 29 and above.
 */
suspend fun exportCardLegacy(
    context: Context,
    fileSink: CaptureController,
    viewModel: CardDesignViewModel,
    activity: Activity
) {
    // Variant 2 selects the result handling; only the click handler's API 29+ branch calls this.
    captureAndSaveCard(context, fileSink, CardDesignUriLambda(viewModel, activity, 2))
}
