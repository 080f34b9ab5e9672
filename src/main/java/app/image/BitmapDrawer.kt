/*
 * Renders a track background into a fresh bitmap whose size matches the laid-out area, and
 * publishes it through shared references for later draw passes. Each call first discards the
 * previous bitmap. It then draws the transform layer across the full bitmap and paints a rounded
 * rectangle over it. Finally it stores the new image and its packed size.
 */
package app.image

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

class BitmapDrawer(private val density: Density, private val size: Long, private val offset: Long, private val imageRef: Ref.ObjectRef<ImageBitmap?>, private val sizeRef: Ref.LongRef, private val sizeDp: Dp, private val cornerRadius: Float, private val paint: Paint) : (IntSize) -> Unit {
    override fun invoke(drawSize: IntSize) {
        // An ImageBitmap cannot be created with a zero dimension, so an empty layout returns early
        // and leaves the previous image and size untouched.
        if (drawSize.width == 0 || drawSize.height == 0) return
        val px = with(density) { sizeDp.toPx() }
        val transform = TransformLambda(px, size, offset)
        // Recycling frees the old pixels at once, so nothing may draw the previous bitmap after
        // this line.
        imageRef.element?.asAndroidBitmap()?.recycle()
        // Width in the high 32 bits, height in the low 32 bits
        val newSize = (drawSize.width.toLong() shl 32) or (drawSize.height.toLong() and 0xFFFFFFFFL)
        // Readers decode the packed size with shr 32 for the width and a low 32-bit mask for the
        // height; for example, 300 by 40 becomes (300 shl 32) or 40.
        val image = ImageBitmap(drawSize.width, drawSize.height)
        val canvas = Canvas(image)
        transform.setBounds(0, 0, canvas.nativeCanvas.width, canvas.nativeCanvas.height)
        transform.draw(canvas.nativeCanvas)
        // Drawn after the transform layer, so the rounded rectangle painted with paint sits on top
        // of it.
        canvas.drawRoundRect(0f, 0f, drawSize.width.toFloat(), drawSize.height.toFloat(), cornerRadius, cornerRadius, paint)
        // The image is published before its size, and both are written only after drawing is
        // complete.
        imageRef.element = image
        sizeRef.element = newSize
    }
}
