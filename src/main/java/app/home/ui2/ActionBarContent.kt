/*
 * Wraps a call to CardDesignActions in a two-argument function object. Every field captured at
 * construction is passed through unchanged, the first invoke argument is cast to l_2 and used as
 * the composer, and the two stored flag ints are converted with ad_2.a before the call.
 */
package app.home.ui2

import androidx.compose.ui.Modifier

import app.card.CardDesignActions

import app.card.ad_2

import u0.l_2

class ActionBarContent(
    private val modifier: Modifier,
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
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as l_2
        (changedArg as Number).toInt()
        // changedFlags always has its lowest bit set before ad_2.a: for example 0 becomes 1 and 6
        // becomes 7, while defaultFlags goes through as stored.
        CardDesignActions(
            modifier = modifier,
            showLabels = showLabels,
            onInfo = onInfo,
            onSettings = onSettings,
            onSave = onSave,
            onShare = onShare,
            onClear = onClear,
            onColor = onColor,
            onDesigns = onDesigns,
            onKits = onKits,
            onFormation = onFormation,
            onSize = onSize,
            onPitch = onPitch,
            composer = composer,
            changed = ad_2.a(changedFlags or 1),
            default = ad_2.a(defaultFlags),
        )
    }
}
