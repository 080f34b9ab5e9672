/*
 * Names the two kits whose colours and layers the designer edits.
 */
package app.kit;

/**
 * The kit the kit designer edits: the outfield players' kit or the goalkeeper's kit
 * (KitDesignState.selectedTab).
 */
public enum KitDesignTab {
    PLAYER,
    GOALKEEPER
}
