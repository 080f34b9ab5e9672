package app.card.design

import android.app.Activity
import android.content.Context
import app.card.captureAndSaveCard
import dev.shreyaspatil.capturable.controller.CaptureController
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel

/**
 * Captures the card and saves it; used below API 29 once the storage
 * permission has been granted.
 */
suspend fun exportCardModern(
    context: Context,
    fileSink: CaptureController,
    viewModel: CardDesignViewModel,
    activity: Activity
) {
    // Variant 1 of CardDesignUriLambda handles the saved result; the other two exports pass 2 and
    // 3.
    captureAndSaveCard(context, fileSink, CardDesignUriLambda(viewModel, activity, 1))
}
