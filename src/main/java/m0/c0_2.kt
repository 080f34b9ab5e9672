package m0

import android.view.View

/** Creates the [w_2] wrapper for a view. */
class c0_2 : (View) -> v_2 {
    override fun invoke(view: View): v_2 = w_2(view)

    /**
     * Shared instance, since the factory keeps no state.
     */
    companion object {
        @JvmField
        val J = c0_2()
    }
}
