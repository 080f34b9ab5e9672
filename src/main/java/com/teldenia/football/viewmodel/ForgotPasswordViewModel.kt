/*
 * A ViewModel whose construction passes ForgotPasswordMessages.initial to b_2.b and then makes one
 * ViewModelLogger.log call with fixed arguments.
 */
package com.teldenia.football.viewmodel

import androidx.emoji2.text.b_2
import androidx.lifecycle.ViewModel

import com.google.firebase.auth.FirebaseAuth

import forgotpassword.ForgotPasswordMessages

import logging.ViewModelLogger

class ForgotPasswordViewModel(
    firebaseAuth: FirebaseAuth
) : ViewModel() {

    init {
        b_2.b(ForgotPasswordMessages.initial)
        ViewModelLogger.log(0, 0, null, 7)
    }
}
