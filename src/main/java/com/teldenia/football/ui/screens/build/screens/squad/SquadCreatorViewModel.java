/*
 * Keeps squad-building state with players grouped by position, and lets callers append players to
 * it. The constructor starts from SquadCreatorUiState(null, null, t_2.J, 0) and exposes that same
 * state object through uiState. It then hands a new SquadCreatorInitJob, given this view model, to
 * pb_2.C. addPlayer reads the current state, builds an updated position-to-players map, and writes
 * it back through the loop on i.
 */
package com.teldenia.football.ui.screens.build.screens.squad;

import c5.u0_2;

import dao.PlayerDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kb.x_2;

import lb.pb_2;

import model.Player;
import model.Position;

import nl.j0_2;

import ql.a1_2;
import ql.i0_2;
import ql.z0_2;

import repository.SquadRepository;
import repository.SquadRepositoryImpl;

import rk.b0_2;
import rk.q_2;
import rk.t_2;

import squadcreator.SquadCreatorInitJob;
import squadcreator.SquadCreatorUiState;

import ul.d_2;
import ul.e_2;

import xd.h0_2;

public final class SquadCreatorViewModel extends u0_2 {
    public final SquadRepository squadRepository;
    public final PlayerDao playerDao;
    public final z0_2 mutableUiState;
    public final i0_2 uiState;
    public String squadId;

    public SquadCreatorViewModel(SquadRepositoryImpl squadRepository, PlayerDao playerDao) {
        h0_2.A(playerDao, "playerDao");
        this.squadRepository = squadRepository;
        this.playerDao = playerDao;
        z0_2 stateFlow = a1_2.a(new SquadCreatorUiState(null, null, t_2.J, 0));
        this.mutableUiState = stateFlow;
        this.uiState = new i0_2(stateFlow);
        e_2 defaultDispatcher = j0_2.a;
        // This call comes last so that every field the job can reach through this is already
        // assigned.
        pb_2.C(x_2.a(this), d_2.L, null, new SquadCreatorInitJob(this, null), 2);
    }

    public final void addPlayer(Player player) {
        z0_2 stateFlow;
        Object value;
        SquadCreatorUiState currentState;
        LinkedHashMap playersByPosition;
        List positionPlayers;
        h0_2.A(player, "player");
        // Retry until the state is replaced without a concurrent change in between.
        do {
            stateFlow = this.mutableUiState;
            value = stateFlow.getValue();
            currentState = (SquadCreatorUiState) value;
            playersByPosition = b0_2.P(currentState.playersByPosition);
            Position position = player.position;
            // A position with no entry yet starts a new ArrayList; otherwise the existing list
            // goes through q_2.q0 before the player is appended.
            List list = (List) playersByPosition.get(position);
            if (list != null) {
                positionPlayers = q_2.q0(list);
            } else {
                positionPlayers = new ArrayList();
            }
            // There is no duplicate check, so adding the same player twice lists them twice under
            // their position.
            positionPlayers.add(player);
            // The copy below puts this map in slot index 2 with mask 11 (binary 1011), whose only
            // cleared bit among the low four is bit 2.
            playersByPosition.put(position, positionPlayers);
        } while (!stateFlow.i(value, SquadCreatorUiState.copy(currentState, null, null, playersByPosition, 0, 11)));
    }
}
