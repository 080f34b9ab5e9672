/*
 * Backs the saved-items screen with one state flow holding the selected tab, the two tab choices,
 * saved teams, saved cards and the loading and end-of-list flags. The constructor picks the first
 * tab from the "tab" navigation argument, then launches LoadSavedTeams and the first
 * SavedLoadCardsJob on Dispatchers.Default and SavedObserveJob on the scope's own dispatcher.
 * Further card pages come from loadMoreCards, which checks cardsJob so a new page load does not
 * start while one is active. Tab changes here copy every field except the tab inside
 * compare-and-set loops, and each delete runs as its own job.
 */
package com.teldenia.football.viewmodel;

import app.database.TeamDao;
import app.database.CardAssetDao;
import androidx.lifecycle.ViewModelKt;
import app.callback.LoadSavedTeams;
import app.callback.SavedLoadCardsJob;
import app.callback.SavedObserveJob;
import app.callback.SavedFilterByIdJob;
import kotlin.collections.CollectionsKt;
import app.data.DataHolder;
import saved.SavedScreenState;
import saved.SavedTab;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class SavedScreenViewModel extends ViewModel {
    public final TeamDao savedTeamDao;
    /**
     * The two DAOs are null-checked below; this DataHolder is stored without a check.
     */
    public final DataHolder darkModeRepository;
    public final CardAssetDao ultimateCardDao;

    public final MutableStateFlow<SavedScreenState> screenState;
    public final StateFlow<SavedScreenState> uiState;

    public SavedScreenViewModel(TeamDao savedTeamDao,
                                DataHolder resources,
                                CardAssetDao ultimateCardDao,
                                SavedStateHandle savedStateHandle) {

        Intrinsics.checkNotNullParameter(savedTeamDao, "savedTeamDao");
        Intrinsics.checkNotNullParameter(ultimateCardDao, "ultimateCardDao");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");

        this.savedTeamDao = savedTeamDao;
        this.darkModeRepository = resources;
        this.ultimateCardDao = ultimateCardDao;

        // The cast throws ClassCastException if the stored "tab" value is not a String; a missing
        // key gives null.
        String tabParam = (String) savedStateHandle.get("tab");

        SavedTab initialTab = SavedTab.TEAM;

        // Initial state: TEAM selected, dark mode off, both tabs offered, no teams or cards yet,
        // not loading, and the end of the card list not reached.
        MutableStateFlow<SavedScreenState> state = StateFlowKt.MutableStateFlow(
                new SavedScreenState(
                        initialTab,
                        false,
                        CollectionsKt.listOf(new SavedTab[]{
                                SavedTab.TEAM,
                                SavedTab.CARD_DESIGN
                        }),
                        CollectionsKt.emptyList(),
                        false,
                        CollectionsKt.emptyList(),
                        false
                )
        );

        screenState = state;
        uiState = FlowKt.asStateFlow(state);

        if (tabParam != null) {
            // The match is exact and case-sensitive: only "CardDesign" selects CARD_DESIGN, any
            // other value such as "Team" or "carddesign" falls back to TEAM, and a null parameter
            // leaves the TEAM default alone.
            SavedTab selected = Intrinsics.areEqual(tabParam, "CardDesign")
                    ? SavedTab.CARD_DESIGN
                    : SavedTab.TEAM;
            // Only the selected tab is replaced; the other fields keep their values.
            while (true) {
                SavedScreenState cur = state.getValue();
                SavedScreenState updated = cur.copy(selected, cur.isDarkMode(), cur.getTabs(), cur.getTeams(), cur.isLoading(), cur.getCards(), cur.getEndReached());
                if (state.compareAndSet(cur, updated)) break;
            }
        }

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);

        // Teams and the first card page load on Dispatchers.Default, off the main thread.
        BuildersKt.launch(
                viewModelScope,
                Dispatchers.getDefault(),
                CoroutineStart.DEFAULT,
                (scope, continuation) -> new LoadSavedTeams(this).invoke(continuation)
        );

        // The first card load is kept in cardsJob, so loadMoreCards does not launch another page
        // while it is still running.
        cardsJob = BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getDefault(),
                CoroutineStart.DEFAULT,
                (scope, continuation) -> new SavedLoadCardsJob(this).invoke(continuation)
        );

        // Given no dispatcher of its own, this job runs on viewModelScope's dispatcher.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> new SavedObserveJob(this).invoke(continuation)
        );
    }

    /** The running page load of saved cards, so a second request waits for it to end. */
    private Job cardsJob;

    /** The writable screen state (the same flow as screenState), as the delete job updates it. */
    public final MutableStateFlow<SavedScreenState> getMutableUiState() {
        return screenState;
    }

    /** Shows the given tab (Team or Card); the other fields keep their values. */
    public final void selectTab(SavedTab tab) {
        while (true) {
            SavedScreenState cur = screenState.getValue();
            // Because every field except the tab is copied, switching tabs keeps loaded teams,
            // cards and the paging flags.
            SavedScreenState updated = cur.copy(tab, cur.isDarkMode(), cur.getTabs(), cur.getTeams(), cur.isLoading(), cur.getCards(), cur.getEndReached());
            if (screenState.compareAndSet(cur, updated)) break;
        }
    }

    /**
     * Loads the next page of saved cards (16, newest first). Nothing happens after the last page
     * or while a page is still loading.
     */
    public final void loadMoreCards() {
        // Example: if the first page is still loading when the list scrolls to its end,
        // cardsJob.isActive() is true and the call returns; once endReached is true, no later call
        // launches anything.
        if (screenState.getValue().getEndReached() || (cardsJob != null && cardsJob.isActive())) {
            return;
        }
        // Storing the new job in cardsJob makes it the one the next call checks.
        cardsJob = BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getDefault(),
                CoroutineStart.DEFAULT,
                (scope, continuation) -> new SavedLoadCardsJob(this).invoke(continuation)
        );
    }

    /** Deletes a saved team (the screen asks for confirmation first) and drops it from the list. */
    public final void deleteTeam(int teamId) {
        // Each call runs its own job on Dispatchers.Default with the given id; several deletes can
        // run at once, and none of them is kept in a field.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getDefault(),
                CoroutineStart.DEFAULT,
                (scope, continuation) -> new SavedFilterByIdJob(this, teamId).invoke(continuation)
        );
    }
}
