/*
 * Holds a squad repository, a SquadViewUseCase, two state objects and the position order. The
 * squad state starts at null and the players-by-position state at t_2.J, and each is wrapped in
 * its own i0_2. Unlike the other constructors here, this one passes no argument to h0_2.A.
 */
package com.teldenia.football.ui.screens.build.screens.squad.squad_view;

import c5.u0_2;

import java.util.List;

import lb.vb_2;

import model.Position;

import ql.a1_2;
import ql.i0_2;
import ql.z0_2;

import repository.SquadRepository;
import repository.SquadRepositoryImpl;

import rk.t_2;

import usecase.SquadViewUseCase;

public final class SquadViewViewModel extends u0_2 {
    public final SquadRepository squadRepository;
    public final SquadViewUseCase squadViewUseCase;
    public final z0_2 mutableSquad;
    public final i0_2 squad;
    public final z0_2 mutablePlayersByPosition;
    public final i0_2 playersByPosition;
    public final List positions;

    public SquadViewViewModel(SquadRepositoryImpl squadRepository, SquadViewUseCase squadViewUseCase) {
        this.squadRepository = squadRepository;
        this.squadViewUseCase = squadViewUseCase;
        z0_2 squadFlow = a1_2.a(null);
        this.mutableSquad = squadFlow;
        this.squad = new i0_2(squadFlow);
        z0_2 playersFlow = a1_2.a(t_2.J);
        this.mutablePlayersByPosition = playersFlow;
        this.playersByPosition = new i0_2(playersFlow);
        // Uses the same four-position order as SquadPlayersListViewModel.
        this.positions = vb_2.x(new Position[]{Position.GOALKEEPER, Position.DEFENDER, Position.MIDFIELDER, Position.ATTACKER});
    }
}
