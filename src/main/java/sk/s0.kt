/*
 * A one-argument callback whose branch J picks. With 0, it passes the builder the descriptors of K
 * and L under the names "first" and "second". With any other value, it works on an entry, holder
 * and key.
 */
package sk

import kotlin.jvm.internal.Lambda

class s0(@JvmField val K: Any?, @JvmField val J: Int, @JvmField val L: Any?) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(J) {
            0 -> {
                val builder = p1 as qk.a_2
                qk.a_2.a(builder, "first", (K as pk.b_2).descriptor)
                qk.a_2.a(builder, "second", (L as pk.b_2).descriptor)
            }
            else -> {
                // Stores or drops the cached entry while holding the owner's lock
                val entry = p1 as r2.s0
                val holder = K as r2.p0_2
                val key = L as r2.o0_2
                // The entry.a() test and the chosen write sit in one synchronized block. Other
                // threads that lock holder.a therefore never act between the test and the write.
                synchronized(holder.a) {
                    if (entry.a()) {
                        holder.b.b(key, entry)
                    } else {
                        holder.b.c(key)
                    }
                }
            }
        }
    }
}
