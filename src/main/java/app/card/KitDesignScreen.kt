/*
 * Renders the kit designer from a KitDesignState and sends every edit back to the
 * KitDesignViewModel through lambda objects built from the view model and a kind number. The
 * selected tab decides which half of the state is read: player or goalkeeper colours, collar and
 * pattern layers. It also decides which kind each editing lambda is built with, so one layout
 * serves both kits. KitPreview draws the chosen half, while KitCustomizer and the reorderable
 * layer list produce the edits. Tab changes go straight to viewModel.selectTab, and the saved
 * dialog appears whenever the state's flag is set.
 */
@file:JvmName("KitDesignScreenKt")

package app.card

// The kit designer screen (route "kit_design"): player and goalkeeper tabs, a preview of the kit,
// the customizer (collar, kit, collar and sleeve colours, add pattern), the reorderable list of
// pattern layers, and save to the created kits. app/main/ScreenContent.kt calls
// KitDesignScreenKt.KitDesignScreen(uiState, viewModel); every
// action goes through the view model's lambdas of app/kit.

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.football.ui.KitCustomizer
import app.kit.KitCollars
import app.kit.KitDesignActionLambda
import app.kit.KitDesignEditLambda
import app.kit.KitDesignSelectionLambda
import app.kit.KitDesignState
import app.kit.KitDesignTab
import app.kit.KitPatterns
import app.kit.ReorderableColumnItem
import app.pattern.KitPatternItem
import app.reorderable.ReorderableList
import com.teldenia.football.R
import com.teldenia.football.ui.screens.build.screens.kit.KitDesignViewModel
import shared.colorHex
import shared.hexColor

@Composable
fun KitDesignScreen(uiState: KitDesignState, viewModel: KitDesignViewModel) {
    // Every per-kit choice below keys off this flag, so any tab that is not PLAYER is handled as
    // the goalkeeper.
    val isPlayer = uiState.selectedTab == KitDesignTab.PLAYER
    // Kinds of the view model's lambdas (see app/kit): player first, goalkeeper second.
    val onBack = remember(viewModel) { KitDesignActionLambda(viewModel, 3) }
    // Back, save and the saved-dialog dismiss use one kind on both tabs, so they are keyed on the
    // view model alone and are kept across tab switches.
    val onSave = remember(viewModel) { KitDesignActionLambda(viewModel, 2) }
    val onSavedDismiss = remember(viewModel) { KitDesignActionLambda(viewModel, 0) }
    // The editing lambdas are also keyed on isPlayer. Switching tabs therefore builds new ones
    // with the other tab's kind instead of reusing the ones remembered for the first tab.
    val onAddPattern = remember(viewModel, isPlayer) { KitDesignActionLambda(viewModel, if (isPlayer) 1 else 4) }
    val onCollar = remember(viewModel, isPlayer) { KitDesignSelectionLambda(viewModel, if (isPlayer) 1 else 6) }
    val onBaseColor = remember(viewModel, isPlayer) { KitDesignSelectionLambda(viewModel, if (isPlayer) 7 else 2) }
    val onCollarColor = remember(viewModel, isPlayer) { KitDesignSelectionLambda(viewModel, if (isPlayer) 4 else 5) }
    val onSleeveColor = remember(viewModel, isPlayer) { KitDesignSelectionLambda(viewModel, if (isPlayer) 9 else 0) }
    val onRemove = remember(viewModel, isPlayer) { KitDesignSelectionLambda(viewModel, if (isPlayer) 3 else 8) }
    val onPattern = remember(viewModel, isPlayer) { KitDesignEditLambda(viewModel, if (isPlayer) 0 else 3) }
    val onPatternColor = remember(viewModel, isPlayer) { KitDesignEditLambda(viewModel, if (isPlayer) 1 else 4) }
    val onReorder = remember(viewModel, isPlayer) { KitDesignEditLambda(viewModel, if (isPlayer) 2 else 5) }

    // The same list feeds both the preview and the reorderable list, so the drawing order and the
    // row order always match for the shown tab.
    val layers: List<KitPatternItem> = if (isPlayer) uiState.playerPatternLayers else uiState.goalkeeperPatternLayers
    // Colours for the screen background and for the header's icon and title; the dark values apply
    // only while isDarkMode is set.
    val background = if (uiState.isDarkMode) Color(0xFF121212) else Color.White
    val onBackground = if (uiState.isDarkMode) Color.White else Color.Black

    // The dialog is written before the column, but an AlertDialog opens in its own window, so it
    // still appears above the designer. OK and a dismiss request call the same lambda, and the
    // dialog is drawn again on every recomposition until showKitSavedDialog turns false.
    if (uiState.showKitSavedDialog) {
        AlertDialog(
            onDismissRequest = onSavedDismiss,
            confirmButton = { TextButton(onClick = onSavedDismiss) { Text(stringResource(R.string.ok)) } },
            text = { Text(stringResource(R.string.kit_saved)) }
        )
    }
    Column(
        Modifier
            .fillMaxSize()
            .background(background)
    ) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = onBackground)
            }
            Text(
                stringResource(R.string.kit_designer),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleLarge,
                color = onBackground
            )
            // Save uses the same lambda on both tabs, so it carries no tab of its own.
            TextButton(onClick = onSave) { Text(stringResource(R.string.kit_save)) }
        }
        // The indicator follows the enum ordinal, so the two tabs below must stay in the same
        // order as KitDesignTab's constants, or the highlighted tab and the shown kit would
        // disagree.
        TabRow(selectedTabIndex = uiState.selectedTab.ordinal) {
            Tab(
                selected = isPlayer,
                onClick = { viewModel.selectTab(KitDesignTab.PLAYER) },
                text = { Text(stringResource(R.string.kit_player)) }
            )
            Tab(
                selected = !isPlayer,
                onClick = { viewModel.selectTab(KitDesignTab.GOALKEEPER) },
                text = { Text(stringResource(R.string.kit_goalkeeper)) }
            )
        }
        // Only this part scrolls; the header row and the tabs stay fixed above it.
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each argument picks the player or the goalkeeper field, so the preview always shows
            // the kit of the selected tab.
            KitPreview(
                baseColor = if (isPlayer) uiState.playerKitBaseColor else uiState.goalkeeperKitBaseColor,
                sleeveColor = if (isPlayer) uiState.playerSleeveColor else uiState.goalkeeperSleeveColor,
                collar = if (isPlayer) uiState.playerCollar else uiState.goalkeeperCollar,
                collarColor = if (isPlayer) uiState.playerCollarColor else uiState.goalkeeperCollarColor,
                layers = layers,
                modifier = Modifier.padding(16.dp)
            )
            // The customizer reports colours as Color values and the collar as a position. Both
            // are turned into strings here (colorHex, KitCollars.collarIds), the same form
            // KitPreview reads back with hexColor.
            KitCustomizer(
                modifier = Modifier.fillMaxWidth(),
                hasKitSymbol = false,
                kitIndex = uiState.selectedTab.ordinal,
                onAddPatternClicked = onAddPattern,
                onCollarChanged = { index -> onCollar(KitCollars.collarIds[index] as String) },
                onKitColorChanged = { color -> onBaseColor(colorHex(color)) },
                onCollarColorChanged = { color -> onCollarColor(colorHex(color)) },
                onSleeveColorChanged = { color -> onSleeveColor(colorHex(color)) }
            )
            // This is built anew on each recomposition around the current layers and the tab's
            // lambdas. Pattern and colour edits are forwarded with the layer id, and onRemove is
            // handed over as it is.
            val row = ReorderableColumnItem(
                uiState.isDarkMode,
                { id, patternId -> onPattern(id, patternId) },
                { id, color -> onPatternColor(id, color) },
                onRemove,
                layers
            )
            // A finished move arrives as a from/to index pair and is passed unchanged to the
            // reorder lambda. The rows shown here change only when uiState brings back a new layer
            // order.
            ReorderableList(
                list = layers,
                onSettle = { from, to -> onReorder(from, to) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)
            ) { scope, index, item, isDragging ->
                row(scope, index, item, isDragging)
            }
        }
    }
}

