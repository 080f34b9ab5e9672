/*
 * Shares one kit designer draft through a static volatile field; the private constructor keeps the
 * class from being instantiated.
 */
package app.card;

import app.kit.KitDesignState;

/**
 * The kit designer's draft: the latest KitDesignState, kept by KitDesignStateUpdater while the
 * designer is open and read back by a new KitDesignViewModel. Null until a designer has run.
 */
public final class KitDesignStore {
    public static volatile KitDesignState latestKitDesignState;

    private KitDesignStore() {
    }
}
