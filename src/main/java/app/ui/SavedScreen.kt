// The Saved screen (route saved): the Team and Card tabs over SavedScreenViewModel's state. Saved
// teams open on the home screen and are deleted after a confirmation; saved cards come 16 at a
// time (the next page loads when the grid's end shows) and open in the card designer.
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.teldenia.football.R
import com.teldenia.football.viewmodel.SavedScreenViewModel
import football.model.SavedTeam
import football.model.UltimateCard
import saved.SavedScreenState
import saved.SavedTab

/**
 * [onTeamClick] gets a saved team's id (the host opens home/{savedTeamId}); [onCardClick] gets a
 * saved card's id (the host opens card_design?cardId={cardId}).
 */
@Composable
fun SavedScreen(
    uiState: SavedScreenState,
    viewModel: SavedScreenViewModel,
    onTeamClick: (Int) -> Unit,
    onCardClick: (Int) -> Unit,
) {
    // The dark and light colours are chosen once per composition; textColor is used only for the
    // empty-list message.
    val background = if (uiState.isDarkMode) Color(0xFF121212) else Color(0xFFF2F2F2)
    val textColor = if (uiState.isDarkMode) Color.White else Color.Black
    Column(modifier = Modifier.fillMaxSize().background(background)) {
        // indexOf gives -1 when the selected tab is not in tabs, and coercing it to 0 keeps the
        // TabRow index valid by highlighting the first tab.
        TabRow(selectedTabIndex = uiState.tabs.indexOf(uiState.selectedTab).coerceAtLeast(0)) {
            // Tabs are matched by equality with selectedTab; the TEAM tab gets the teams label and
            // any other tab gets the cards label. A tap only calls selectTab, and the highlight
            // moves when a new uiState arrives.
            uiState.tabs.forEach { tab ->
                Tab(
                    selected = tab == uiState.selectedTab,
                    onClick = { viewModel.selectTab(tab) },
                    modifier = Modifier.testTag("saved_tab_${tab.name}"),
                    text = {
                        Text(
                            stringResource(
                                if (tab == SavedTab.TEAM) R.string.saved_tab_teams else R.string.saved_tab_cards
                            )
                        )
                    },
                )
            }
        }
        // The body follows selectedTab directly, not the index the TabRow was given.
        when (uiState.selectedTab) {
            // The delete is wired through a lambda, and SavedTeamList calls it only after the user
            // confirms.
            SavedTab.TEAM -> SavedTeamList(uiState.teams, textColor, onTeamClick) { viewModel.deleteTeam(it) }
            // endReached is passed on, so the grid stops asking for pages once the view model
            // reports the end.
            SavedTab.CARD_DESIGN -> SavedCardGrid(
                uiState.cards, uiState.endReached, textColor, onCardClick
            ) { viewModel.loadMoreCards() }
        }
    }
}

/** The saved teams, newest first; the bin icon asks before [onDelete] runs. */
@Composable
fun SavedTeamList(
    teams: List<SavedTeam>,
    textColor: Color,
    onTeamClick: (Int) -> Unit,
    onDelete: (Int) -> Unit,
) {
    // This holds the id of the team waiting for confirmation, and null means no dialog. It is
    // remembered without a key, so switching tab drops a pending confirmation.
    var teamToDelete by remember { mutableStateOf<Int?>(null) }
    // Confirm clears the id before calling onDelete, so the dialog closes whatever the delete
    // does; dismiss and cancel only clear it.
    teamToDelete?.let { id ->
        AlertDialog(
            onDismissRequest = { teamToDelete = null },
            text = { Text(stringResource(R.string.delete_team_message)) },
            confirmButton = {
                TextButton(
                    onClick = {
                        teamToDelete = null
                        onDelete(id)
                    },
                    modifier = Modifier.testTag("saved_delete_confirm"),
                ) { Text(stringResource(R.string.delete)) }
            },
            dismissButton = {
                TextButton(onClick = { teamToDelete = null }) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
    // The empty check comes after the dialog, so a pending confirmation still shows if the list
    // becomes empty meanwhile.
    if (teams.isEmpty()) {
        EmptySaved(textColor)
        return
    }
    // Keys are team ids, so when a delete moves the rows, each row's state stays with its own
    // team.
    LazyColumn(contentPadding = PaddingValues(16.dp), modifier = Modifier.fillMaxSize()) {
        items(teams, key = { it.id }) { team ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp)
                    .testTag("saved_team_${team.id}")
                    .clickable { onTeamClick(team.id) },
            ) {
                Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Coil loads the image from bitmapUri in the background and crops it to a 72
                    // dp square; it is decorative, so it has no description.
                    AsyncImage(
                        model = team.bitmapUri,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size(72.dp),
                    )
                    Spacer(Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        // A missing team state or saved date shows an empty line instead of
                        // failing.
                        Text(team.state?.teamName.orEmpty(), fontWeight = FontWeight.Bold)
                        Text(team.savedDate.orEmpty())
                    }
                    // The bin only records the team's id; the delete itself waits for the dialog.
                    IconButton(
                        onClick = { teamToDelete = team.id },
                        modifier = Modifier.testTag("saved_team_delete_${team.id}"),
                    ) {
                        Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.delete))
                    }
                }
            }
        }
    }
}

/** The saved cards in a grid; reaching its last card asks for the next page ([onLoadMore]). */
@Composable
fun SavedCardGrid(
    cards: List<UltimateCard>,
    endReached: Boolean,
    textColor: Color,
    onCardClick: (Int) -> Unit,
    onLoadMore: () -> Unit,
) {
    // With no cards there is no grid, so the grid never asks for a page while the list is empty.
    if (cards.isEmpty()) {
        EmptySaved(textColor)
        return
    }
    // Two fixed columns, so each card takes half the width less the padding.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(16.dp),
        modifier = Modifier.fillMaxSize().testTag("saved_cards"),
    ) {
        // Card ids are lazy-grid keys and must be unique across all loaded pages; a duplicate key
        // makes the grid throw.
        itemsIndexed(cards, key = { _, card -> card.id }) { index, card ->
            if (index == cards.lastIndex && !endReached) {
                // The effect is keyed on the list size, so it runs once per size. For example,
                // with 16 cards, showing index 15 asks for more; when the list grows to 32,
                // showing index 31 asks again. A page that adds nothing leaves the size unchanged,
                // so there is no repeat request.
                LaunchedEffect(cards.size) { onLoadMore() }
            }
            Card(
                modifier = Modifier
                    .padding(6.dp)
                    .testTag("saved_card_${card.id}")
                    .clickable { onCardClick(card.id) },
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The 0.7 aspect ratio sets the height from the width, so a card 140 dp wide
                    // is 200 dp tall, and Fit shows the whole image inside that box.
                    AsyncImage(
                        model = card.bitmapUri,
                        contentDescription = card.playerName,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.fillMaxWidth().aspectRatio(0.7f),
                    )
                    // The rating comes before the name, and a missing name leaves only the rating.
                    Text("${card.rating} ${card.playerName.orEmpty()}", modifier = Modifier.padding(4.dp))
                }
            }
        }
    }
}

@Composable
private fun EmptySaved(textColor: Color) {
    // The message is centred in all the space the list would have used.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.saved_empty), color = textColor)
    }
}
