/*
 * Declares the build screen's action type and its single handler entry point.
 */
package buildscreen

/** A user action on the build screen. */
interface BuildScreenAction

/** Receives the build screen's user actions. */
interface BuildHandler {
    fun onAction(action: BuildScreenAction)
}
