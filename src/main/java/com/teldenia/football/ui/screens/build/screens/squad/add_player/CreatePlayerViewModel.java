/*
 * Collects the text fields of a new-player form, with one setter per field. Each setter passes its
 * argument to h0_2.A and reads the current CreatePlayerUiState. It builds a copy with the argument
 * in its own slot and nulls elsewhere, then hands the copy to j on mutableUiState. Read and write
 * happen in one pass with no retry loop. Every value, including number, overall and the ratings,
 * is kept as a String, so no parsing or range check happens here.
 */
package com.teldenia.football.ui.screens.build.screens.squad.add_player;

import c5.u0_2;

import createplayer.CreatePlayerUiState;

import dao.PlayerDao;

import ql.a1_2;
import ql.i0_2;
import ql.z0_2;

import xd.h0_2;

public final class CreatePlayerViewModel extends u0_2 {
    public final PlayerDao playerDao;
    public final z0_2 mutableUiState;
    public final i0_2 uiState;
    public String squadId;

    public CreatePlayerViewModel(PlayerDao playerDao) {
        h0_2.A(playerDao, "playerDao");
        this.playerDao = playerDao;
        // Twelve nulls plus 8191, which is 2^13 - 1, so all thirteen low bits are set.
        z0_2 stateFlow = a1_2.a(new CreatePlayerUiState(null, null, null, null, null, null, null, null, null, null, null, null, 8191));
        this.mutableUiState = stateFlow;
        this.uiState = new i0_2(stateFlow);
    }

    /**
     * The same rule holds for every setter: the mask is 8191 with one bit cleared, and that bit's
     * index is the slot the argument fills. Here def sits at index 8, and 7935 = 8191 - 256.
     */
    public final void setDefending(String def) {
        h0_2.A(def, "def");
        z0_2 stateFlow = this.mutableUiState;
        stateFlow.j(CreatePlayerUiState.copy((CreatePlayerUiState) stateFlow.getValue(), null, null, null, null, null, null, null, null, def, null, null, null, 7935));
    }

    public final void setDribbling(String dri) {
        h0_2.A(dri, "dri");
        z0_2 stateFlow = this.mutableUiState;
        stateFlow.j(CreatePlayerUiState.copy((CreatePlayerUiState) stateFlow.getValue(), null, null, null, null, null, null, null, dri, null, null, null, null, 8063));
    }

    /**
     * overall sits at index 3, so 8183 = 8191 - 8. Likewise setPlayerName at index 0 uses 8190,
     * and setPhysical at index 9 uses 7679.
     */
    public final void setOverall(String overall) {
        h0_2.A(overall, "overall");
        z0_2 stateFlow = this.mutableUiState;
        stateFlow.j(CreatePlayerUiState.copy((CreatePlayerUiState) stateFlow.getValue(), null, null, null, overall, null, null, null, null, null, null, null, null, 8183));
    }

    public final void setPace(String pac) {
        h0_2.A(pac, "pac");
        z0_2 stateFlow = this.mutableUiState;
        stateFlow.j(CreatePlayerUiState.copy((CreatePlayerUiState) stateFlow.getValue(), null, null, null, null, pac, null, null, null, null, null, null, null, 8175));
    }

    public final void setPassing(String pas) {
        h0_2.A(pas, "pas");
        z0_2 stateFlow = this.mutableUiState;
        stateFlow.j(CreatePlayerUiState.copy((CreatePlayerUiState) stateFlow.getValue(), null, null, null, null, null, null, pas, null, null, null, null, null, 8127));
    }

    public final void setPhysical(String phy) {
        h0_2.A(phy, "phy");
        z0_2 stateFlow = this.mutableUiState;
        stateFlow.j(CreatePlayerUiState.copy((CreatePlayerUiState) stateFlow.getValue(), null, null, null, null, null, null, null, null, null, phy, null, null, 7679));
    }

    public final void setPlayerName(String playerName) {
        h0_2.A(playerName, "playerName");
        z0_2 stateFlow = this.mutableUiState;
        stateFlow.j(CreatePlayerUiState.copy((CreatePlayerUiState) stateFlow.getValue(), playerName, null, null, null, null, null, null, null, null, null, null, null, 8190));
    }

    public final void setPlayerNumber(String playerNumber) {
        h0_2.A(playerNumber, "playerNumber");
        z0_2 stateFlow = this.mutableUiState;
        stateFlow.j(CreatePlayerUiState.copy((CreatePlayerUiState) stateFlow.getValue(), null, playerNumber, null, null, null, null, null, null, null, null, null, null, 8189));
    }

    public final void setShooting(String sho) {
        h0_2.A(sho, "sho");
        z0_2 stateFlow = this.mutableUiState;
        stateFlow.j(CreatePlayerUiState.copy((CreatePlayerUiState) stateFlow.getValue(), null, null, null, null, null, sho, null, null, null, null, null, null, 8159));
    }
}
