// The Build tab (route Build/{tab}): the creator menu with the kit, player and card creators and
// the subscribe entry.
package app.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.build.BuildScreenState
import app.main.CardDesignRoute
import app.main.KitDesignRoute
import app.main.NavDestination
import app.main.PlayerDesignRoute
import app.main.SubscriptionRoute
import buildscreen.BuildHandler
import buildscreen.BuildNavAction
import com.teldenia.football.R

/**
 * The Build tab. Each creator entry sends a [BuildNavAction] through the handler (the view model),
 * whose navEvents open the designer; a user without a subscription confirms first.
 */
@Composable
fun BuildScreen(uiState: BuildScreenState, handler: BuildHandler) {
    val background = if (uiState.isDarkMode) Color(0xFF121212) else Color(0xFFF2F2F2)
    val textColor = if (uiState.isDarkMode) Color.White else Color.Black
    Column(
        modifier = Modifier.fillMaxSize().background(background).padding(16.dp),
    ) {
        Text(
            text = stringResource(R.string.build_title),
            color = textColor,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
        )
        CreatorMenu(
            highlighted = uiState.isDarkMode,
            requiresConfirmation = !uiState.isSubscribed,
            onOpen = { destination -> handler.onAction(BuildNavAction(destination)) },
            modifier = Modifier.weight(1f),
        )
        if (!uiState.isSubscribed) {
            Button(
                onClick = { handler.onAction(BuildNavAction(SubscriptionRoute.INSTANCE)) },
                modifier = Modifier.fillMaxWidth().testTag("build_subscribe"),
            ) {
                Text(stringResource(R.string.subscribe_to_pro))
            }
        }
    }
}

/** Kit, player and card creator entries in a scrolling column (CreatorMenuScreen). */
@Composable
fun CreatorMenu(
    highlighted: Boolean,
    requiresConfirmation: Boolean,
    onOpen: (NavDestination) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        Spacer(Modifier.height(16.dp))
        CreatorMenuItem(R.string.kit_creator, Icons.Filled.Build, highlighted, requiresConfirmation) {
            onOpen(KitDesignRoute.INSTANCE)
        }
        CreatorMenuItem(R.string.player_creator, Icons.Filled.Person, highlighted, requiresConfirmation) {
            onOpen(PlayerDesignRoute.INSTANCE)
        }
        CreatorMenuItem(R.string.card_creator, Icons.Filled.AccountBox, highlighted, requiresConfirmation) {
            onOpen(CardDesignRoute.INSTANCE)
        }
    }
}

/**
 * One creator card, 132 dp high. With [requiresConfirmation] a click opens the confirmation
 * dialog and only its confirm button runs [onClick]; otherwise the click runs it at once.
 */
@Composable
fun CreatorMenuItem(
    titleRes: Int,
    icon: ImageVector,
    highlighted: Boolean,
    requiresConfirmation: Boolean,
    onClick: () -> Unit,
) {
    var showDialog by remember { mutableStateOf(false) }
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            title = { Text(stringResource(titleRes)) },
            text = { Text(stringResource(R.string.creator_confirm_message)) },
            confirmButton = {
                TextButton(
                    onClick = {
                        showDialog = false
                        onClick()
                    },
                    modifier = Modifier.testTag("creator_confirm"),
                ) { Text(stringResource(R.string.yes)) }
            },
            dismissButton = {
                TextButton(onClick = { showDialog = false }) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
    val title = stringResource(titleRes)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .height(132.dp)
            .testTag("creator_$titleRes")
            .clickable { if (requiresConfirmation) showDialog = true else onClick() },
        shape = RoundedCornerShape(12.dp),
        backgroundColor = if (highlighted) Color(0xFF2C2C2C) else Color.White,
        elevation = 4.dp,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            val tint = if (highlighted) Color.White else Color.Black
            Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(48.dp))
            Spacer(Modifier.width(16.dp))
            Text(title, color = tint, fontSize = 20.sp, modifier = Modifier.weight(1f))
        }
    }
}
