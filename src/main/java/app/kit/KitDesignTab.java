package app.kit;

/**
 * The kit the kit designer edits: the outfield players' kit or the goalkeeper's kit
 * (KitDesignState.selectedTab). Written for the first commit, which only named it.
 */
public enum KitDesignTab {
    PLAYER,
    GOALKEEPER
}
