/*
 * Holds a lookup table that maps Kotlin classes to serializer objects: strings, primitives, their
 * arrays, unsigned types, Unit and Void. It also holds a helper that capitalizes the first
 * character of a string.
 */
package sk

import java.util.Locale
import kotlin.reflect.KClass

abstract class z0_2 {
    companion object {
        // Built-in serializers keyed by the class they handle
        @JvmField
        val a: Map<KClass<*>, Any> =
            mapOf(
                String::class to f1_2.a,
                Char::class to n_2.a,
                CharArray::class to m_2.c,
                Double::class to r_2.a,
                DoubleArray::class to q_2.c,
                Float::class to z_2.a,
                FloatArray::class to y_2.c,
                Long::class to l0_2.a,
                LongArray::class to k0_2.c,
                ULong::class to q1_2.a,
                ULongArray::class to p1_2.c,
                Int::class to f0_2.a,
                IntArray::class to e0_2.c,
                UInt::class to n1_2.a,
                UIntArray::class to m1_2.c,
                Short::class to e1_2.a,
                ShortArray::class to d1_2.c,
                UShort::class to t1_2.a,
                UShortArray::class to s1_2.c,
                Byte::class to j_2.a,
                ByteArray::class to i_2.c,
                UByte::class to k1_2.a,
                UByteArray::class to j1_2.c,
                Boolean::class to g_2.a,
                BooleanArray::class to f_2.c,
                Unit::class to u1_2.b,
                Void::class to q0.a,
                fk.b_2::class to s_2.a
            )

        // Upper-cases the first character, using title case for single-character results
        @JvmStatic
        fun a(token: String): String {
            // Empty input comes back unchanged, so token[0] below never reads past the end.
            if (!token.isNotEmpty()) {
                return token
            }

            val builder = StringBuilder()
            val firstChar = token[0]
            val uppercase = if (Character.isLowerCase(firstChar)) {
                val upper = firstChar.toString().uppercase(Locale.ROOT)
                // Some characters upper-case to more than one character. For example, 'ß' gives
                // "SS", which becomes "Ss" because the first character is kept and the rest is
                // lowered.
                if (upper.length > 1) {
                    if (firstChar != '\u0149') upper[0] + upper.substring(1).lowercase(Locale.ROOT) else upper
                } else {
                    Character.toTitleCase(firstChar).toString()
                }
            } else {
                firstChar.toString()
            }

            // The rest of the token is appended unchanged, so "hELLO" gives "HELLO" and "World"
            // stays "World".
            return builder.append(uppercase).append(token.substring(1)).toString()
        }
    }
}
