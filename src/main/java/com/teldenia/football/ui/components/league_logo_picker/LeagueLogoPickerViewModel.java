/*
 * Holds a LeagueLogoDao and one state object built from a fresh LeagueLogoPickerUiState. The
 * constructor passes the DAO to h0_2.A with its name before storing it, and wraps that same state
 * object in an i0_2 exposed as uiState.
 */
package com.teldenia.football.ui.components.league_logo_picker;

import c5.u0_2;

import dao.LeagueLogoDao;

import leaguelogopicker.LeagueLogoPickerUiState;

import ql.a1_2;
import ql.i0_2;
import ql.z0_2;

import xd.h0_2;

public final class LeagueLogoPickerViewModel extends u0_2 {
    public final LeagueLogoDao leagueLogoDao;
    public final z0_2 mutableUiState;
    public final i0_2 uiState;

    public LeagueLogoPickerViewModel(LeagueLogoDao leagueLogoDao) {
        h0_2.A(leagueLogoDao, "leagueLogoDao");
        this.leagueLogoDao = leagueLogoDao;
        z0_2 stateFlow = a1_2.a(new LeagueLogoPickerUiState());
        this.mutableUiState = stateFlow;
        this.uiState = new i0_2(stateFlow);
    }
}
