/*
 * Builds J descriptors, one for each index, named K plus "." plus L.e at that index. For example,
 * J=2 and K="Side" give "Side."+L.e[0] and "Side."+L.e[1].
 */
package sk

import app.card.EnumDescriptorFactory
import app.playersearch.SwitchLambda
import kotlin.jvm.internal.Lambda

class u(
    @JvmField val J: Int,
    @JvmField val K: String,
    @JvmField val L: v_2
) : Lambda<Array<qk.g_2?>>(0), () -> Array<qk.g_2?> {
    override fun invoke(): Array<qk.g_2?> {
        val size = J
        val descriptors = arrayOfNulls<qk.g_2>(size)
        // L.e must hold at least J entries, or the indexing below throws.
        for (i in 0 until size) {
        descriptors[i] = EnumDescriptorFactory.create(
              K + "." + L.e[i], qk.n_2.d, emptyArray(), SwitchLambda.KIND_31
            )
        }
        return descriptors
    }
}
