/*
 * Passes the pointer scope and a DispatchingLambda holding canvasState to r3_2.d.
 */
package app.image

import app.ui.handlers.DispatchingLambda
import z.r3_2
import z1.x_2

suspend fun canvasCollector(
    pointerScope: x_2,
    canvasState: CanvasState
) {
    r3_2.d(
        pointerScope,
        null,
        null,
        DispatchingLambda(21, canvasState),
        7
    )
}
