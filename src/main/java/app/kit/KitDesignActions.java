package app.kit;

/**
 * The kit designer's view model as its actions hold it (KitDesignViewModel implements it).
 * Written for the first commit, which only named it.
 */
public interface KitDesignActions {
}
