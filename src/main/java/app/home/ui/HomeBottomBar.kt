/*
 * Draws the bottom bar. A fixed list of four destinations becomes the bar's items through
 * BottomBarItemsContent, which also receives the saved team id and the four navigation callbacks.
 * Each item's icon is a drawable tinted by its selected state.
 */
package app.home.ui

// The bottom bar in Kotlin: the functions NavigationKt.java holds in compiled form
// (BottomNavigation = HomeBottomBar, NavigationIcon), under the names its Kotlin twins
// BottomBarContentWrapper, BottomBarItemsContent and FlagsContentWrapper call.

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomAppBar
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The bar's items in order: Home, Build, Saved, Menu (NavigationKt.destinations). */
val bottomBarDestinations: List<Destination> =
    listOf(HomeDestination.INSTANCE, BuildDestination.INSTANCE, SavedDestination.INSTANCE, MenuDestination.INSTANCE)

/**
 * A bar 56 high over the full width, then a box filled with backgroundColor (the overlay colour
 * the screens set). highlighted is the dark mode: it picks the bar's colour.
 */
@Composable
fun HomeBottomBar(
    highlighted: Boolean,
    savedTeamId: String?,
    navigateToHome: () -> Unit,
    navigateToSaved: () -> Unit,
    navigateToBuild: () -> Unit,
    openMenu: () -> Unit,
    backgroundColor: Long,
) {
    // The overlay box comes after the bar, so it is drawn on top; an opaque backgroundColor hides
    // the bar entirely.
    Box {
        // Dark mode uses the theme's background colour, otherwise the surface colour.
        val barColor = if (highlighted) MaterialTheme.colors.background else MaterialTheme.colors.surface
        // The returned items function is called with the BottomAppBar's RowScope, placing the
        // items in the bar's row.
        val items = BottomBarItemsContent(bottomBarDestinations, savedTeamId, navigateToHome, navigateToBuild, navigateToSaved, openMenu)
        BottomAppBar(
            modifier = Modifier.fillMaxWidth().height(56.dp),
            backgroundColor = barColor,
        ) { items(this) }
        // matchParentSize sizes the overlay to the Box, which takes the bar's 56 dp full-width
        // size; toULong reads the Long as a packed Color.
        Box(Modifier.matchParentSize().background(Color(backgroundColor.toULong())))
    }
}

/** The selected item's tint: the app's green accent. */
private val SelectedTint = Color(0xFF4CAF50)

/** A 48 dp box with the item's icon centred, tinted the accent colour when selected, else grey. */
@Composable
fun NavigationIcon(selected: Boolean, iconRes: Int) {
    Box(Modifier.size(48.dp)) {
        // SrcIn keeps the drawable's shape and alpha and replaces its colours with the tint.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            colorFilter = ColorFilter.tint(if (selected) SelectedTint else Color.Gray, BlendMode.SrcIn),
        )
    }
}

/** One bar item's icon: the destination's drawable. */
@Composable
fun BottomBarItemIcon(selected: Boolean, item: Destination) {
    // The drawable resource comes from the destination's iconRes.
    NavigationIcon(selected, item.iconRes)
}
