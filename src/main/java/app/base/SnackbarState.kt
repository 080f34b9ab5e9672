package app.base

/** Whether a snackbar is shown and the string resource of its message (0 for none). */
data class SnackbarState(
    @JvmField val show: Boolean,
    @JvmField val message: Int,
)
