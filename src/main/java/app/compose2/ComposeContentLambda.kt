/*
 * Wraps one call to VisibilityComposables.animatedVisibility in a two-argument function. The first
 * argument must be the Composer. The second argument is converted to a number, but the call does
 * not use it. Every other parameter comes from the values captured at construction.
 */
package app.compose2

import animcore.StateTransition
import app.card.ChangedFlags
import composition.Composer
import ui.Modifier
import visibility.VisibilityComposables

// Re-invokes the visibility content with the captured arguments and the given composer.
class ComposeContentLambda(
    val scope: StateTransition,
    val onAction: (Any?) -> Any?,
    val modifier: Modifier,
    val style: EnterSpec,
    val typography: ExitSpec,
    val content: (Any?, Any?) -> Any?,
    val footer: (Any?, Any?, Any?) -> Any?,
    val arg4: Int,
    val arg5: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(arg: Any?, arg1: Any?): Any? {
        val composer = arg as Composer
        (arg1 as Number).toInt()
        // The captured arg4 has its lowest bit forced on before it goes through
        // ChangedFlags.update, so 6 becomes 7 and 7 stays 7; arg5 is passed on unchanged.
        VisibilityComposables.animatedVisibility(
            scope,
            onAction,
            modifier,
            style,
            typography,
            content,
            footer,
            composer,
            ChangedFlags.update(arg4 or 1),
            arg5,
        )
        return Unit
    }
}
