/*
 * A ViewModel that takes session, auth, database config, resources and two DAOs, but keeps only
 * userProfileDao and kitDao as public properties.
 */
package com.teldenia.football.viewmodel

import android.content.res.Resources

import androidx.emoji2.text.b_2
import androidx.lifecycle.ViewModel

import com.google.firebase.auth.FirebaseAuth

import database.KitDao
import database.UserProfileDao

import session.SessionManager

import remote.FirebaseDatabaseConfig

import logging.ViewModelLogger

import login.LoginMessages

class LoginViewModel(
    sessionManager: SessionManager?,
    firebaseAuth: FirebaseAuth,
    firebaseDatabase: FirebaseDatabaseConfig,
    resources: Resources,
    val userProfileDao: UserProfileDao,
    val kitDao: KitDao

) : ViewModel() {

    /**
     * Runs once per instance at construction, passing LoginMessages.initial to b_2.b and then
     * logging through ViewModelLogger with fixed arguments.
     */
    init {
        b_2.b(LoginMessages.initial)
        ViewModelLogger.log(0, 0, null, 7)
    }
}
