/*
 * Writes one fixed value into a shared MutableState picked by mode. Most modes write true or
 * false, some write an EditorSection constant and one writes null, so the state is typed Any? and
 * a single class serves both boolean and section states. Any mode above 28 falls to the else
 * branch and writes false.
 */
package app.card.design

import androidx.compose.runtime.MutableState

internal class CardDesignFlagLambda(private val flag: MutableState<Any?>, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> flag.value = true
            1 -> flag.value = false
            2 -> flag.value = false
            3 -> flag.value = false
            4 -> flag.value = true
            5 -> flag.value = true
            6 -> flag.value = true
            7 -> flag.value = false
            8 -> flag.value = false
            9 -> flag.value = false
            10 -> flag.value = false
            11 -> flag.value = true
            12 -> flag.value = true
            13 -> flag.value = true
            14 -> flag.value = true
            // Modes 15 to 18 store EditorSection values, so after them the state holds a section,
            // not a Boolean; modes 17 and 18 both pick SETTINGS.
            15 -> flag.value = app.player.EditorSection.NAME
            16 -> flag.value = app.player.EditorSection.SIZE
            17 -> flag.value = app.player.EditorSection.SETTINGS
            18 -> flag.value = app.player.EditorSection.SETTINGS
            // Mode 19 clears the state to null, so readers of this state must accept null.
            19 -> flag.value = null
            20 -> flag.value = false
            21 -> flag.value = true
            22 -> flag.value = true
            23 -> flag.value = true
            24 -> flag.value = true
            25 -> flag.value = true
            26 -> flag.value = false
            27 -> flag.value = false
            28 -> flag.value = false
            else -> flag.value = false
        }
    }
}
