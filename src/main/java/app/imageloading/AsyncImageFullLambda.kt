/*
 * Stores every argument of one AsyncImage call, including its three flag masks, so the call can be
 * replayed later as a (Composer, Int) -> Unit. Invoking it hands the caller's composer to
 * AsyncImage and passes the stored values back unchanged, except that bit 0 of changed is set. The
 * fields are read-only, so every replay uses the same model, loader, painters, callbacks and
 * layout settings as the first call.
 */
package app.imageloading

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.common.AsyncImage
import coil.ImageLoader
import coil.compose.AsyncImagePainter

/**
 * Each field maps one-to-one onto the AsyncImage parameter of the same name. The changed, changed1
 * and default masks are kept exactly as captured.
 */
class AsyncImageFullLambda(
    val model: Any?,
    val contentDescription: String?,
    val imageLoader: ImageLoader,
    val modifier: Modifier,
    val placeholderPainter: Painter?,
    val errorPainter: Painter?,
    val fallbackPainter: Painter?,
    val onLoading: ((AsyncImagePainter.State) -> Unit)?,
    val onSuccess: ((AsyncImagePainter.State) -> Unit)?,
    val onError: ((AsyncImagePainter.State.Error) -> Unit)?,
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
     * The force argument is not read. Only changed is altered: 0b110 becomes 0b111, and a mask
     * that already has bit 0 set stays the same.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Re-run with the captured arguments; the lowest changed bit forces recomposition.
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            imageLoader = imageLoader,
            modifier = modifier,
            placeholderPainter = placeholderPainter,
            errorPainter = errorPainter,
            fallbackPainter = fallbackPainter,
            onLoading = onLoading,
            onSuccess = onSuccess,
            onError = onError,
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
