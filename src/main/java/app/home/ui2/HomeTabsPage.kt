/*
 * Builds one page of action buttons as a four-argument function object. invoke casts its arguments
 * and uses the page number to pick a row: page 0 holds info, settings, save, share and clear; page
 * 1 holds color, designs and kits; page 2 holds formation, size and pitch. Every page sets up its
 * row through the composer in the same steps. It then calls ActionItem once per button, with an
 * icon chosen by showLabels, a label from ea.a_2.I and a click handler wrapped in ActionCallback.
 * A wrapped handler is reused from composer.I() unless composer.i returns true for its callback or
 * the stored value is empty. Any other page number builds nothing.
 */
package app.home.ui2

import androidx.compose.foundation.layout.d_2

import app.actions.ActionCallback
import app.card.ActionItem

import layout.j_2
import layout.l1_2

import com.teldenia.football.R

import g0.c0_2

import k3.n_2

import na.w_2

import app.football.ui.ba_2

import app.card.ig_2

import u0.e_2
import u0.l_2
import u0.q_2

/**
 * Holds showLabels and the eleven button callbacks as private vals that invoke reads on every
 * call, so changing them needs a new instance.
 */
class HomeTabsPage(
    private val showLabels: Boolean,
    private val onInfo: Function0<Any?>,
    private val onSettings: Function0<Any?>,
    private val onSave: Function0<Any?>,
    private val onShare: Function0<Any?>,
    private val onClear: Function0<Any?>,
    private val onColor: Function0<Any?>,
    private val onDesigns: Function0<Any?>,
    private val onKits: Function0<Any?>,
    private val onFormation: Function0<Any?>,
    private val onSize: Function0<Any?>,
    private val onPitch: Function0<Any?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Returns Unit whenever it completes; all of its work is the sequence of calls made on the
     * composer along the way.
     */
    override fun invoke(scope: Any?, pageArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The casts fix the argument types: scope must be a c0_2 and pageArg any Number whose Int
        // value selects the page. A value of another type throws ClassCastException before
        // anything is built.
        scope as c0_2
        val page = (pageArg as Number).toInt()
        val currentComposer = composerArg as l_2
        (changedArg as Number).toInt()
        // verticalAlignment and empty are read once, before the when, and shared by whichever
        // branch runs; each cached click handler is compared against empty by identity.
        val verticalAlignment = w_2.m0
        val empty = n_2.R
        val composer = currentComposer as q_2
        // page picks the button set; any value outside 0 to 2, negatives included, falls to the
        // else branch.
        when (page) {
            0 -> {
                // Each branch opens with its own composer.U constant, and that call is matched by
                // the single composer.q(false) after the when, so every path leaves exactly one U
                // for it to match.
                composer.U(1763000024)
                val fill = d_2.a
                // rowPolicy combines j_2.f with the shared verticalAlignment; the same arguments,
                // 54 included, are used in all three branches.
                val rowPolicy = l1_2.b(j_2.f, verticalAlignment, composer, 54)
                val keyHash = composer.P
                val localMap = composer.n()
                val rowModifier = ba_2.e(composer, fill)
                val nodeFactory = e2.f_2.b
                // If composer.a is not an e_2, ea.a_2.w() runs and a NullPointerException is
                // thrown, so no row or button on this page is built.
                if (composer.a !is e_2) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                // Everything from composer.X to the composer.q(true) at the end of the branch sits
                // between those two calls: the node setup, the ig_2.E calls and every ActionItem
                // of the page.
                composer.X()
                // composer.O decides the path: when it is true the node comes from nodeFactory
                // through composer.m, otherwise composer.g0 is called instead.
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.g0()
                }
                // ig_2.E runs three times per row, pairing rowPolicy, localMap and rowModifier
                // with e2.f_2.g, e2.f_2.f and e2.f_2.d; the keyHash step sits between the second
                // and third calls.
                ig_2.E(composer, rowPolicy, e2.f_2.g)
                ig_2.E(composer, localMap, e2.f_2.f)
                val setKeyHash = e2.f_2.j
                // unnamed.c_2.w receives keyHash, read from composer.P before the row was set up,
                // whenever composer.O is true or composer.I() returns something other than that
                // hash; otherwise the call is skipped.
                if (composer.O || composer.I() != keyHash) {
                    unnamed.c_2.w(keyHash, composer, keyHash, setKeyHash)
                }
                ig_2.E(composer, rowModifier, e2.f_2.d)
                // With showLabels true every icon in this method is the _dark drawable, info_dark
                // here; with false it is the plain drawable, such as info.
                val infoIcon = if (showLabels) R.drawable.info_dark else R.drawable.info
                val infoLabel = ea.a_2.I(R.string.info, composer)
                composer.U(1421194221)
                val infoCallback = onInfo
                val infoChanged = composer.i(infoCallback)
                var infoClick = composer.I()
                // Worked case: on the first pass composer.I() returns empty, so an ActionCallback
                // wrapping onInfo is built and handed to composer.d0. On a later pass where
                // composer.i(onInfo) is false and composer.I() returns that stored object, it goes
                // to ActionItem unchanged. The same steps repeat for every button below, each with
                // its own ActionCallback number from 4 to 14.
                if (infoChanged || infoClick === empty) {
                    infoClick = ActionCallback(infoCallback, 4)
                    composer.d0(infoClick)
                }
                composer.q(false)
                // ActionItem gets the same fixed 0.0F, null, 0 and 10 for every button; only the
                // icon, label and click handler differ.
                ActionItem(infoIcon, 0.0F, infoLabel, null, infoClick as Function0<Any?>, composer, 0, 10)
                val settingsIcon = if (showLabels) R.drawable.filter_dark else R.drawable.filter
                val settingsLabel = ea.a_2.I(R.string.settings, composer)
                composer.U(1421194578)
                val settingsCallback = onSettings
                val settingsChanged = composer.i(settingsCallback)
                var settingsClick = composer.I()
                if (settingsChanged || settingsClick === empty) {
                    settingsClick = ActionCallback(settingsCallback, 5)
                    composer.d0(settingsClick)
                }
                composer.q(false)
                ActionItem(settingsIcon, 0.0F, settingsLabel, null, settingsClick as Function0<Any?>, composer, 0, 10)
                val saveIcon = if (showLabels) R.drawable.save_dark else R.drawable.save
                val saveLabel = ea.a_2.I(R.string.save, composer)
                composer.U(1421194931)
                val saveCallback = onSave
                val saveChanged = composer.i(saveCallback)
                var saveClick = composer.I()
                if (saveChanged || saveClick === empty) {
                    saveClick = ActionCallback(saveCallback, 6)
                    composer.d0(saveClick)
                }
                composer.q(false)
                ActionItem(saveIcon, 0.0F, saveLabel, null, saveClick as Function0<Any?>, composer, 0, 10)
                val shareIcon = if (showLabels) R.drawable.share_dark else R.drawable.share
                val shareLabel = ea.a_2.I(R.string.share, composer)
                composer.U(1421195283)
                val shareCallback = onShare
                val shareChanged = composer.i(shareCallback)
                var shareClick = composer.I()
                if (shareChanged || shareClick === empty) {
                    shareClick = ActionCallback(shareCallback, 7)
                    composer.d0(shareClick)
                }
                composer.q(false)
                ActionItem(shareIcon, 0.0F, shareLabel, null, shareClick as Function0<Any?>, composer, 0, 10)
                val clearIcon = if (showLabels) R.drawable.delete_dark else R.drawable.delete
                val clearLabel = ea.a_2.I(R.string.clear, composer)
                composer.U(1421195638)
                val clearCallback = onClear
                val clearChanged = composer.i(clearCallback)
                var clearClick = composer.I()
                if (clearChanged || clearClick === empty) {
                    clearClick = ActionCallback(clearCallback, 8)
                    composer.d0(clearClick)
                }
                composer.q(false)
                ActionItem(clearIcon, 0.0F, clearLabel, null, clearClick as Function0<Any?>, composer, 0, 10)
                // This composer.q(true) follows the last item and pairs with the composer.X call
                // earlier in the branch; pages 1 and 2 end the same way.
                composer.q(true)
            }

            // Page 1 repeats page 0's row setup but with the color, designs and kits buttons,
            // using ActionCallback numbers 9 to 11.
            1 -> {
                composer.U(1763002109)
                val fill = d_2.a
                val rowPolicy = l1_2.b(j_2.f, verticalAlignment, composer, 54)
                val keyHash = composer.P
                val localMap = composer.n()
                val rowModifier = ba_2.e(composer, fill)
                val nodeFactory = e2.f_2.b
                if (composer.a !is e_2) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.g0()
                }
                ig_2.E(composer, rowPolicy, e2.f_2.g)
                ig_2.E(composer, localMap, e2.f_2.f)
                val setKeyHash = e2.f_2.j
                if (composer.O || composer.I() != keyHash) {
                    unnamed.c_2.w(keyHash, composer, keyHash, setKeyHash)
                }
                ig_2.E(composer, rowModifier, e2.f_2.d)
                val colorIcon = if (showLabels) R.drawable.color_dark else R.drawable.color
                val colorLabel = ea.a_2.I(R.string.color, composer)
                composer.U(1421196309)
                val colorCallback = onColor
                val colorChanged = composer.i(colorCallback)
                var colorClick = composer.I()
                if (colorChanged || colorClick === empty) {
                    colorClick = ActionCallback(colorCallback, 9)
                    composer.d0(colorClick)
                }
                composer.q(false)
                ActionItem(colorIcon, 0.0F, colorLabel, null, colorClick as Function0<Any?>, composer, 0, 10)
                // Only the designs item sits inside an extra composer.U(1421196439), matched by
                // the composer.q(false) after its ActionItem; moving or removing that item means
                // moving both calls with it.
                composer.U(1421196439)
                val designsIcon = if (showLabels) R.drawable.design_dark else R.drawable.design
                val designsLabel = ea.a_2.I(R.string.designs, composer)
                composer.U(1421196736)
                val designsCallback = onDesigns
                val designsChanged = composer.i(designsCallback)
                var designsClick = composer.I()
                if (designsChanged || designsClick === empty) {
                    designsClick = ActionCallback(designsCallback, 10)
                    composer.d0(designsClick)
                }
                composer.q(false)
                ActionItem(designsIcon, 0.0F, designsLabel, null, designsClick as Function0<Any?>, composer, 0, 10)
                // This q(false) matches composer.U(1421196439) above, not the designs handler's
                // own U, which was already matched before ActionItem.
                composer.q(false)
                val kitsIcon = if (showLabels) R.drawable.kit_dark else R.drawable.kit
                val kitsLabel = ea.a_2.I(R.string.kits, composer)
                composer.U(1421197124)
                val kitsCallback = onKits
                val kitsChanged = composer.i(kitsCallback)
                var kitsClick = composer.I()
                if (kitsChanged || kitsClick === empty) {
                    kitsClick = ActionCallback(kitsCallback, 11)
                    composer.d0(kitsClick)
                }
                composer.q(false)
                ActionItem(kitsIcon, 0.0F, kitsLabel, null, kitsClick as Function0<Any?>, composer, 0, 10)
                composer.q(true)
            }

            // Page 2 repeats the same row setup with the formation, size and pitch buttons, using
            // ActionCallback numbers 12 to 14.
            2 -> {
                composer.U(1763003593)
                val fill = d_2.a
                val rowPolicy = l1_2.b(j_2.f, verticalAlignment, composer, 54)
                val keyHash = composer.P
                val localMap = composer.n()
                val rowModifier = ba_2.e(composer, fill)
                val nodeFactory = e2.f_2.b
                if (composer.a !is e_2) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.g0()
                }
                ig_2.E(composer, rowPolicy, e2.f_2.g)
                ig_2.E(composer, localMap, e2.f_2.f)
                val setKeyHash = e2.f_2.j
                if (composer.O || composer.I() != keyHash) {
                    unnamed.c_2.w(keyHash, composer, keyHash, setKeyHash)
                }
                ig_2.E(composer, rowModifier, e2.f_2.d)
                val formationIcon = if (showLabels) R.drawable.formation_dark else R.drawable.formation
                val formationLabel = ea.a_2.I(R.string.formation, composer)
                composer.U(1421197806)
                val formationCallback = onFormation
                val formationChanged = composer.i(formationCallback)
                var formationClick = composer.I()
                if (formationChanged || formationClick === empty) {
                    formationClick = ActionCallback(formationCallback, 12)
                    composer.d0(formationClick)
                }
                composer.q(false)
                ActionItem(formationIcon, 0.0F, formationLabel, null, formationClick as Function0<Any?>, composer, 0, 10)
                val sizeIcon = if (showLabels) R.drawable.player_size_dark else R.drawable.player_size
                val sizeLabel = ea.a_2.I(R.string.size, composer)
                composer.U(1421198174)
                val sizeCallback = onSize
                val sizeChanged = composer.i(sizeCallback)
                var sizeClick = composer.I()
                if (sizeChanged || sizeClick === empty) {
                    sizeClick = ActionCallback(sizeCallback, 13)
                    composer.d0(sizeClick)
                }
                composer.q(false)
                ActionItem(sizeIcon, 0.0F, sizeLabel, null, sizeClick as Function0<Any?>, composer, 0, 10)
                val pitchIcon = if (showLabels) R.drawable.pitch_selection_dark else R.drawable.pitch_selection
                val pitchLabel = ea.a_2.I(R.string.pitch, composer)
                composer.U(1421198546)
                val pitchCallback = onPitch
                val pitchChanged = composer.i(pitchCallback)
                var pitchClick = composer.I()
                if (pitchChanged || pitchClick === empty) {
                    pitchClick = ActionCallback(pitchCallback, 14)
                    composer.d0(pitchClick)
                }
                composer.q(false)
                ActionItem(pitchIcon, 0.0F, pitchLabel, null, pitchClick as Function0<Any?>, composer, 0, 10)
                composer.q(true)
            }

            else -> {
                // Any other page calls only composer.U with its own constant, so no row or button
                // appears, and that call is matched by the q(false) after the when.
                composer.U(1763005007)
            }
        }
        composer.q(false)
        return Unit
    }
}
