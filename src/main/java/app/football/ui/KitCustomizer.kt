/*
 * Compose UI for the kit designer's customizer: a two-page pager of buttons whose clicks set one
 * of four local flags. Each flag shows a picker dialog, and the choice made there goes out through
 * the matching callback. The parent owns the kit's values; this code owns only which dialog is
 * open. JvmName and JvmMultifileClass merge these functions into the same Java facade as
 * ScreenComposables.kt. SwapIcon and SyringeIcon are small icons whose look follows one boolean.
 */
@file:JvmName("ScreenComposablesKt")
@file:JvmMultifileClass

package app.football.ui

// The kit designer's customizer and its icons; Java calls them as ScreenComposablesKt.*.

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
// SwapHoriz is in material-icons-extended, not in the build; Refresh stands in.
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teldenia.football.R
import components.ColorPickerDialog
import components.ColoredDivider
import pickers.CollarPickerDialog
import theme.AccentColor

/**
 * kitIndex and hasKitSymbol go unchanged to every page; the dialog flags live only in this
 * composable, so they reset whenever it leaves the composition.
 */
@Composable
fun KitCustomizer(
    modifier: Modifier,
    hasKitSymbol: Boolean,
    kitIndex: Int,
    onAddPatternClicked: () -> Unit,
    onCollarChanged: (Int) -> Unit,
    onKitColorChanged: (Int) -> Unit,
    onCollarColorChanged: (Int) -> Unit,
    onSleeveColorChanged: (Int) -> Unit
) {
    // The page count lambda returns 2, so the pager has pages 0 and 1, matching
    // KitCustomizerPage's two branches.
    val pagerState = rememberPagerState(pageCount = { 2 })
    // Plain remember keeps the flag across recompositions but not across a configuration change,
    // so rotating the device closes any open dialog.
    var kitVisible by remember {
        mutableStateOf(
            value = false
        )
    }
    var collarVisible by remember {
        mutableStateOf(
            value = false
        )
    }
    var colorsVisible by remember {
        mutableStateOf(
            value = false
        )
    }
    var sleeveVisible by remember {
        mutableStateOf(
            value = false
        )
    }
    // kitVisible opens the collar picker, collarVisible the kit colour picker, colorsVisible the
    // collar colour picker and sleeveVisible the sleeve colour picker. Each selection forwards the
    // value and then closes its own dialog.
    if (kitVisible) {
        // Dismissing only clears the flag; no collar callback fires, so the parent keeps its
        // previous collar.
        CollarPickerDialog(
            onDismiss = remember { { kitVisible = false } },
            onCollarSelected = remember(onCollarChanged) {
                { collar: Int ->
                    onCollarChanged(collar)
                    // Cleared after the callback within the same click, so the new collar is
                    // already forwarded when the next recomposition drops the dialog.
                    kitVisible = false
                }
            }
        )
    }
    if (collarVisible) {
        // Each selection lambda is remembered with its callback as key, so a new callback from the
        // parent replaces the lambda on the next recomposition; the dismiss lambdas touch only
        // local state and need no key.
        ColorPickerDialog(
            onColorSelected = remember(onKitColorChanged) {
                { color: Int ->
                    onKitColorChanged(color)
                    collarVisible = false
                }
            },
            onDismiss = remember { { collarVisible = false } }
        )
    }
    if (colorsVisible) {
        ColorPickerDialog(
            onColorSelected = remember(onCollarColorChanged) {
                { color: Int ->
                    onCollarColorChanged(color)
                    colorsVisible = false
                }
            },
            onDismiss = remember { { colorsVisible = false } }
        )
    }
    if (sleeveVisible) {
        ColorPickerDialog(
            onColorSelected = remember(onSleeveColorChanged) {
                { color: Int ->
                    onSleeveColorChanged(color)
                    sleeveVisible = false
                }
            },
            onDismiss = remember { { sleeveVisible = false } }
        )
    }
    // The caller's modifier gets 16 dp vertical padding; the pager and the dot row sit 16 dp apart
    // and are centred.
    Column(
        modifier = modifier.padding(
            vertical = 16.dp
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Every page gets all callbacks; the page number alone decides which buttons appear, and
        // each button only opens its dialog by setting a flag.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
            KitCustomizerPage(
                page = page,
                kitIndex = kitIndex,
                hasKitSymbol = hasKitSymbol,
                onAddPatternClicked = onAddPatternClicked,
                onCollarClicked = { kitVisible = true },
                onKitColorClicked = { collarVisible = true },
                onCollarColorClicked = { colorsVisible = true },
                onSleeveColorClicked = { sleeveVisible = true }
            )
        }
        // Page indicator, one dot per pager page
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The two dots assume the pager's pageCount of 2; keep them in step if pages are
            // added.
            ColoredDivider(if (pagerState.currentPage == 0) AccentColor else Color.LightGray)
            ColoredDivider(if (pagerState.currentPage == 1) AccentColor else Color.LightGray)
        }
    }
}

/**
 * A 24 dp circle with a 20 dp icon inside; the border is white when visible is true and black
 * otherwise.
 */
@Composable
internal fun SwapIcon(visible: Boolean) {
    val modifier = Modifier.size(24.dp)
    Box(
        modifier = modifier.border(2.dp, if (visible) Color.White else Color.Black, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription means screen readers skip the icon.
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = AccentColor
        )
    }
}

@Composable
internal fun SyringeIcon(isDefaultStatus: Boolean) {
    // Both drawables are drawn at 24 dp, matching SwapIcon's size.
    val modifier = Modifier.size(24.dp)
    // The dark drawable is used for the default status.
    val drawable = when (isDefaultStatus) {
        true -> R.drawable.syringe_dark
        false -> R.drawable.syringe
    }
    Image(
        painter = painterResource(id = drawable),
        contentDescription = null,
        modifier = modifier
    )
}
