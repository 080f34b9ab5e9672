package sk

import app.card.SerialUtils
import kotlin.jvm.internal.Lambda

class g1_2(
    @JvmField val K: n0_2,
    @JvmField val L: pk.a_2,
    @JvmField val M: Any?,
    @JvmField val J: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val decoder: rk.c_2 = K
        // J picks the behaviour: 0 may return null without decoding, and any other value always
        // decodes with L.
        return when(J) {
            // Only decodes when the descriptor is nullable or the decoder reports a value
            0 ->
                if (L.descriptor.g() || decoder.g()) {
                    SerialUtils.serializerFor(decoder as uk.a_2, L)
                } else
                    null
            else -> SerialUtils.serializerFor(decoder as uk.a_2, L)
        }
    }
}
