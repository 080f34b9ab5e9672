/*
 * A zero-argument callback that writes one fixed value into a MutableState, picked by kind: false,
 * true, 0, 1 or null for most kinds, and for kind 19 a rebuilt h0_2 with a scaled size. kind is
 * set at construction, so each instance always does the same write.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import m2.h0_2

class ResetStateLambda(
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            // Several kinds share a branch; any kind not listed, including negatives and values
            // above 28, reaches else and writes true.
            0, 1, 2, 3 -> state.value = false
            4 -> state.value = 0
            5 -> state.value = 1
            6, 7 -> state.value = false
            8, 10, 12, 14, 16 -> state.value = true
            9, 11, 13, 15, 17, 18 -> state.value = false
            19 -> {
                // copy of the style with its packed size value scaled by 0.9
                val value = state.value as h0_2
                val size = (state.value as h0_2).a.b
                af.a_2.k(size)
                // Only the d part of the size is multiplied by 0.9, so d = 20 becomes 18.0; the b
                // part is passed through unchanged.
                state.value = h0_2.a(
                    0, 16777213, 0L,
                    af.a_2.J(z2.m_2.b(size), (z2.m_2.d(size) * 0.9).toFloat()),
                    0L, 0L, null, value, null, null, null,
                )
            }
            20, 21 -> state.value = true
            22 -> state.value = false
            23 -> state.value = true
            24, 25 -> state.value = null
            26, 27, 28 -> state.value = false
            else -> state.value = true
        }
    }
}
