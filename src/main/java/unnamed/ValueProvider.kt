/*
 * One zero-argument function type whose integer marker picks which of thirty branches invoke runs,
 * so a single class serves as many small value factories. The companion holds shared instances for
 * most markers. Each call to invoke evaluates its branch again, so markers that build objects or
 * draw random values give a fresh result every time. invokeBoolean supplies the boolean markers,
 * and invoke returns every result as Any?.
 */
package unnamed

import android.view.inputmethod.InputMethodManager
import layout.LayoutState
import app.tasks.ServedViewFields
import e1.NavigationState
import o0.EmptyValue
import app.football.ui.StateMapper
import app.ui2.Border
import app.ui2.ColorSpec
import app.ui2.Elevation
import app.ui2.Palette
import app.ui2.Scrim
import app.ui2.Style
import x.ScrollState
import x.ViewportDefaults
import z2.Insets
import java.util.UUID
import kotlin.jvm.internal.Lambda
import kotlin.random.Random

/**
 * Zero-argument lambdas merged into one class; [marker] selects the value that [invoke] returns.
 */
class ValueProvider(@JvmField val marker: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Gives the Boolean for the boolean markers: 12 and 23 give true, and 1, 25 and every other
     * marker fall through to false.
     */
    fun invokeBoolean(): Boolean {
        return when (marker) {
            1 -> false
            12 -> true
            23 -> true
            else -> false
        }
    }

    override fun invoke(): Any? {
        return when (marker) {
            0 -> null
            // Markers 1, 12, 23 and 25 all go through invokeBoolean, so their values are defined
            // there.
            1 -> invokeBoolean()
            // Looks up three private InputMethodManager fields through reflection and makes each
            // one accessible before bundling them.
            2 -> try {
                val mServedViewField = InputMethodManager::class.java.getDeclaredField("mServedView")
                mServedViewField.isAccessible = true
                val mNextServedViewField = InputMethodManager::class.java.getDeclaredField("mNextServedView")
                mNextServedViewField.isAccessible = true
                val mHField = InputMethodManager::class.java.getDeclaredField("mH")
                mHField.isAccessible = true
                ServedViewFields(mHField, mServedViewField, mNextServedViewField)
            } catch (unused: NoSuchFieldException) {
                ServedViewFields.NONE
            }
            3 -> UUID.randomUUID().toString()
            4 -> null
            5 -> null
            // A random value of at least 65536
            6 -> Random.nextInt(2147418112) + 65536
            7 -> {
                // The state is built first so that its source exists when StateMapper maps it into
                // the mapped field.
                val navigationState = NavigationState(TransformLambda.DEFAULT_TRANSFORM)
                navigationState.mapped = StateMapper.map(navigationState.source)
                navigationState
            }
            // Markers 8, 22 and 28 return the referenced object itself, while 9, 15, 24 and 27
            // construct a new instance on each call.
            8 -> ViewportDefaults
            9 -> ScrollState()
            10 -> Unit
            11 -> Unit
            12 -> invokeBoolean()
            13 -> Unit
            14 -> Unit
            15 -> LayoutState()
            16 -> null
            17 -> EmptyValue.DEFAULT
            18 -> ColorSpec.create(0L, 0L, 0L, 0L, 0L, 0L, 4095)
            19 -> 1.0f
            20 -> n1.u(-72057594037927936L)
            21 -> Insets(0)
            22 -> Elevation
            23 -> invokeBoolean()
            24 -> Border()
            25 -> invokeBoolean()
            26 -> null
            27 -> Scrim()
            28 -> Palette
            else -> Style(null, null, null, null, null, null, null, 16383)
        }
    }

    /**
     * Shared instances for marker 0 and markers 3 to 29, so callers can reuse them instead of
     * constructing providers.
     */
    companion object {
        @JvmField val NULL_0 = ValueProvider(0)
        @JvmField val FALSE_1 = ValueProvider(1)
        @JvmField val RANDOM_UUID = ValueProvider(3)
        @JvmField val NULL_4 = ValueProvider(4)
        @JvmField val NULL_5 = ValueProvider(5)
        @JvmField val RANDOM_NUMBER = ValueProvider(6)
        @JvmField val NAVIGATION_STATE = ValueProvider(7)
        @JvmField val VIEWPORT_DEFAULTS = ValueProvider(8)
        @JvmField val SCROLL_STATE = ValueProvider(9)
        @JvmField val UNIT_10 = ValueProvider(10)
        @JvmField val UNIT_11 = ValueProvider(11)
        @JvmField val TRUE_12 = ValueProvider(12)
        @JvmField val UNIT_13 = ValueProvider(13)
        @JvmField val UNIT_14 = ValueProvider(14)
        @JvmField val LAYOUT_STATE = ValueProvider(15)
        @JvmField val NULL_16 = ValueProvider(16)
        @JvmField val EMPTY_VALUE = ValueProvider(17)
        @JvmField val COLOR_SPEC = ValueProvider(18)
        @JvmField val ONE = ValueProvider(19)
        @JvmField val BLACK_COLOR = ValueProvider(20)
        @JvmField val INSETS = ValueProvider(21)
        @JvmField val ELEVATION = ValueProvider(22)
        @JvmField val TRUE_23 = ValueProvider(23)
        @JvmField val BORDER = ValueProvider(24)
        @JvmField val FALSE_25 = ValueProvider(25)
        @JvmField val NULL_26 = ValueProvider(26)
        @JvmField val SCRIM = ValueProvider(27)
        @JvmField val PALETTE = ValueProvider(28)
        @JvmField val STYLE = ValueProvider(29)
    }
}
