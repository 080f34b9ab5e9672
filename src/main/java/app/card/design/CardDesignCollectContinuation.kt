/*
 * Passes each side effect collected from sideEffectFlow, with the action, to dispatch.
 */
package app.card.design

import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel

suspend fun CardDesignViewModel.collectCardDesignActions(action: () -> Unit) {
    sideEffectFlow.collect { effect ->
        dispatch(effect, action)
    }
}
