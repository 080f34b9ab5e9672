/*
 * Captures the card through the capture controller and, via CardDesignUriLambda, hands the
 * resulting URI string with the activity to saveCardImage.
 */
package app.card.design

import android.app.Activity
import android.content.Context
import app.card.captureAndSaveCard
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel

internal suspend fun CardDesignViewModel.openCardDesignExport(context: Context, launcher: dev.shreyaspatil.capturable.controller.CaptureController, activity: Activity) {
    captureAndSaveCard(context, launcher, CardDesignUriLambda(this, activity, 0))
}
