/*
 * Sets up a list state and two jobs in the constructor. The state starts as
 * SquadListUiState(s_2.J, false, false) and is exposed through uiState. New SquadListSquadsJob and
 * SquadListSubscriptionJob instances, each given this view model, are then handed to pb_2.C in
 * that order with identical remaining arguments.
 */
package com.teldenia.football.ui.screens.squad_list;

import c5.u0_2;

import kb.x_2;

import lb.pb_2;

import ql.a1_2;
import ql.i0_2;
import ql.z0_2;

import repository.SquadRepository;
import repository.SquadRepositoryImpl;

import rk.s_2;

import squadlist.SquadListSquadsJob;
import squadlist.SquadListSubscriptionJob;
import squadlist.SquadListUiState;

import subscription.ObserveUserSubscribedUseCase;
import subscription.ObserveUserSubscribedUseCaseImpl;

import usecase.SquadListUseCase;

import xd.h0_2;

public final class SquadListViewModel extends u0_2 {
    public final SquadRepository squadRepository;
    public final ObserveUserSubscribedUseCase observeUserSubscribedUseCase;
    public final SquadListUseCase squadListUseCase;
    public final z0_2 mutableUiState;
    public final i0_2 uiState;

    public SquadListViewModel(SquadRepositoryImpl squadRepository, ObserveUserSubscribedUseCaseImpl observeUserSubscribedUseCase, SquadListUseCase squadListUseCase) {
        // Only the subscription use case goes through h0_2.A; the repository and SquadListUseCase
        // are stored without it.
        h0_2.A(observeUserSubscribedUseCase, "observeUserSubscribedUseCase");
        this.squadRepository = squadRepository;
        this.observeUserSubscribedUseCase = observeUserSubscribedUseCase;
        this.squadListUseCase = squadListUseCase;
        z0_2 stateFlow = a1_2.a(new SquadListUiState(s_2.J, false, false));
        this.mutableUiState = stateFlow;
        this.uiState = new i0_2(stateFlow);
        // Both jobs are created only after the state fields are set, because each receives this
        // and can reach them.
        pb_2.C(x_2.a(this), null, null, new SquadListSquadsJob(this, null), 3);
        pb_2.C(x_2.a(this), null, null, new SquadListSubscriptionJob(this, null), 3);
    }
}
