/*
 * Works like the rounded-rectangle drawer, but without the overlay: it draws only the transform
 * layer into a new bitmap sized to the layout. It recycles the previous bitmap first, then
 * publishes the new image and its packed width and height through the shared references.
 */
package app.image

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

class BitmapDrawerSimple(private val density: Density, private val size: Long, private val offset: Long, private val imageRef: Ref.ObjectRef<ImageBitmap?>, private val sizeRef: Ref.LongRef, private val sizeDp: Dp) : (IntSize) -> Unit {
    override fun invoke(drawSize: IntSize) {
        // A zero width or height returns early, because the bitmap could not be allocated; the old
        // image stays published.
        if (drawSize.width == 0 || drawSize.height == 0) return
        val px = with(density) { sizeDp.toPx() }
        val transform = TransformLambda(px, size, offset)
        // Once recycled, the previous bitmap is unusable, so the image reference is overwritten
        // further down in the same call.
        imageRef.element?.asAndroidBitmap()?.recycle()
        // Width in the high 32 bits, height in the low 32 bits
        val newSize = (drawSize.width.toLong() shl 32) or (drawSize.height.toLong() and 0xFFFFFFFFL)
        val image = ImageBitmap(drawSize.width, drawSize.height)
        val canvas = Canvas(image)
        // The bounds cover the whole canvas, so the transform layer fills the bitmap edge to edge.
        transform.setBounds(0, 0, canvas.nativeCanvas.width, canvas.nativeCanvas.height)
        transform.draw(canvas.nativeCanvas)
        imageRef.element = image
        sizeRef.element = newSize
    }
}
