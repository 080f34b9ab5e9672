/*
 * Stores a PlayerNoteDao and a note state object created with null, so it holds null at
 * construction. The i0_2 exposed as note wraps that same object.
 */
package com.teldenia.football.ui.screens.build.screens.squad.player_detail.view_note;

import c5.u0_2;

import dao.PlayerNoteDao;

import ql.a1_2;
import ql.i0_2;
import ql.z0_2;

import xd.h0_2;

public final class ViewNoteViewModel extends u0_2 {
    public final PlayerNoteDao noteDao;
    public final z0_2 mutableNote;
    public final i0_2 note;

    public ViewNoteViewModel(PlayerNoteDao noteDao) {
        h0_2.A(noteDao, "noteDao");
        this.noteDao = noteDao;
        z0_2 stateFlow = a1_2.a(null);
        this.mutableNote = stateFlow;
        this.note = new i0_2(stateFlow);
    }
}
