package app.kit;

/**
 * The kit designer's view model as its actions hold it (KitDesignViewModel implements it).
 */
public interface KitDesignActions {
}
