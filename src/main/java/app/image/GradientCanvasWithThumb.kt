package app.image

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref

/**
 * Draw callback for a brightness track that runs from black to the state's color. Once the
 * background bitmap exists, it draws the background, the gradient in a rounded rectangle and a
 * thumb placed by state.brightness. After that, if a starting color was given, it seeds the
 * brightness from that color a single time, guarded by the enabled flag.
 */
class GradientCanvasWithThumb(private val imageRef: Ref.ObjectRef<ImageBitmap?>, private val state: SliderState, private val sizeRef: Ref.LongRef, private val paint: Paint, private val radius: Float, private val image: ImageBitmap?, private val thumbSizeDp: Dp, private val thumbPaint: Paint, private val enabledState: androidx.compose.ui.graphics.Color?, private val enabled: MutableState<Boolean>) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val cornerRadius = radius
        val canvas = scope.drawContext.canvas
        // Until a background bitmap is published, nothing is drawn and the one-time seeding below
        // is deferred.
        imageRef.element?.let { background ->
            canvas.drawImage(background, Offset.Zero, Paint())
            val colors = arrayOf(Color.Black, state.colorValue.value)
            // The gradient spans the diagonal from the origin to (width, height) of the packed
            // size.
            val gradient = LinearGradientShader(Offset.Zero, Offset(((sizeRef.element shr 32).toInt()).toFloat(), (sizeRef.element and 0xFFFFFFFF).toFloat()), listOf(colors[0], colors[1]))
            paint.shader = gradient
            canvas.drawRoundRect(0f, 0f, ((sizeRef.element shr 32).toInt()).toFloat(), (sizeRef.element and 0xFFFFFFFF).toFloat(), cornerRadius, cornerRadius, paint)
            val thumbSize = ((sizeRef.element shr 32).toInt()).toFloat()
            // Brightness is read before seeding, so the first drawn frame still shows the earlier
            // brightness.
            val value = state.brightness.value
            if (image == null) {
                val center = (value * thumbSize).coerceIn(0f, thumbSize)
                canvas.drawCircle(Offset(center, (sizeRef.element and 0xFFFFFFFF).toFloat() / 2f), with(scope) { thumbSizeDp.toPx() }, thumbPaint)
            } else {
                // The thumb x is clamped to the track, so out-of-range brightness pins it to
                // either end.
                val x = (value * thumbSize).coerceIn(0f, thumbSize)
                val half = image.width / 2
                canvas.drawImage(image, Offset(x - half, (sizeRef.element and 0xFFFFFFFF).toFloat() / 2f - image.height / 2), Paint())
            }
            // The enabled flag makes seeding happen once: after it turns true, later frames skip
            // this block.
            enabledState?.let { col ->
                if (enabled.value) return@let
                enabled.value = true
                // Brightness is seeded from the largest channel; color (0.2, 0.6, 0.4) gives 0.6,
                // passed with false unlike the touch handlers.
                val max = maxOf(col.red, col.green, col.blue)
                state.setBrightness(max, false)
            }
        }
    }
}
