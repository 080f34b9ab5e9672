/*
 * Renders the item at index in teams, choosing the item type by kind: 0 draws a TeamItem tile, 1 a
 * fixed-size TeamCardItem card and 2 a clickable TeamOption card. Kind 3 and every other kind draw
 * a clickable String card; the two branches differ only in their keys and codes. Each branch first
 * folds c.g(scope) and c.e(index) into the changed bits and may return early through c.N(). Kinds
 * 0 and 2 wrap their content in a layout node opened by c.X() and closed by c.q(true). Kinds 2, 3
 * and else reuse a remembered click callback unless its inputs changed.
 */
package app.team

import app.card.ItemCards
import app.card.NodeUpdater
import app.card.TeamTiles
import app.football.bindings.Alignments
import app.football.ui.ModifierMaterializer
import app.model.TeamCardItem
import app.model.TeamItem
import app.model.TeamOption
import kotlin.jvm.internal.Lambda
import app.ui2.w0_2
import app.ui2.x0_2
import u0.l_2
import u0.q_2

class TeamListLambda(
  @JvmField val teams: List<Any?>,
  @JvmField val onSelect: Function1<Any?, Unit>,
  @JvmField val kind: Int,
) : Lambda<Unit>(4), Function4<e0.n_2, Int, l_2, Int, Unit> {
  override fun invoke(scope: e0.n_2, index: Int, composer: l_2, changed: Int) = Content(scope, index, composer, changed)

  // Each kind renders a different item type taken from [teams].
  fun Content(scope: e0.n_2, index: Int, composer: l_2, changed: Int) {
    // These are looked up once per call and shared by all branches. empty is compared by identity
    // with c.I() to decide whether a callback must be built.
    val alignment = Alignments.rowAlignment
    val empty = k3.n_2.R
    val ui = g1.l_2.b
when (kind) {
  0 -> {
    val c = composer as q_2
    var bits: Int = changed
    // Worked case: with changed = 0 and c.g(scope) true this gives 0b0100, and c.e(index) false
    // then adds 0b010000, so bits = 0b010100. A two-bit slot the caller already filled is kept as
    // passed.
    if (changed and 0b0110 == 0) {
      bits = (if (c.g(scope)) 0b0100 else 0b0010) or changed
    }
    if (changed and 0b00110000 == 0) {
      bits = bits or (if (c.e(index)) 0b0100000 else 0b010000)
    }
    // Returns early only when bit 0 is clear, bits 1, 4 and 7 are set and c.y() is true. Bit 7 is
    // never added here, so it must come from the caller's changed value.
    if (bits and 0b10010011 == 0b10010010 && c.y()) {
      c.N()
      return
    }
    // For kind 0, teams must hold a TeamItem at this index, or the cast throws ClassCastException.
    val team: TeamItem = teams[index] as TeamItem
    val bits2: Int = bits and 0b1110
    val policy = c0.t_2.a(c0.j_2.g(4f), alignment, composer, 0b110110)
    val keyHash: Int = c.P
    val localMap = c.n()
    val materialized = ModifierMaterializer.materialize(composer, ui)
    val factory = e2.f_2.b
    if (c.a !is u0.e_2) ea.a_2.w()
    c.X()
    // c.m(factory) runs when c.O is true and c.g0() runs otherwise. Either way it comes before the
    // NodeUpdater.set calls, and c.q(true) after the tile ends the branch, so keep this order when
    // editing.
    if (c.O) c.m(factory) else c.g0()
    NodeUpdater.set(composer, policy, e2.f_2.g)
    NodeUpdater.set(composer, localMap, e2.f_2.f)
    val block = e2.f_2.j
    if (c.O || c.I() != keyHash) unnamed.c_2.w(keyHash, c, keyHash, block)
    NodeUpdater.set(composer, materialized, e2.f_2.d)
    // bits2 keeps only bits 1 to 3, so bits2 and 0b01110000 is 0 and the flags passed reduce to
    // 0b110000000000000.
    TeamTiles.teamTile(null, team, onSelect, null, c1.d_2.b(composer, -473549284, app.compose2.g_2(22, team)), composer, bits2 and 0b01110000 or 0b110000000000000, 0b01001)
    c.q(true)
  }
  1 -> {
    val c = composer as q_2
    val bits: Int = if (changed and 0b0110 == 0) changed or (if (c.g(scope)) 0b0100 else 0b0010) else changed
    if ((if (changed and 0b00110000 == 0) bits or (if (c.e(index)) 0b0100000 else 0b010000) else bits) and 0b10010011 == 0b10010010 && c.y()) {
      c.N()
      return
    }
    // Unlike kinds 0 and 2, this card gets no layout node and no c.q(true), and onSelect goes
    // straight into app.screen.s_2 without a remembered callback.
    val card: TeamCardItem = teams[index] as TeamCardItem
    val padded = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.e(ui, 150f), 8f)
    val shape = j0.f_2.a(16)
    ItemCards.itemCard(padded, shape, (c.l(x0_2.a) as w0_2).e(), 4f, c1.d_2.b(composer, 872246692, app.screen.s_2(onSelect, 14, card)), composer, 1769478)
  }
  2 -> {
    val c = composer as q_2
    var bits: Int = changed
    if (changed and 0b0110 == 0) {
      bits = changed or (if (c.g(scope)) 0b0100 else 0b0010)
    }
    if (changed and 0b00110000 == 0) {
      bits = bits or (if (!c.e(index)) 0b010000 else 0b0100000)
    }
    if (bits and 0b10010011 == 0b10010010 && c.y()) {
      c.N()
      return
    }
    val option: TeamOption = teams[index] as TeamOption
    val bits2: Int = bits and 0b1110
    val spacing = 4f
    val policy = c0.t_2.a(c0.j_2.g(spacing), alignment, composer, 0b110110)
    val keyHash: Int = c.P
    val localMap = c.n()
    val materialized = ModifierMaterializer.materialize(composer, ui)
    val factory = e2.f_2.b
    if (c.a !is u0.e_2) ea.a_2.w()
    c.X()
    if (c.O) c.m(factory) else c.g0()
    NodeUpdater.set(composer, policy, e2.f_2.g)
    NodeUpdater.set(composer, localMap, e2.f_2.f)
    val block = e2.f_2.j
    if (c.O || c.I() != keyHash) unnamed.c_2.w(keyHash, c, keyHash, block)
    NodeUpdater.set(composer, materialized, e2.f_2.d)
    val padding = 8f
    val padded = androidx.compose.foundation.layout.a_2.o(ui, padding)
    c.U(-892961078)
    val selectChanged: Boolean = c.i(onSelect)
    // Because bits2 keeps only bits 1 to 3, the left mask is 0 and the xor gives 48 > 32, while
    // bits2 and 0b00110000 == 32 is always false. dirty therefore equals c.g(option) or
    // selectChanged.
    val dirty: Boolean = ((bits2 and 0b01110000 xor 0b00110000) > 32 && c.g(option) || bits2 and 0b00110000 == 32) or selectChanged
    var remembered = c.I()
    // A new callback is built and handed to c.d0 when dirty is true or c.I() returned the empty
    // sentinel; otherwise the earlier value from c.I() is reused.
    if (dirty || remembered === empty) {
      remembered = x.t0_2(onSelect, 29, option)
      c.d0(remembered)
    }
    val onClick = remembered as Function0<Unit>
    c.q(false)
    val clickable = androidx.compose.foundation.a_2.j(padded, false, null, onClick, 0b00111)
    // The corner value reuses padding (8f), whereas kinds 1, 3 and else pass 16.
    ItemCards.itemCard(clickable, j0.f_2.a(padding), (c.l(x0_2.a) as w0_2).e(), spacing, c1.d_2.b(composer, -60887859, app.compose2.g_2(24, option)), composer, 1769472)
    c.q(true)
  }
  3 -> {
    val c = composer as q_2
    var bits: Int = changed
    if (changed and 0b0110 == 0) {
      bits = changed or (if (c.g(scope)) 0b0100 else 0b0010)
    }
    if (changed and 0b00110000 == 0) {
      bits = bits or (if (c.e(index)) 0b0100000 else 0b010000)
    }
    if (bits and 0b10010011 == 0b10010010 && c.y()) {
      c.N()
      return
    }
    // Kind 3 and the else branch match apart from the c.U key, the code passed to
    // app.ui.actions.a_2 (1 or 2) and the code passed to app.home.ui.e_2 (5 or 6).
    val label: String = teams[index] as String
    val bits2: Int = bits and 0b1110
    val padded = androidx.compose.foundation.layout.a_2.o(ui, 8f)
    c.U(1784691869)
    val selectChanged: Boolean = c.i(onSelect)
    // By the same reduction as in kind 2, dirty equals c.g(label) or selectChanged.
    val dirty: Boolean = ((bits2 and 0b01110000 xor 0b00110000) > 32 && c.g(label) || bits2 and 0b00110000 == 32) or selectChanged
    var remembered = c.I()
    if (dirty || remembered === empty) {
      remembered = app.ui.actions.a_2(1, label, onSelect)
      c.d0(remembered)
    }
    val onClick = remembered as Function0<Unit>
    c.q(false)
    val clickable = androidx.compose.foundation.a_2.j(padded, false, null, onClick, 0b00111)
    ItemCards.itemCard(clickable, j0.f_2.a(16), (c.l(x0_2.a) as w0_2).e(), 4f, c1.d_2.b(c, 1304165741, app.home.ui.e_2(label, 5)), c, 1769472)
  }
  else -> {
    val c = composer as q_2
    var bits: Int = changed
    if (changed and 0b0110 == 0) {
      bits = changed or (if (c.g(scope)) 0b0100 else 0b0010)
    }
    if (changed and 0b00110000 == 0) {
      bits = bits or (if (c.e(index)) 0b0100000 else 0b010000)
    }
    if (bits and 0b10010011 == 0b10010010 && c.y()) {
      c.N()
      return
    }
    // Any kind other than 0 to 3 lands here, and teams must then hold a String at index.
    val label: String = teams[index] as String
    val bits2: Int = bits and 0b1110
    val padded = androidx.compose.foundation.layout.a_2.o(ui, 8f)
    c.U(-1474743846)
    val selectChanged: Boolean = c.i(onSelect)
    val dirty: Boolean = ((bits2 and 0b01110000 xor 0b00110000) > 32 && c.g(label) || bits2 and 0b00110000 == 32) or selectChanged
    var remembered = c.I()
    if (dirty || remembered === empty) {
      remembered = app.ui.actions.a_2(2, label, onSelect)
      c.d0(remembered)
    }
    val onClick = remembered as Function0<Unit>
    c.q(false)
    val clickable = androidx.compose.foundation.a_2.j(padded, false, null, onClick, 0b00111)
    ItemCards.itemCard(clickable, j0.f_2.a(16), (c.l(x0_2.a) as w0_2).e(), 4f, c1.d_2.b(c, 1452218957, app.home.ui.e_2(label, 6)), c, 1769472)
  }
}
  }
}
