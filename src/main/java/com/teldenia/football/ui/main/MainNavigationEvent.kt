package com.teldenia.football.ui.main

/** One-off navigation events that MainActivityViewModel sends to MainActivity. */
sealed class MainNavigationEvent {
    /** Ask for POST_NOTIFICATIONS (API 33 and up). */
    object RequestNotificationPermission : MainNavigationEvent()
}
