/*
 * The screen reports every user step through CardDesignHandler.onAction as one of three immutable
 * action values, and the view model may answer with a side effect instead of a state change.
 * ShowInterstitialAd carries a whole action, so its collector knows which action the ad belongs
 * to.
 */
package carddesign

// The card designer's MVI types as CardDesignViewModel uses them: the actions the screen sends
// (onAction), the handler that takes them, and the one-off side effects the view model emits.

/** An action sent from the card design screen to CardDesignViewModel.onAction. */
sealed interface CardDesignAction

/** A card chosen by name: the name goes into the state together with the card id. */
data class SelectNamedCard(val name: String, val cardId: Int) : CardDesignAction

/** A card chosen by id. */
data class SelectCard(val cardId: Int) : CardDesignAction

/** The user asked to watch an ad; the view model answers with ShowInterstitialAd. */
data class WatchAd(val cardId: Int?) : CardDesignAction

/** Takes the card design screen's actions. */
interface CardDesignHandler {
    /**
     * CardDesignAction is sealed, so an implementation can match it exhaustively with when, and
     * adding an action type forces every such match to handle it.
     */
    fun onAction(action: CardDesignAction)
}

/** One-off effects for whoever collects CardDesignViewModel.sideEffectFlow. */
sealed interface CardDesignSideEffect {
    /** Show an interstitial ad for [action]. */
    data class ShowInterstitialAd(val action: CardDesignAction) : CardDesignSideEffect

    /** Share the card image stored at [cardUri]. */
    data class ShareCard(val cardUri: String) : CardDesignSideEffect
}
