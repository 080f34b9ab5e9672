/*
 * Stores a PlayerNoteDao and a notes state object that starts as s_2.J, the same value
 * SquadListViewModel puts first in its initial state. That object is wrapped in an i0_2 exposed as
 * notes.
 */
package com.teldenia.football.ui.screens.build.screens.squad.player_detail.view_all_notes;

import c5.u0_2;

import dao.PlayerNoteDao;

import ql.a1_2;
import ql.i0_2;
import ql.z0_2;

import rk.s_2;

import xd.h0_2;

public final class ViewAllNotesViewModel extends u0_2 {
    public final PlayerNoteDao playerNoteDao;
    public final z0_2 mutableNotes;
    public final i0_2 notes;

    public ViewAllNotesViewModel(PlayerNoteDao playerNoteDao) {
        h0_2.A(playerNoteDao, "playerNoteDao");
        this.playerNoteDao = playerNoteDao;
        z0_2 stateFlow = a1_2.a(s_2.J);
        this.mutableNotes = stateFlow;
        this.notes = new i0_2(stateFlow);
    }
}
