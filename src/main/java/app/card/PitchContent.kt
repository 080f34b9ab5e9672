/*
 * Places the eleven players of the home team on the pitch image. formationLines turns the current
 * formation's id into line sizes, and formationPositions turns those into eleven fractional
 * positions. ScreenContentBody scales the positions to the measured box and draws a PlayerCard at
 * each one, with that slot's saved drag offset. Each card's edits and drags reach HomeScreenHost
 * through adapters built with the index from slotBindingIndex rather than the slot's own position.
 */
package app.card

// The body of the home pitch that ScreenContent (PlayerScreensKt.kt)
// lays out. It draws the selected pitch and the eleven players of the current formation; each
// player card changes and drags its own slot through the app/football/bindings adapters.

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.football.bindings.PlayerChangedFunction
import app.football.bindings.PlayerOffsetsFunction
import app.home.HomeScreenHost
import app.home.HomeScreenState
import com.teldenia.football.R
import football.model.Formation
import football.model.Pitch
import football.model.PlayerModel

/** Binding index of slots One to Eleven (PlayerChangedFunction and PlayerOffsetsFunction order). */
private val slotBindingIndex = intArrayOf(2, 1, 0, 10, 9, 8, 7, 6, 5, 4, 3)

/** Outfield lines, defence first, of a formation named like "442" or "4231"; 4-4-2 otherwise. */
fun formationLines(name: String?): List<Int> {
    // Only digits are kept, so "4-2-3-1" and "4231" both give [4, 2, 3, 1], and a null id becomes
    // empty and falls to the default.
    val lines = name.orEmpty().filter { it.isDigit() }.map { it - '0' }
    // Ten outfield players are required. "352" sums to 10 and is kept, while "4240" (a zero line)
    // or "44" (sum 8) gives 4-4-2. This sum is what makes formationPositions return exactly the
    // eleven entries the slots index into.
    return if (lines.isNotEmpty() && lines.all { it > 0 } && lines.sum() == 10) lines else listOf(4, 4, 2)
}

/**
 * Where each of the eleven slots stands, as fractions of the pitch (x across, y down): slot One
 * is the goalkeeper at the bottom, then each line from defence to attack, left to right.
 */
fun formationPositions(lines: List<Int>): List<Pair<Float, Float>> {
    // The goalkeeper entry comes first, so index 0 of the result is slot One.
    val positions = mutableListOf(0.5f to 0.88f)
    // Lines are spread from y 0.72 upward over 0.62 of the pitch in equal steps. With [4, 4, 2]
    // the step is about 0.207, giving y 0.72, 0.513 and 0.307.
    lines.forEachIndexed { line, count ->
        val y = 0.72f - line * (0.62f / lines.size.coerceAtLeast(1))
        // The players of a line split the width into count + 1 equal gaps: four defenders stand at
        // x 0.2, 0.4, 0.6 and 0.8, and two forwards at about 0.333 and 0.667.
        for (i in 0 until count) {
            positions += (i + 1f) / (count + 1f) to y
        }
    }
    return positions
}

@Composable
fun ScreenContentBody(state: HomeScreenState, events: HomeScreenHost) {
    // filterIsInstance drops anything that is not a Formation. If no formation has the current
    // index, the id falls back to "442".
    val formation = state.formations.orEmpty().filterIsInstance<Formation>()
        .firstOrNull { it.index == state.currentFormation }
    // Index 0 is 4-4-2, the formation of a new team.
    val positions = formationPositions(formationLines(formation?.id ?: "442"))
    // With no pitch matching pitchSelected, the grass drawable is used.
    val pitch = state.pitches.orEmpty().filterIsInstance<Pitch>().firstOrNull { it.id == state.pitchSelected }
    // Both lists run in slot order One to Eleven, so index i of players, offsets and positions
    // describes the same slot.
    val players = listOf(
        state.playerOne, state.playerTwo, state.playerThree, state.playerFour, state.playerFive,
        state.playerSix, state.playerSeven, state.playerEight, state.playerNine, state.playerTen,
        state.playerEleven,
    )
    val offsets = listOf(
        state.playerOneOffsets, state.playerTwoOffsets, state.playerThreeOffsets,
        state.playerFourOffsets, state.playerFiveOffsets, state.playerSixOffsets,
        state.playerSevenOffsets, state.playerEightOffsets, state.playerNineOffsets,
        state.playerTenOffsets, state.playerElevenOffsets,
    )
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(pitch?.drawableRes ?: R.drawable.ic_grass),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        // Integer halving: a 61dp icon gives 30dp.
        val half = (state.playerIconSize / 2).dp
        players.forEachIndexed { slot, player ->
            val (x, y) = positions[slot]
            val binding = slotBindingIndex[slot]
            val changed = PlayerChangedFunction(binding, events)
            val moved = PlayerOffsetsFunction(binding, events)
            // A slot with no saved offset is given (0, 0).
            @Suppress("UNCHECKED_CAST")
            val offset = (offsets[slot] as Pair<Float, Float>?) ?: (0f to 0f)
            // maxWidth * x - half centres the token on its point, then shifts it 4dp further left.
            // On a 400dp wide box with x 0.5 and 60dp icons, the left edge is 400 * 0.5 - 30 - 4 =
            // 166dp.
            Box(
                modifier = Modifier.align(Alignment.TopStart)
                    .offset(maxWidth * x - half - 4.dp, maxHeight * y - half),
            ) {
                PlayerCard(
                    player = player as PlayerModel,
                    updatePlayer = { changed.invoke(it) },
                    kitColour = state.kitColour.orEmpty(),
                    filteredPlayers = state.filteredPlayers.orEmpty().filterIsInstance<PlayerModel>(),
                    events = events,
                    state = state,
                    onDragEnd = { x, y -> moved.invoke(x, y) },
                    offset = offset,
                    kit = state.currentKitSelected,
                    createdKit = state.currentCreatedKitSelected,
                    // The goalkeeper wears the second kit.
                    isAwayKit = slot == 0,
                    isDraggable = true,
                )
            }
        }
    }
}
