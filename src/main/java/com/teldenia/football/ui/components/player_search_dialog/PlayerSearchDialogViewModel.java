/*
 * Backs the player search dialog with one MutableStateFlow of PlayerImageSource, holding five
 * player lists, two flags and a PlayerFilterState. The constructor stores its dependencies, seeds
 * every list empty and starts the loaders. loadPlayer and updatePlayerSelection launch jobs on the
 * IO dispatcher and return at once; their results arrive through the state. deselectPlayer and
 * highlightPlayer never change lists in place: they build new lists and swap in a copied state
 * with compare-and-set, retrying when another writer got there first, so concurrent updates are
 * not lost.
 */
package com.teldenia.football.ui.components.player_search_dialog;

import androidx.lifecycle.ViewModelKt;

import app.builder.BuilderDataRepository;
import app.favorites.FavoritePlayersRepository;
import app.favoritessink.FavoritesSinkImpl;
import app.player.data.PlayerDaoImpl;
import app.ralraren.DbUpdateKeys;
import app.subscription2.ObserveSubscriptionUseCase;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;

import football.model.FavoritePlayer;
import football.model.PlayerModel;

import playersearch.PlayerFilterState;
import playersearch.PlayerImageSource;
import playersearch.PlayerSelectionListener;
import app.playersearch.RemovePlayerFromResults;
import app.playersearch.ToggleFavoritePlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerSearchDialogViewModel extends ViewModel implements PlayerSelectionListener {
    public final PlayerDaoImpl teamSearchUseCase;
    public final PlayerDaoImpl playerFilterUseCase;
    public final FavoritePlayersRepository positionFilterUseCase;
    public final FavoritesSinkImpl nationalityFilterUseCase;
    public final PlayerDaoImpl ratingFilterUseCase;
    public final PlayerDaoImpl playerSortUseCase;
    public final ObserveSubscriptionUseCase observeUserSubscribedUseCase;
    public final BuilderDataRepository playerPagingUseCase;
    public final DbUpdateKeys playerSearchState;
    // Deletes custom players (RemovePlayerFromResults): the team-search DAO.
    public final PlayerDaoImpl deletePlayerUseCase;
    // Stores and removes favourites (ToggleFavoritePlayer): the favourites repository.
    public final FavoritePlayersRepository searchSyncUseCase;
    public final MutableStateFlow<PlayerImageSource> playersState;
    /**
     * The same MutableStateFlow as playersState, not a read-only view, so code holding players can
     * also write the state.
     */
    public final MutableStateFlow<PlayerImageSource> players;

    public PlayerSearchDialogViewModel(PlayerDaoImpl teamSearchUseCase, PlayerDaoImpl playerFilterUseCase, FavoritePlayersRepository positionFilterUseCase, FavoritesSinkImpl nationalityFilterUseCase, PlayerDaoImpl ratingFilterUseCase, PlayerDaoImpl playerSortUseCase, ObserveSubscriptionUseCase observeUserSubscribedUseCase, BuilderDataRepository playerPagingUseCase, DbUpdateKeys playerSearchState) {
        // Only this parameter is checked for null; the other dependencies are stored as given.
        Intrinsics.checkNotNullParameter(observeUserSubscribedUseCase, "observeUserSubscribedUseCase");
        this.teamSearchUseCase = teamSearchUseCase;
        this.playerFilterUseCase = playerFilterUseCase;
        this.positionFilterUseCase = positionFilterUseCase;
        this.nationalityFilterUseCase = nationalityFilterUseCase;
        this.ratingFilterUseCase = ratingFilterUseCase;
        this.playerSortUseCase = playerSortUseCase;
        this.observeUserSubscribedUseCase = observeUserSubscribedUseCase;
        this.playerPagingUseCase = playerPagingUseCase;
        this.playerSearchState = playerSearchState;
        this.deletePlayerUseCase = teamSearchUseCase;
        this.searchSyncUseCase = positionFilterUseCase;
        // One Kotlin emptyList fills all five list slots; it is immutable, so later changes must
        // replace a list rather than add to it.
        List emptyList = CollectionsKt.emptyList();
        MutableStateFlow<PlayerImageSource> state = StateFlowKt.MutableStateFlow(new PlayerImageSource(emptyList, emptyList, emptyList, emptyList, emptyList, false, false, new PlayerFilterState()));
        this.playersState = state;
        this.players = state;
        // Fills the lists (favourites, legends, top and recent players) in viewModelScope.
        app.playersearch.PlayerSearchSupportKt.startPlayerSearchLoaders(this);
    }

    /**
     * Static and given the view model explicitly, so job classes can call it. It reads the state,
     * keeps only the selected players whose id differs from playerModel.playerId, clears the flag
     * for that player in the search results, top and recent lists, then tries compareAndSet. If
     * another writer changed the state in between, the loop rebuilds everything from the new
     * value. Example: selected [p1, p2], deselect p2, and the result is [p1].
     */
    public static final void deselectPlayer(PlayerSearchDialogViewModel playerSearchDialogViewModel, PlayerModel playerModel) {
        MutableStateFlow<PlayerImageSource> playersState = playerSearchDialogViewModel.playersState;
        PlayerImageSource value;
        PlayerImageSource playerImageSource;
        ArrayList arrayList;
        do {
            value = playersState.getValue();
            playerImageSource = (PlayerImageSource) value;
            Iterable iterable = (Iterable) playerImageSource.selectedPlayers;
            arrayList = new ArrayList();
            for (Object item : iterable) {
                // areEqual is null-safe, and every entry with a matching id is dropped, so
                // duplicates go as well.
                if (!Intrinsics.areEqual(((FavoritePlayer) item).id, playerModel.playerId)) {
                    arrayList.add(item);
                }
            }
        } while (!playersState.compareAndSet(value, PlayerImageSource.copy(playerImageSource, highlightPlayer(playerImageSource.searchResults, playerModel, false), highlightPlayer(playerImageSource.topPlayers, playerModel, false), highlightPlayer(playerImageSource.recentPlayers, playerModel, false), arrayList, false, false, null, 240)));
    }

    /**
     * Returns a new list of the same size and order; only entries whose playerId matches get the
     * flag set to isFavorite, others are kept as the same instances. For [A, B, C] with B matching, the
     * result is [A, B', C]. The input list is not changed.
     */
    public static ArrayList highlightPlayer(List list, PlayerModel playerModel, boolean isFavorite) {
        // Presized to the list's size, or to 10 when the input is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
        for (PlayerModel player : (Iterable<PlayerModel>) list) {
            // Every entry with a matching id is updated, not just the first.
            if (Intrinsics.areEqual(player.playerId, playerModel.playerId)) {
                player = PlayerModel.copy(player, 0.0D, null, isFavorite, 16776959);
            }
            arrayList.add(player);
        }
        return arrayList;
    }

    /** Same as highlightPlayer, typed for Kotlin callers (ToggleFavoritePlayer). */
    public static List<PlayerModel> withFavoriteStatus(List<PlayerModel> list, PlayerModel playerModel, boolean isFavorite) {
        return highlightPlayer(list, playerModel, isFavorite);
    }

    /** After a favourite is removed: drops it from the shortlist and clears its flag in the lists. */
    public final void onFavoriteRemoved(PlayerModel playerModel) {
        // Runs on the caller's thread, unlike loadPlayer and updatePlayerSelection, which launch
        // coroutines.
        deselectPlayer(this, playerModel);
    }

    /**
     * Launches RemovePlayerFromResults with this view model and the id on the IO dispatcher; the
     * job is cancelled if the view model is cleared before it ends.
     */
    public final void loadPlayer(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RemovePlayerFromResults(this, id, null));
    }

    /**
     * Each call starts an independent job, so two quick toggles for the same player run with no
     * ordering between them.
     */
    public final void updatePlayerSelection(PlayerModel player, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(player, "player");
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Runs ToggleFavoritePlayer on the IO scheduler with the player and isFavorite; state changes
        // arrive later through players.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ToggleFavoritePlayer(player, this, isFavorite, null));
    }
}
