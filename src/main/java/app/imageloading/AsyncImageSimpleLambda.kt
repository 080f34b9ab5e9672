/*
 * Replays one AsyncImageSimple call from stored arguments, for use as a (Composer, Int) -> Unit.
 * It is the reduced form of AsyncImageFullLambda, with no placeholder, error or fallback painters
 * and no onError callback. Every invocation feeds the same stored values back, with bit 0 of
 * changed set.
 */
package app.imageloading

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.common.AsyncImageSimple
import coil.ImageLoader
import coil.compose.AsyncImagePainter

/**
 * The flag masks are kept as captured and stay tied to AsyncImageSimple's parameter order. Adding
 * or removing a field here must match that function's signature.
 */
class AsyncImageSimpleLambda(
    val model: Any?,
    val contentDescription: String?,
    val imageLoader: ImageLoader,
    val modifier: Modifier,
    val onLoading: ((AsyncImagePainter.State) -> Unit)?,
    val onSuccess: ((AsyncImagePainter.State) -> Unit)?,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?,
    val filterQuality: Int,
    val changed: Int,
    val changed1: Int,
    val default: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming force value is ignored. For example, a stored changed of 4 is passed on as 5.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Re-run with the captured arguments; the lowest changed bit forces recomposition.
        AsyncImageSimple(
            model = model,
            contentDescription = contentDescription,
            imageLoader = imageLoader,
            modifier = modifier,
            onLoading = onLoading,
            onSuccess = onSuccess,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality,
            composer = composer,
            changed = changed or 1,
            changed1 = changed1,
            default = default,
        )
    }
}
