package flags

import football.model.Flag

/**
 * State of the flag picker dialog: the flags the search found (FlagSearchSuspend fills it).
 * Starts empty.
 */
data class FlagPickerState(val flags: List<Flag> = emptyList())
