package app.card.design

import android.app.Activity
import android.content.Context
import app.card.captureAndSaveCard
import dev.shreyaspatil.capturable.controller.CaptureController
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel

/**
 * Captures the card and saves it, handling the result with variant 3
 * of [CardDesignUriLambda].
 */
suspend fun exportCardAlternate(
    context: Context,
    fileSink: CaptureController,
    viewModel: CardDesignViewModel,
    activity: Activity
) {
    // Differs from the other two exports only in passing variant 3 to CardDesignUriLambda.
    captureAndSaveCard(context, fileSink, CardDesignUriLambda(viewModel, activity, 3))
}
