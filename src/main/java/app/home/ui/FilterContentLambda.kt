/*
 * Captures every argument of a PlayerCard call and replays them unchanged when invoked with a
 * Composer, so the call can be rerun as a stored (Composer, Int) function.
 */
package app.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.card.PlayerCard
import app.home.HomeScreenHost
import app.home.HomeScreenState
import football.model.CreatedKit
import football.model.Kit
import football.model.PlayerModel

/**
 * The fields map one-to-one onto PlayerCard's named parameters, and changed, changed1 and flags
 * supply its three trailing Int arguments.
 */
class FilterContentLambda(
    private val state: PlayerModel,
    private val onSelect: (Any?) -> Unit,
    private val query: String,
    private val items: List<*>,
    private val colors: HomeScreenHost,
    private val shapes: HomeScreenState,
    private val content: (Composer, Int) -> Unit,
    private val spacing: Pair<*, *>,
    private val kit: Kit,
    private val elevation: CreatedKit,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int parameter is ignored. Only changed gets bit 0x1 set before updateChangedFlags,
     * changed1 goes through updateChangedFlags as is, and flags is passed raw.
     */
    override fun invoke(composer: Composer, unused: Int) {
        PlayerCard(
            state = state,
            onSelect = onSelect,
            query = query,
            items = items,
            colors = colors,
            shapes = shapes,
            content = content,
            spacing = spacing,
            kit = kit,
            elevation = elevation,
            enabled = enabled,
            selected = selected,
            composer,
            updateChangedFlags(changed or 0x1),
            updateChangedFlags(changed1),
            flags,
        )
    }
}
