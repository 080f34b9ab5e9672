/*
 * Captures the arguments of one PainterContent call so it can be replayed as a (Composer, Int) ->
 * Unit. It draws a single painter with its alignment, scaling, alpha and colour filter, and holds
 * only one flag mask.
 */
package app.imageloading

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.common.PainterContent

class PainterContentLambda(
    val modifier: Modifier,
    val painter: Painter,
    val contentDescription: String?,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The composer comes from the caller, and the force value is not consulted. A stored changed
     * of 0 reaches PainterContent as 1.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Re-run with the captured arguments; the lowest changed bit forces recomposition.
        PainterContent(
            modifier = modifier,
            painter = painter,
            contentDescription = contentDescription,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
            composer = composer,
            changed = changed or 1,
        )
    }
}
