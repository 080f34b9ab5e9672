/*
 * One shared colour constant, so every row draws an identical divider.
 */
package palette

import androidx.compose.ui.graphics.Color

// App colours the kit designer's rows name.
object AppColors {
    val divider = Color(0xFFE0E0E0)
}
