package com.teldenia.football.ui.components.player_search_dialog;

import app.card.ViewModelScopeProvider;

import ralraren.PlayerSearchManager;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.compose.ComposeUtilsKt;

import kotlinx.coroutines.jobs.MainDispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;

import nationalityfilter.NationalityFilterUseCase;
import nationalityfilter.NationalityFilterUseCaseImpl;

import paging.PageRequest;

import playerfilter.PlayerFilterUseCase;

import playerpaging.PlayerPagingUseCase;
import playerpaging.PlayerPagingUseCaseImpl;

import football.model.FavoritePlayer;
import football.model.PlayerModel;

import playersearch.PlayerFilterState;
import playersearch.PlayerImageSource;
import playersearch.PlayerSelectionListener;
import app.playersearch.RemovePlayerFromResults;
import app.playersearch.ToggleFavoritePlayer;

import playersort.PlayerSearchUseCaseImpl;
import playersort.PlayerSortUseCase;

import positionfilter.PositionFilterUseCase;
import positionfilter.PositionFilterUseCaseImpl;

import ratingfilter.RatingFilterUseCase;

import kotlin.jvm.internal.Intrinsics;

import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

import teamsearch.TeamSearchUseCase;

import usecase.ObserveUserSubscribedUseCase;
import usecase.ObserveUserSubscribedUseCaseImpl;

public final class PlayerSearchDialogViewModel extends ViewModel implements PlayerSelectionListener {
    public final TeamSearchUseCase teamSearchUseCase;
    public final PlayerFilterUseCase playerFilterUseCase;
    public final PositionFilterUseCase positionFilterUseCase;
    public final NationalityFilterUseCase nationalityFilterUseCase;
    public final RatingFilterUseCase ratingFilterUseCase;
    public final PlayerSortUseCase playerSortUseCase;
    public final ObserveUserSubscribedUseCase observeUserSubscribedUseCase;
    public final PlayerPagingUseCase playerPagingUseCase;
    public final PlayerSearchManager playerSearchState;
    public final MutableStateFlow playersState;
    public final StateFlow players;

    public PlayerSearchDialogViewModel(PlayerSearchUseCaseImpl teamSearchUseCase, PlayerSearchUseCaseImpl playerFilterUseCase, PositionFilterUseCaseImpl positionFilterUseCase, NationalityFilterUseCaseImpl nationalityFilterUseCase, PlayerSearchUseCaseImpl ratingFilterUseCase, PlayerSearchUseCaseImpl playerSortUseCase, ObserveUserSubscribedUseCaseImpl observeUserSubscribedUseCase, PlayerPagingUseCaseImpl playerPagingUseCase, PlayerSearchManager playerSearchState) {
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
        EmptyList emptyList = EmptyList.INSTANCE;
        // Starts with five empty lists, both flags false and a default filter, so the dialog can
        // render before any search.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new PlayerImageSource(emptyList, emptyList, emptyList, emptyList, emptyList, false, false, new PlayerFilterState()));
        this.playersState = state;
        this.players = FlowKt.asStateFlow(state);
    }

    /**
     * Removes the player from selectedPlayers by id and clears its highlight in results, top and
     * recent lists in one state update.
     */
    public static final void deselectPlayer(PlayerSearchDialogViewModel playerSearchDialogViewModel, PlayerModel playerModel) {
        MutableStateFlow playersState = playerSearchDialogViewModel.playersState;
        Object value;
        PlayerImageSource playerImageSource;
        ArrayList arrayList;
        // Compare-and-set loop: if another writer changed the state after it was read, the new
        // value is rebuilt from the fresh state and retried, so no concurrent update is lost.
        do {
            value = playersState.getValue();
            playerImageSource = (PlayerImageSource) value;
            Iterable iterable = (Iterable) playerImageSource.selectedPlayers;
            arrayList = new ArrayList();
            for (Object item : iterable) {
                // Matches FavoritePlayer.id against PlayerModel.playerId; every selected entry
                // with that id is dropped, duplicates included.
                if (!Intrinsics.areEqual(((FavoritePlayer) item).id, playerModel.playerId)) {
                    arrayList.add(item);
                }
            }
        } while (!playersState.compareAndSet(value, PlayerImageSource.copy(playerImageSource, highlightPlayer(playerImageSource.searchResults, playerModel, false), highlightPlayer(playerImageSource.topPlayers, playerModel, false), highlightPlayer(playerImageSource.recentPlayers, playerModel, false), arrayList, false, false, null, 240)));
    }

    /**
     * Returns a new list of the same size and order; only entries whose playerId matches get the
     * flag set to z, others are kept as the same instances. For [A, B, C] with B matching, the
     * result is [A, B', C]. The input list is not changed.
     */
    public static ArrayList highlightPlayer(List list, PlayerModel playerModel, boolean z) {
        // Capacity is the exact size for collections and 10 for other iterables.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
        for (PlayerModel playerModel2 : (Iterable<PlayerModel>) list) {
            if (Intrinsics.areEqual(playerModel2.playerId, playerModel.playerId)) {
                playerModel2 = PlayerModel.copy(playerModel2, 0.0D, null, z, 16776959);
            }
            arrayList.add(playerModel2);
        }
        return arrayList;
    }

    public final void loadPlayer(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        PageRequest scope = ViewModelScopeProvider.getViewModelScope(this);
        DefaultScheduler defaultScheduler = MainDispatchers.defaultScheduler;
        // Runs RemovePlayerFromResults for this id on the IO scheduler; the call returns before
        // the work finishes.
        ComposeUtilsKt.asyncDeferred(scope, IoScheduler.INSTANCE, null, new RemovePlayerFromResults(this, id, null), 2);
    }

    public final void updatePlayerSelection(PlayerModel player, boolean z) {
        Intrinsics.checkNotNullParameter(player, "player");
        PageRequest scope = ViewModelScopeProvider.getViewModelScope(this);
        DefaultScheduler defaultScheduler = MainDispatchers.defaultScheduler;
        // Runs ToggleFavoritePlayer on the IO scheduler with the player and z; state changes
        // arrive later through players.
        ComposeUtilsKt.asyncDeferred(scope, IoScheduler.INSTANCE, null, new ToggleFavoritePlayer(player, this, z, null), 2);
    }
}
