/*
 * Draw callback for a track that fades from a fully transparent to a fully opaque copy of the
 * state's color. It draws nothing until a background bitmap has been published. Then it layers the
 * background, the gradient in a rounded rectangle and a thumb placed by state.fraction. All
 * geometry comes from the packed size in sizeRef.
 */
package app.image

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref

class GradientCanvasDraw(private val imageRef: Ref.ObjectRef<ImageBitmap?>, private val state: SliderState, private val sizeRef: Ref.LongRef, private val paint: Paint, private val radius: Float, private val image: ImageBitmap?, private val thumbSizeDp: Dp, private val thumbPaint: Paint) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val cornerRadius = radius
        val canvas = scope.drawContext.canvas
        // Skips the whole frame while no background bitmap exists yet, for example before the
        // first non-empty layout.
        imageRef.element?.let { background ->
            canvas.drawImage(background, Offset.Zero, Paint())
            val colors = arrayOf(state.colorValue.value.copy(alpha = 0f), state.colorValue.value.copy(alpha = 1f))
            // The gradient runs diagonally from the origin to (width, height), so its direction
            // depends on the track's aspect ratio.
            val gradient = LinearGradientShader(Offset.Zero, Offset(((sizeRef.element shr 32).toInt()).toFloat(), (sizeRef.element and 0xFFFFFFFF).toFloat()), listOf(colors[0], colors[1]))
            paint.shader = gradient
            canvas.drawRoundRect(0f, 0f, ((sizeRef.element shr 32).toInt()).toFloat(), (sizeRef.element and 0xFFFFFFFF).toFloat(), cornerRadius, cornerRadius, paint)
            val value = state.fraction.value
            // Despite its name, this value is the track width, used to turn the fraction into an x
            // position.
            val thumbSize = ((sizeRef.element shr 32).toInt()).toFloat()
            if (image == null) {
                // The circle thumb is centered vertically, with a radius of thumbSizeDp in pixels;
                // fraction 0.25 on a 400-wide track puts it at x 100.
                val center = (value * thumbSize).coerceIn(0f, thumbSize)
                canvas.drawCircle(Offset(center, (sizeRef.element and 0xFFFFFFFF).toFloat() / 2f), with(scope) { thumbSizeDp.toPx() }, thumbPaint)
            } else {
                val x = (value * thumbSize).coerceIn(0f, thumbSize)
                // Integer half-width; a 24-wide thumb image at x 100 gets its left edge at 88,
                // centered on the position.
                val half = image.width / 2
                canvas.drawImage(image, Offset(x - half, (sizeRef.element and 0xFFFFFFFF).toFloat() / 2f - image.height / 2), Paint())
            }
        }
    }
}
