/*
 * Immutable pair of image URL and name, created by SerializablePlayerRenderSerializer with a
 * bitmask of decoded fields. It is compared by value on both fields, in imageUrl, name order.
 */
package serialization;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class SerializablePlayerRender {
    public final String imageUrl;
    public final String name;
    public static final SerializablePlayerRenderCompanion Companion;

    public SerializablePlayerRender(int seen, String imageUrl, String name) {
        // Both fields are required.
        if (0x3 != (seen & 0x3)) {
            // Mask 2 means only name was decoded; 2 & 3 is not 3, so this raises the missing-field
            // error.
            PluginExceptionsKt.throwMissingFieldException(seen, 0x3, SerializablePlayerRenderSerializer.descriptor);
            throw null;
        }
        this.imageUrl = imageUrl;
        this.name = name;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerializablePlayerRender)) {
            return false;
        }
        final SerializablePlayerRender that = (SerializablePlayerRender) obj;
        final String imageUrl = that.imageUrl;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, imageUrl)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(name, that.name);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals with multiplier 31, so equal objects hash alike.
        return imageUrl.hashCode()*0x1f+name.hashCode();
    }

    @Override
    public String toString() {
        // Produces, for example, SerializablePlayerRender(imageUrl=u, name=n).
        return "SerializablePlayerRender(imageUrl=" +
                imageUrl +
                ", name=" +
                name +
                ')';
    }

    static {
        Companion = new SerializablePlayerRenderCompanion();
    }
}
