/*
 * Singleton destination given the pattern "card_design?cardId={cardId}".
 */
package app.main;

public final class CardDesignRoute extends Route {
    public static final CardDesignRoute INSTANCE = new CardDesignRoute();

    public CardDesignRoute() {
        super("card_design?cardId={cardId}");
    }
}
