/*
 * Stores a PlayerNoteDao after passing it to h0_2.A with its name, and keeps no state object of
 * its own.
 */
package com.teldenia.football.ui.screens.build.screens.squad.player_detail.add_note;

import c5.u0_2;

import dao.PlayerNoteDao;

import xd.h0_2;

public final class AddNoteViewModel extends u0_2 {
    public final PlayerNoteDao noteDao;

    public AddNoteViewModel(PlayerNoteDao noteDao) {
        h0_2.A(noteDao, "noteDao");
        this.noteDao = noteDao;
    }
}