/**
 * The kit as designed: base colour, then the pattern layers from the last to the first (the first
 * layer is drawn on top), the sleeves and the collar.
 */
@Composable
fun KitPreview(
    baseColor: String,
    sleeveColor: String,
    collar: String,
    collarColor: String,
    layers: List<KitPatternItem>,
    modifier: Modifier = Modifier,
) {
    // Laid out as left sleeve, body, right sleeve; both sleeves use sleeveColor and start 8dp
    // below the body's top.
    Row(modifier, verticalAlignment = Alignment.Top) {
        Box(Modifier.padding(top = 8.dp).size(40.dp, 64.dp).clip(RoundedCornerShape(8.dp)).background(hexColor(sleeveColor)))
        Box(Modifier.size(160.dp).clip(RoundedCornerShape(12.dp)).background(hexColor(baseColor))) {
            // asReversed is a reversed view of the list. With layers [stripes, hoops], hoops are
            // painted first and stripes over them. ColorFilter.tint blends with SrcIn by default,
            // so each pattern drawable keeps its shape and takes its layer's colour.
            for (layer in layers.asReversed()) {
                Image(
                    painterResource(KitPatterns.resolveDrawable(layer.patternId)),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(hexColor(layer.color)),
                    modifier = Modifier.fillMaxSize()
                )
            }
            // The collar is drawn after every pattern, so no layer can cover it; it is 48dp,
            // pinned to the top centre of the 160dp body.
            Image(
                painterResource(KitCollars.collarDrawableRes(collar)),
                contentDescription = collar,
                colorFilter = ColorFilter.tint(hexColor(collarColor)),
                modifier = Modifier.size(48.dp).align(Alignment.TopCenter)
            )
        }
        Box(Modifier.padding(top = 8.dp).size(40.dp, 64.dp).clip(RoundedCornerShape(8.dp)).background(hexColor(sleeveColor)))
    }
}
