package app.card.design

import android.app.Activity
import android.content.Context
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel

internal suspend fun CardDesignViewModel.openCardDesignExport(context: Context, launcher: ci.b_2, activity: Activity) {
    // The uri callback forwards each result to saveCardImage with this activity.
    captureAndSaveCard(context, launcher, CardDesignUriLambda(this, activity, 0))
}
