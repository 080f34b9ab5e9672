/*
 * Callback that takes a saved card's URI string and passes it, with the activity, to
 * saveCardImage.
 */
package app.card.design

import android.app.Activity
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel

internal class CardDesignUriLambda(private val viewModel: CardDesignViewModel, private val activity: Activity, private val mode: Int) : (String) -> Unit {
    override fun invoke(uri: String) {
        viewModel.saveCardImage(activity, uri)
    }
}
