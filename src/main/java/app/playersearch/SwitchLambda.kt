/*
 * Packs many small unrelated lambda bodies into one class: taking ids from Kit, Formation, Pitch
 * and PlayerModel, passing strings through, setting up navigation arguments, building a JSON
 * descriptor and clipping a layer. Each branch casts p to the type it needs, so a wrong argument
 * throws ClassCastException, and any unlisted kind treats p as an Entry and describes its value.
 */
package app.playersearch

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.navigation.NavArgumentBuilder
import app.card.formatText
import app.entries.Entry
import app.format.describe
import football.model.Kit
import football.model.Pitch
import football.model.PlayerModel
import football.model.Formation
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement

// One lambda body per kind value.
class SwitchLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        // The block ends in a declaration, so kind 26 only checks the cast and returns Unit.
        26 -> { val b = p as ClassSerialDescriptorBuilder; }
        18 -> textOf(p as Kit)
        16 -> null
        // Kind 24 is a null test: null gives true and anything else gives false.
        24 -> p == null
        7 -> { val b = p as String; b }
        20 -> (p as Formation).id
        28 -> {
            // Produces the key, a colon and the element's string form, with the key written into
            // the builder by uk.d0_2.a.
            val (key, value) = p as Map.Entry<String, JsonElement>
            val builder = StringBuilder()
            uk.d0_2.a(builder, key)
            builder.append(':').append(value).toString()
        }
        2 -> null
        4 -> { val b = p as NavArgumentBuilder; configureNavArgument(b) }
        5 -> { val b = p as NavArgumentBuilder; configureNavArgument(b) }
        23 -> textOf(p as Kit)
        3 -> Unit
        25 -> { val b = p as String; b }
        14 -> null
        15 -> null
        9 -> { val b = p as String; b }
        19 -> textOf(p as Kit)
        17 -> { val b = p as String; formatText(b) }
        21 -> (p as Pitch).id
        12 -> (p as Formation).id
        10 -> null
        27 -> { val b = p as ClassSerialDescriptorBuilder; buildJsonDescriptor(b) }
        11 -> {
            val b = p as GraphicsLayerScope
            b.clip = true
            Unit
        }
        22 -> textOf(p as Kit)
        6 -> null
        0 -> null
        1 -> (p as PlayerModel).playerId
        13 -> null
        8 -> null
        else -> describe((p as Entry).value)
    }

    private fun textOf(k: Kit): String = k.id

    /**
     * Kind 4 makes the argument nullable with a null default, while kind 5 sets only its type.
     */
    private fun configureNavArgument(b: NavArgumentBuilder) {
        when (kind) {
            4 -> {
                b.defaultValue = null
                b.nullable = true
                b.type = e5.v0_2.j
            }
            else -> b.type = e5.v0_2.b
        }
    }

    /**
     * Elements are registered in this order, which fixes their indices at 0 to 4 in the
     * descriptor.
     */
    private fun buildJsonDescriptor(b: ClassSerialDescriptorBuilder) {
        b.element("JsonPrimitive", tk.p_2(s6.v_2.d0))
        b.element("JsonNull", tk.p_2(s6.v_2.e0))
        b.element("JsonLiteral", tk.p_2(s6.v_2.f0))
        b.element("JsonObject", tk.p_2(s6.v_2.g0))
        b.element("JsonArray", tk.p_2(s6.v_2.h0))
    }
}
