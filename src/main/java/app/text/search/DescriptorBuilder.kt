/*
 * Acts as one function object whose behavior is chosen by kind. It casts source and the argument
 * to the types that kind needs: 1 slices a CharSequence by a range, 2 and 4 fill a class
 * descriptor builder, 3 and 5 format one element of a SerialDescriptor, 6 stores a JsonElement in
 * a tree encoder, and any other kind returns source as a KSerializer.
 */
package app.text.search

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.AbstractJsonTreeEncoder

class DescriptorBuilder(
    private val kind: Int,
    private val source: Any?,
) : (Any?) -> Any? {
    /**
     * Joins the element's name and its descriptor's serial name, for example "id: kotlin.Int".
     */
    private fun describeElement(elementIndex: Int): String {
        val descriptor = source as SerialDescriptor
        return descriptor.getElementName(elementIndex) + ": " + descriptor.getElementDescriptor(elementIndex).serialName
    }

    private fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            // Kind 2 describes a polymorphic value as a type string plus a contextual value slot
            // named after the base class; every other kind, including 4, only copies annotations
            // from an object serializer.
            2 -> {
                builder.element("type", String.serializer().descriptor)
                val serializer = source as PolymorphicSerializer<*>
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                    ),
                )
                builder.annotations = serializer._annotations
            }
            else -> {
                builder.annotations = (source as ObjectSerializer<*>)._annotations
            }
        }
    }

    override fun invoke(arg: Any?): Any? = when (kind) {
        1 -> (source as CharSequence).substring(arg as IntRange)
        2 -> buildDescriptor(arg as ClassSerialDescriptorBuilder)
        3 -> describeElement((arg as Number).toInt())
        4 -> buildDescriptor(arg as ClassSerialDescriptorBuilder)
        5 -> describeElement((arg as Number).toInt())
        6 -> {
            val encoder = source as AbstractJsonTreeEncoder
            encoder.putElement(encoder.currentTag, arg as JsonElement)
        }
        else -> source as KSerializer<*>
    }
}
