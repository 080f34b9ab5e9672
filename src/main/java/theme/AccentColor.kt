package theme

import androidx.compose.ui.graphics.Color

/** The app's accent colour (selected badges, pager dots, check marks). */
val AccentColor = Color(0xFF4CAF50)
