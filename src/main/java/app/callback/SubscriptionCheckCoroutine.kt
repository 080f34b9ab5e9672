/*
 * Emits PlayerDesignRoute on the model's navigation events, suspending until emit returns; no
 * subscription status is read here.
 */
package app.callback

import app.main.PlayerDesignRoute
import com.teldenia.football.viewmodel.HomeScreenViewModel

class SubscriptionCheckCoroutine(
    private val model: HomeScreenViewModel
){

    suspend operator fun invoke(){

        this.model.navigationEvents.emit(
            value = PlayerDesignRoute,
        )
    }
}
