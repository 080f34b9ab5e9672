/*
 * Renders one list item per call, choosing by kind: 0 draws a selectable chip for a KitCategory, 1
 * draws a TeamEntry row with click and remove callbacks, and any other kind draws a deletable row
 * for a SavedTeam. The four untyped fields mean different things for each kind and are cast inside
 * each branch, so contents that do not match the kind throw ClassCastException. Every branch first
 * folds c.g and c.e results for its two arguments into changed and can return early through c.N().
 */
package app.team

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.card.DeletableRows
import app.card.TeamEntryRows
import app.football.ui.SelectableChips
import football.model.SavedTeam
import app.team.TeamEntry
import app.teams.TeamRowConfig
import app.teams.TeamsViewModel
import com.teldenia.football.R
import kotlin.jvm.internal.Lambda
import u0.l_2
import u0.q3_2
import u0.q_2

class TeamKitLambda(
  @JvmField val data: Any?,
  @JvmField val state: Any?,
  @JvmField val onClick: Any?,
  @JvmField val onDelete: Any?,
  @JvmField val kind: Int,
) : Lambda<Unit>(4), Function4<Any?, Int, l_2, Int, Unit> {
  /**
   * Kinds 0 and 1 share the d0.c_2 overload, which checks kind again, so kind 1 ends up in that
   * overload's else branch.
   */
  override fun invoke(scope: Any?, index: Int, composer: l_2, changed: Int) =
    when (kind) {
      0 -> Content(scope as d0.c_2, index, composer, changed)
      1 -> Content(scope as d0.c_2, index, composer, changed)
      else -> Content(scope as e0.n_2, index, composer, changed)
    }

  fun Content(row: d0.c_2, item: Int, composer: l_2, changed: Int) {
    when (kind) {
      0 -> {
        val c = composer as q_2
        // Worked case: changed = 0b10000000 with c.g(row) and c.e(item) both false gives
        // 0b10010010, which matches the skip pattern, so c.N() runs if c.y() is true. With changed
        // = 0, bit 7 is missing and the item always renders.
        val dirty = if (changed and 0b0110 == 0) changed or (if (!c.g(row)) 0b0010 else 0b0100) else changed
        if ((if (changed and 0b00110000 == 0) dirty or (if (!c.e(item)) 0b010000 else 0b0100000) else dirty) and 0b10010011 == 0b10010010 && c.y()) {
          c.N(); return
        }
        // For kind 0, data is an array indexed by item, state goes to c0.v_2.a, onClick is a
        // KitsViewModel and onDelete is a q3_2 holding a KitsUiState.
        val kit = (data as Array<*>)[item] as KitCategory
        val click = androidx.compose.foundation.a_2.j(c0.v_2.a(state as c0.v_2), false, null, x.t0_2(onClick as KitsViewModel, 26, kit), 7)
        val context = c.l(AndroidCompositionLocals_androidKt.b) as Context
        // Label shown for each kit category
        val title = when (kit.ordinal) {
          0 -> context.getString(R.string.twenty_four_twenty_five_kits)
          1 -> "Copa 24 Kits"
          2 -> context.getString(R.string.euro_24_kits)
          3 -> context.getString(R.string.retro_kits)
          else -> throw NoWhenBranchMatchedException()
        }
        // The chip is shown as selected when the category in the current KitsUiState equals this
        // kit.
        SelectableChips.chip(click, title, ((onDelete as q3_2<*>).value as KitsUiState).category == kit, 0L, c, 0, 0x8)
      }
      else -> {
        val c = composer as q_2
        val dirty = if (changed and 0b0110 == 0) (if (!c.g(row)) 0b0010 else 0b0100) or changed else changed
        if ((if (changed and 0b00110000 == 0) dirty or (if (!c.e(item)) 0b010000 else 0b0100000) else dirty) and 0b10010011 == 0b10010010 && c.y()) {
          c.N(); return
        }
        // For kind 1, data is a List of TeamEntry, state and onClick are the two callbacks
        // combined into onEntryClick, and onDelete is the remove callback.
        val entry = (data as List<*>)[item] as TeamEntry
        c.U(-589387713)
        val onSelect = state as Function1<Any?, Unit>
        val selectChanged = c.i(onSelect)
        val onFinish = onClick as Function0<Unit>
        val callbacksChanged = selectChanged or c.i(onFinish)
        var remembered = c.I()
        val empty = k3.n_2.R
        // The combined callback is rebuilt and handed to c.d0 when c.i reports that either
        // callback changed or when c.I() returned the empty sentinel; otherwise the value from
        // c.I() is reused. The remove callback below follows the same rule.
        if (callbacksChanged || remembered === empty) {
          remembered = app.ui.actions.d_2(onSelect, onFinish, 2)
          c.d0(remembered)
        }
        val onEntryClick = remembered as Function1<Any?, Unit>
        c.q(false)
        val trailing = app.football.lists.g_2.n0
        c.U(-589387329)
        val onRemove = onDelete as Function1<Any?, Unit>
        val removeChanged = c.i(onRemove)
        var rememberedRemove = c.I()
        if (removeChanged || rememberedRemove === empty) {
          rememberedRemove = app.compose2.v0_2(18, onRemove)
          c.d0(rememberedRemove)
        }
        val onEntryRemove = rememberedRemove as Function1<Any?, Unit>
        c.q(false)
        TeamEntryRows.teamEntryRow(entry, onEntryClick, trailing, false, onEntryRemove, c, 0x188, 8)
      }
    }
  }

  private fun Content(scope: e0.n_2, item: Int, composer: l_2, changed: Int) {
    val c = composer as q_2
    val dirty = if (changed and 0b0110 == 0) (if (c.g(scope)) 0b0100 else 0b0010) or changed else changed
    if ((if (changed and 0b00110000 == 0) dirty or (if (c.e(item)) 0b0100000 else 0b010000) else dirty) and 0b10010011 == 0b10010010 && c.y()) {
      c.N(); return
    }
    // In this overload, data is a List of SavedTeam, state is a TeamRowConfig, onClick is a
    // TeamsViewModel and onDelete is a callback passed to y.q_2 together with config and team.
    val team = (data as List<*>)[item] as SavedTeam
    // A custom name is used unless it is empty or still the default placeholder.
    val title = if (team.settings.name.length > 0 && team.settings.name != "Team Name") team.settings.name else team.fallbackName
    val config = state as TeamRowConfig
    DeletableRows.deletableRow(
      config.modifier,
      title,
      team.detail,
      ea.a_2.I(R.string.delete, composer),
      ea.a_2.I(R.string.delete_team_body, composer),
      app.kit.k_2(onClick as TeamsViewModel, 3, team),
      c1.d_2.b(composer, 498168434, y.q_2(config, onDelete as Function1<Any?, Unit>, team)),
      composer,
      1572864,
      0,
    )
  }
}
