package app.card

import app.home.HomeScreenState
import defaults.SubOffsetDefaults
import football.model.PlayerModel

// The home screen's starting line-up: blank players and zeroed offsets everywhere, with the same
// values HomeScreenState falls back to when a stored state lacks a field (player size 64, "pitch1",
// no kit marked for deletion (-1), team-two kit colour "ff000000", nine zeroed bench offsets).
// Written for the first commit: HomeScreenViewModel and HomeStateRefreshJob start from it.

private fun blankPlayer() = PlayerModel(null, null, null, null, null, false, false, null, false, 16777215)

private fun zeroOffsets() = Pair(0.0f, 0.0f)

fun createDefaultState(): HomeScreenState = HomeScreenState(
    blankPlayer(), blankPlayer(), blankPlayer(), blankPlayer(), blankPlayer(), blankPlayer(),
    blankPlayer(), blankPlayer(), blankPlayer(), blankPlayer(), blankPlayer(),
    0, // currentFormation
    "ff000000", // kitColour
    false, // teamNameEnabled
    "", // teamName
    emptyList<PlayerModel>(), // first40Players
    emptyList<PlayerModel>(), // filteredPlayers
    0, // pitchHeight
    false, // showPlayerFaces
    zeroOffsets(), zeroOffsets(), zeroOffsets(), zeroOffsets(), zeroOffsets(), zeroOffsets(),
    zeroOffsets(), zeroOffsets(), zeroOffsets(), zeroOffsets(), zeroOffsets(),
    emptyList<Any>(), // createdKits
    null, // currentCreatedKitSelected
    false, // showSubs
    emptyList<PlayerModel>(), // subPlayers
    emptyList<PlayerModel>(), // subGoalkeepers
    SubOffsetDefaults.createEmptyPoints(), // subOffsets
    emptyList<Any>(), // kits
    null, // currentKitSelected
    64, // playerSize
    "pitch1", // pitchSelected
    -1, // createdKitIdToBeDeleted
    emptyList<Any>(), // formations
    emptyList<Any>(), // pitches
    0, // teamBeingEdited
    blankPlayer(), blankPlayer(), blankPlayer(), blankPlayer(), blankPlayer(), blankPlayer(),
    blankPlayer(), blankPlayer(), blankPlayer(), blankPlayer(), blankPlayer(),
    zeroOffsets(), zeroOffsets(), zeroOffsets(), zeroOffsets(), zeroOffsets(), zeroOffsets(),
    zeroOffsets(), zeroOffsets(), zeroOffsets(), zeroOffsets(), zeroOffsets(),
    "ff000000", // teamTwoKitColour
    0, // teamTwoCurrentFormation
    "", // buildRouteArg
    false, // isDarkMode
    false, // ratingsEnabled
)
