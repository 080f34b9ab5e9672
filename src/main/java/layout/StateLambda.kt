/*
 * Anchor-configuring callback whose kind picks the anchor set. Kind 6 maps from to
 * DrawerValue.Closed and to to Open. Kinds 0 and 1 pass the argument to Stubs.consume and then
 * throw. Every other kind maps from to false and to to true.
 */
package layout

import Stubs
import app.ui2.AnchorsConfig
import app.ui2.DrawerValue

class StateLambda(
    private val from: Float,
    private val to: Float,
    private val kind: Int,
) : Function1<Any, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any) {
            when (kind) {
        0 -> {
            // This variant always fails
            Stubs.consume(p1)
            throw NullPointerException()
        }
        1 -> {
            // This variant always fails
            Stubs.consume(p1)
            throw NullPointerException()
        }
        // The cast is unchecked, so p1 has to be an AnchorsConfig keyed by DrawerValue.
        6 -> {
            val anchors = p1 as AnchorsConfig<DrawerValue>
            anchors.at(from, DrawerValue.Closed)
            anchors.at(to, DrawerValue.Open)
        }
        else -> {
            // Any kind other than 0, 1 and 6 lands here and treats the argument as boolean-keyed
            // anchors.
            val anchors = p1 as AnchorsConfig<Boolean>
            anchors.at(from, false)
            anchors.at(to, true)
        }
    }
    }
}
