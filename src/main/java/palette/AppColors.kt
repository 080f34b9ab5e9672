package palette

import androidx.compose.ui.graphics.Color

// App colours the kit designer's rows name. Written for the first commit, which only named it.
object AppColors {
    val divider = Color(0xFFE0E0E0)
}
