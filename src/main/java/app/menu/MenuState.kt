package app.menu

/** The menu screen's state: the stored dark-mode flag and whether the user is subscribed. */
data class MenuState(
    @JvmField val isDarkMode: Boolean,
    @JvmField val isSubscribed: Boolean,
)
