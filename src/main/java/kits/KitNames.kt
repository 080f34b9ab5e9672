/*
 * Java callers see prettifyId as a static method of KitNames.
 */
@file:JvmName("KitNames")

package kits

import java.util.Locale

// The shop catalogues' display names. Same rule as prettifyId in app/football/ui/ScreenComposablesKt.kt:
// underscores become spaces, then each word is capitalized.
fun prettifyId(id: String): String {
    // Example: "retro_kit" becomes "Retro Kit". titlecase follows the default locale.
    return id.replace("_", " ")
        .split(" ")
        .joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.getDefault()) } }
}
