/*
 * Keeps a PlayerDao, a players-by-position state object starting at t_2.J (the value
 * SquadCreatorUiState gets in its third slot), and a fixed list of positions.
 */
package com.teldenia.football.ui.screens.build.screens.squad.squad_players;

import c5.u0_2;

import dao.PlayerDao;

import java.util.List;

import lb.vb_2;

import model.Position;

import ql.a1_2;
import ql.i0_2;
import ql.z0_2;

import rk.t_2;

import xd.h0_2;

public final class SquadPlayersListViewModel extends u0_2 {
    public final PlayerDao playerDao;
    public final z0_2 mutablePlayersByPosition;
    public final i0_2 playersByPosition;
    public final List positions;

    public SquadPlayersListViewModel(PlayerDao playerDao) {
        h0_2.A(playerDao, "playerDao");
        this.playerDao = playerDao;
        z0_2 stateFlow = a1_2.a(t_2.J);
        this.mutablePlayersByPosition = stateFlow;
        this.playersByPosition = new i0_2(stateFlow);
        // The order GOALKEEPER, DEFENDER, MIDFIELDER, ATTACKER is also built in
        // SquadViewViewModel. Changing one without the other makes the two lists differ.
        this.positions = vb_2.x(new Position[]{Position.GOALKEEPER, Position.DEFENDER, Position.MIDFIELDER, Position.ATTACKER});
    }
}
