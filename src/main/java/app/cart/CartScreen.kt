/*
 * State flows one way here: CartContent reads a ShopScreenState, picks the selected tab's items
 * through itemsOf and lays them out. Every user action goes back to ShopViewModel, either as a
 * direct call or as a ShopModelAction or ShopActivityAction object used as the click handler. A
 * tap on a cell calls selectShopItem, and once the state's selectedShopItem differs from
 * ShopItem.EMPTY the next composition shows UnlockDialog. The dialog goes away only when a new
 * state resets that field. Nothing here holds state of its own, so what is shown always follows
 * the last ShopScreenState passed in.
 */
@file:JvmName("CartScreenKt")

package app.cart

// The shop screen (route "shop"): a row of tab badges (KitTabContent), the selected tab's items as
// a grid, and the unlock dialog of the selected item: OK shows a rewarded ad (ShopActivityAction
// kind 0; the reward grants the item), Subscribe buys the subscription package (kind 1), Cancel
// clears the selection (ShopModelAction kind 0).

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.shop.KitTabContent
import app.shop.ShopActivityAction
import app.shop.ShopModelAction
import app.shop.ShopScreenState
import app.shop.ShopTab
import app.shop.ShopTabKind
import coil.compose.AsyncImage
import com.teldenia.football.R
import com.teldenia.football.viewmodel.ShopViewModel
import football.model.ShopItem

/** The items a tab shows; each tab lists the catalogue its badge names (see KitTabContent). */
internal fun ShopScreenState.itemsOf(tab: ShopTab): List<ShopItem> = when (tab) {
    // Any kind not listed falls through to formations; filterIsInstance then keeps only ShopItem
    // elements, so entries of any other type are dropped without error.
    ShopTabKind.SHOP -> twentyFourKits
    ShopTabKind.KITS -> copa24Kits
    ShopTabKind.COPA -> euro24Kits
    ShopTabKind.FORMATIONS -> retroKits
    ShopTabKind.LEGENDS -> legends
    ShopTabKind.RETRO -> kitPatterns
    ShopTabKind.PITCHES -> pitches
    else -> formations
}.filterIsInstance<ShopItem>()

@Composable
fun CartContent(uiState: ShopScreenState, viewModel: ShopViewModel) {
    // The cast checks only that tabs is a List; the element type is not verified here, so a
    // non-ShopTab element would fail only where it is used.
    @Suppress("UNCHECKED_CAST")
    val tabs = uiState.tabs as List<ShopTab>
    Column(modifier = Modifier.fillMaxSize().testTag("shop_screen")) {
        // One KitTabContent is built per composition and invoked for each index, so every badge is
        // drawn with the same tab list, 4.dp value, state and view model.
        val tabContent = KitTabContent(tabs, 4.dp, uiState, viewModel)
        LazyRow(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            items(tabs.size) { index -> tabContent(index) }
        }
        val items = uiState.itemsOf(uiState.selectedTab)
        // The spinner replaces the grid only while loading with nothing to show for this tab; if
        // items are already present the grid stays visible during loading, and an empty tab that
        // is not loading shows an empty grid.
        if (uiState.loading && items.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            // Two fixed columns with 8.dp gaps: seven items fill four rows, and the last row holds
            // a single cell.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize().padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Selecting only reports the item to the view model; the dialog then appears
                // through the selectedShopItem check below, not from this callback.
                items(items) { item ->
                    ShopItemCell(item) { viewModel.selectShopItem(item) }
                }
            }
        }
    }
    // ShopItem.EMPTY marks no selection, so the dialog stays up while any other item is selected
    // and vanishes once the state resets the field to EMPTY.
    if (uiState.selectedShopItem != ShopItem.EMPTY) {
        UnlockDialog(uiState, viewModel)
    }
}

@Composable
private fun ShopItemCell(item: ShopItem, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the first image resource is considered: an Int is drawn as a drawable resource,
            // otherwise the card image URL is loaded with Coil, and if there is neither the cell
            // shows only the name.
            val image = item.imageResources.firstOrNull()
            when {
                image is Int -> Image(
                    painter = painterResource(image),
                    contentDescription = item.name,
                    modifier = Modifier.height(120.dp)
                )

                item.cardImageUrl != null -> AsyncImage(
                    model = item.cardImageUrl,
                    contentDescription = item.name,
                    modifier = Modifier.height(120.dp)
                )
            }
            Text(
                item.name,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

@Composable
private fun UnlockDialog(uiState: ShopScreenState, viewModel: ShopViewModel) {
    // The dialog must be composed inside an Activity, which both ShopActivityAction buttons
    // receive; any other context makes this cast throw.
    val activity = LocalContext.current as Activity
    // One dismiss action serves both onDismissRequest and Cancel, so a back press or an outside
    // tap behaves exactly like Cancel.
    val dismiss = ShopModelAction(viewModel, 0)
    Dialog(onDismissRequest = dismiss) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(MaterialTheme.colorScheme.surface)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(uiState.selectedShopItem.name, style = MaterialTheme.typography.titleMedium)
            Text(
                stringResource(R.string.unlock_message),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                OutlinedButton(onClick = dismiss) { Text(stringResource(R.string.cancel)) }
                Button(onClick = ShopActivityAction(viewModel, activity, 0)) { Text(stringResource(R.string.ok)) }
            }
            // Subscribe is offered only when the state carries a subscription package; otherwise
            // only Cancel and OK remain.
            if (uiState.subscriptionPackage != null) {
                Button(onClick = ShopActivityAction(viewModel, activity, 1)) {
                    Text(stringResource(R.string.subscribe_to_pro))
                }
            }
        }
    }
}
