/*
 * Draws one pattern layer of the kit designer and lets the user change it through two dialogs,
 * each opened by a flag the row keeps itself. Colours travel as strings: hexColor turns the stored
 * text into a Color for the thumbnail tint, the swatch and the picker grid, and colorHex turns a
 * picked ARGB value back into text for onColorSelected. PatternPickerDialog reports a pattern id
 * without closing itself, so the row's callback forwards the id and then clears its flag.
 * ItemSpacer and ItemDivider are the pieces a list places between rows.
 */
package shared

// One row of the kit designer's pattern-layer list: the pattern (tap to pick another of the 84),
// its colour (tap to pick another), delete and drag handle; plus the spacer and divider between
// rows.

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.kit.KitIconLambda
import app.kit.KitPatterns
import app.pattern.KitPatternItem
import components.ColorPickerDialog

/** "#rrggbb" (or "#aarrggbb") to a Color; anything unreadable gives grey. */
fun hexColor(hex: String): Color =
    runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrDefault(Color.Gray)

/** A picked ARGB colour as the "#rrggbb" the kit state keeps. */
fun colorHex(argb: Int): String = String.format("#%06x", argb and 0xFFFFFF)

/**
 * The row never changes item itself: a choice goes out as a pattern id or a "#rrggbb" string, so
 * what is shown changes only when the caller passes an updated item. The given modifier goes on
 * the Row itself, so a list can add its own placement or drag modifiers.
 */
@Composable
fun KitPatternRow(
    modifier: Modifier,
    isDark: Boolean,
    item: KitPatternItem,
    onPatternSelected: (String) -> Unit,
    onColorSelected: (String) -> Unit,
    onDelete: () -> Unit,
    dragHandle: @Composable () -> Unit,
) {
    // The open flags are remembered in the row's composition, so they survive recomposition but
    // reset to closed if the row leaves the composition.
    var patternsVisible by remember { mutableStateOf(false) }
    var colorVisible by remember { mutableStateOf(false) }
    // Each dialog is composed only while its flag is true, and both ways out, a pick and a
    // dismiss, clear the flag.
    if (patternsVisible) {
        PatternPickerDialog(
            color = hexColor(item.color),
            onDismiss = { patternsVisible = false },
            onPatternSelected = { onPatternSelected(it); patternsVisible = false }
        )
    }
    if (colorVisible) {
        // The picker gives an ARGB Int and colorHex keeps only the low 24 bits, e.g. 0x80336699 is
        // stored as "#336699", so any alpha in a pick is lost.
        ColorPickerDialog(
            onColorSelected = { color: Int -> onColorSelected(colorHex(color)); colorVisible = false },
            onDismiss = { colorVisible = false }
        )
    }
    Row(
        modifier = modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The thumbnail and the swatch both read item.color through hexColor, so an unreadable
        // colour string shows grey instead of failing.
        Image(
            painterResource(KitPatterns.resolveDrawable(item.patternId)),
            contentDescription = item.patternId,
            colorFilter = ColorFilter.tint(hexColor(item.color)),
            modifier = Modifier
                .size(48.dp)
                .border(1.dp, MaterialTheme.colorScheme.onSurface, RoundedCornerShape(8.dp))
                .clickable { patternsVisible = true }
        )
        Box(
            Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(hexColor(item.color))
                .border(1.dp, MaterialTheme.colorScheme.onSurface, CircleShape)
                .clickable { colorVisible = true }
        )
        // The weighted spacer takes all free width, pushing delete and the drag handle to the
        // row's end.
        Spacer(Modifier.weight(1f))
        IconButton(onClick = onDelete) { KitIconLambda(1, isDark).drawIcon() }
        dragHandle()
    }
}

/** The 84 patterns in a grid, each shown in the layer's colour. */
@Composable
fun PatternPickerDialog(color: Color, onDismiss: () -> Unit, onPatternSelected: (String) -> Unit) {
    // Each id is cast to String, so an entry of another type would throw ClassCastException here.
    val patterns = KitPatterns.kitPatternIds.map { it as String }
    Dialog(onDismissRequest = onDismiss) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(MaterialTheme.colorScheme.surface)
                .padding(8.dp)
        ) {
            // Ids double as the grid's item keys, so they must be unique; a lazy grid throws on a
            // duplicate key.
            items(patterns, key = { it }) { id ->
                Image(
                    painterResource(KitPatterns.resolveDrawable(id)),
                    contentDescription = id,
                    colorFilter = ColorFilter.tint(color),
                    modifier = Modifier
                        .padding(4.dp)
                        .aspectRatio(1f)
                        .clickable { onPatternSelected(id) }
                )
            }
        }
    }
}

@Composable
fun ItemSpacer() {
    Spacer(Modifier.height(4.dp))
}

/**
 * A Material 3 divider with the caller's modifier and colour; thickness stays at the default.
 */
@Composable
fun ItemDivider(modifier: Modifier, color: Color) {
    HorizontalDivider(modifier = modifier, color = color)
}
