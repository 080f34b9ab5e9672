/*
 * A zero-argument lambda whose result depends on J. With 0, it builds a descriptor from K and the
 * array held in K.j's value. With 1, it returns K.b's child serializers, or EmptySerializers.array
 * when K.b is null. With any other value, it gathers the descriptor of each type-parameter
 * serializer into an array.
 */
package sk

import app.card.DescriptorFactory
import app.card.DescriptorLists
import app.card.EmptySerializers
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

class t0_2(@JvmField val K: u0_2, @JvmField val J: Int) :
    Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when(J) {
            0 -> {
                DescriptorFactory.create(K, K.j.value as Array<qk.g_2>)
            }
            1 -> {
                K.b?.childSerializers() ?: EmptySerializers.array
            }
            else -> {
                val typeSerializers = K.b?.typeParametersSerializers()
                val list: ArrayList<qk.g_2>?
                if (typeSerializers != null) {
                    list = ArrayList(typeSerializers.size)
                    for (serializer in typeSerializers) {
                        list.add(serializer.descriptor)
                    }
                } else {
                    list = null
                }
                // When K.b is null, or its result is null, the list stays null and is still passed
                // to DescriptorLists.toArray.
                DescriptorLists.toArray(list)
            }
        }
    }
}
