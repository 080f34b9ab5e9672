package app.theme

import androidx.compose.ui.graphics.Color

/** Colours of the shop screen. */
object ShopColors {
    /** Background of the selected tab badge. */
    val tabBackground = Color(0xFF2E7D32)
}
