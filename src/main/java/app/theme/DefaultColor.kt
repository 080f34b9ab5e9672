package app.theme

import androidx.compose.ui.graphics.Color

/** The bottom bar's overlay colour until the main screen sets one: none. */
val DefaultColor = Color.Transparent
