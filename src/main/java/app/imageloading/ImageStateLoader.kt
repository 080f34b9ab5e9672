package app.imageloading

import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import coil.size.Scale

class ImageStateLoader(val painter: AsyncImagePainter) : suspend (ImageRequest) -> AsyncImagePainter.State {
    override suspend fun invoke(trigger: ImageRequest): AsyncImagePainter.State {
        // Update the request and execute it.
        val imageLoader = painter.imageLoader
        // Build the request for the current state.
        val currentRequest = painter.request
        // Any target already set on the request is replaced by PainterTarget(painter).
        val request = currentRequest.newBuilder()
            .target(PainterTarget(painter))
            .apply {
                // A size or scale defined by the caller is kept; only undefined ones are filled in
                // from the painter.
                if (currentRequest.defined.sizeResolver == null) {
                    // Without a defined size, resolve it from the painter.
                    size(PainterSizeResolver(painter))
                }
                if (currentRequest.defined.scale == null) {
                    // Without a defined scale, derive it from the content scale.
                    val contentScale = painter.contentScale
                    // Example: ContentScale.Fit and Inside give Scale.FIT; Crop, FillBounds and
                    // every other value give Scale.FILL.
                    scale(
                        if (contentScale == ContentScale.Fit || contentScale == ContentScale.Inside) Scale.FIT
                        else Scale.FILL
                    )
                }
                // Relax the precision unless an exact one was requested.
                if (currentRequest.defined.precision != Precision.EXACT) {
                    precision(Precision.INEXACT)
                }
            }
            .build()
        // Execute the request and map the result to a painter state.
        val result = imageLoader.execute(request)
        // Coil's ImageResult has only these two results, so this is exhaustive. An ErrorResult
        // without a drawable yields an Error state with a null painter.
        return when (result) {
            is SuccessResult -> AsyncImagePainter.State.Success(painter.toPainter(result.drawable), result)
            is ErrorResult -> AsyncImagePainter.State.Error(result.drawable?.let { painter.toPainter(it) }, result)
        }
    }
}
