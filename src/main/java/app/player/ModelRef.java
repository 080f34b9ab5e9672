package app.player;

/**
 * The player designer's view model as the player creator screen holds it (PlayerDesignViewModel
 * implements it; ToggleAction names it PlayerDesignActions).
 */
public interface ModelRef {
}
