package com.teldenia.football.ui.main

/** Process-wide flags for MainActivity's consent flow. */
object CrashHandler {
    /** Set once the consent request has ended, whether or not a form was shown or failed. */
    @Volatile
    @JvmField
    var isConsent: Boolean = false
}
