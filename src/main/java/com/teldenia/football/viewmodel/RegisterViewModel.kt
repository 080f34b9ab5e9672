/*
 * A ViewModel that keeps userProfileDao as a public property and, when built, hands
 * RegisterMessages.initial to b_2.b before logging.
 */
package com.teldenia.football.viewmodel

import register.RegisterMessages

import androidx.emoji2.text.b_2
import androidx.lifecycle.ViewModel

import com.google.firebase.auth.FirebaseAuth

import database.UserProfileDao

import session.SessionManager

import logging.ViewModelLogger

class RegisterViewModel(
    @Suppress("unused")
    firebaseAuth: FirebaseAuth,
    val userProfileDao: UserProfileDao,
    @Suppress("unused")
    sessionManager: SessionManager?
) : ViewModel() {

    /**
     * Runs once per instance, before any caller can reach userProfileDao.
     */
    init {
        b_2.b(RegisterMessages.initial)
        ViewModelLogger.log(0, 0, null, 7)
    }
}
