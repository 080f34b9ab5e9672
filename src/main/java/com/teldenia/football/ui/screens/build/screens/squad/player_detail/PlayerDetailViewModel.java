/*
 * Holds the player and player-note DAOs and a PlayerDetailUiState that starts from its no-argument
 * constructor. setPlayer places the given PlayerDetailItem into a copy of the current state and
 * writes it back through the loop on i.
 */
package com.teldenia.football.ui.screens.build.screens.squad.player_detail;

import c5.u0_2;

import dao.PlayerDao;
import dao.PlayerNoteDao;

import playerdetail.PlayerDetailItem;
import playerdetail.PlayerDetailUiState;

import ql.a1_2;
import ql.i0_2;
import ql.z0_2;

import xd.h0_2;

public final class PlayerDetailViewModel extends u0_2 {
    public final PlayerDao playerDao;
    public final PlayerNoteDao playerNoteDao;
    public final z0_2 mutableUiState;
    public final i0_2 uiState;

    public PlayerDetailViewModel(PlayerDao playerDao, PlayerNoteDao playerNoteDao) {
        h0_2.A(playerDao, "playerDao");
        h0_2.A(playerNoteDao, "playerNoteDao");
        this.playerDao = playerDao;
        this.playerNoteDao = playerNoteDao;
        z0_2 stateFlow = a1_2.a(new PlayerDetailUiState());
        this.mutableUiState = stateFlow;
        this.uiState = new i0_2(stateFlow);
    }

    /**
     * The copy passes mask 7 (binary 0111), which leaves bit 3 clear for the player at slot index
     * 3. A null player is not rejected here, because no h0_2.A call covers it.
     */
    public final void setPlayer(PlayerDetailItem player) {
        z0_2 stateFlow;
        Object value;
        // Retry until the state is replaced without a concurrent change in between.
        do {
            stateFlow = this.mutableUiState;
            value = stateFlow.getValue();
        } while (!stateFlow.i(value, PlayerDetailUiState.copy((PlayerDetailUiState) value, null, null, 0, player, 7)));
    }
}
