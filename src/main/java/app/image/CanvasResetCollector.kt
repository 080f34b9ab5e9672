/*
 * Hands the pointer scope and a ComposeLambda holding canvasState to l0_2.f.
 */
package app.image

import app.compose2.ComposeLambda
import z.l0_2
import z1.x_2

suspend fun canvasResetCollector(
    pointerScope: x_2,
    canvasState: CanvasState
) {
    l0_2.f(
        pointerScope,
        ComposeLambda(19, canvasState)
    )
}
