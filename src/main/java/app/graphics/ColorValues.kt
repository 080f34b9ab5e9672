/*
 * Both functions rebuild a Color from the Long's bits via toULong, so negative Longs keep their
 * packed meaning.
 */
package app.graphics

import androidx.compose.ui.graphics.Color

/** Java's view of a Compose Color kept as its packed Long value. */
object ColorValues {
    @JvmField
    val initMarker = 0

    @JvmStatic
    fun colorEquals(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun colorToString(value: Long): String = Color(value.toULong()).toString()
}
