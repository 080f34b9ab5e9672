/*
 * Immutable record of three strings, built by SerializableCardAssetSerializer from decoded input
 * and compared by value on all three fields. The serializer passes a bitmask of the fields it
 * read, and the constructor refuses to build the object unless every field was seen. equals,
 * hashCode and toString all use the same id, name, imageUrl order.
 */
package serialization;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class SerializableCardAsset {
    public final String id;
    public final String name;
    public final String imageUrl;
    public static final SerializableCardAssetCompanion Companion;

    public SerializableCardAsset(final int seen, final String id, final String name, final String imageUrl) {
        // All three fields are required.
        if (0x7 != (seen & 0x7)) {
            // Example: seen = 5 (binary 101) means name never arrived; 5 & 7 = 5, which is not 7,
            // so the missing-field exception is raised against the serializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 0x7, SerializableCardAssetSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerializableCardAsset)) {
            return false;
        }
        final SerializableCardAsset that = (SerializableCardAsset) obj;
        final String id = that.id;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(imageUrl, that.imageUrl);
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31, over the same fields equals
        // compares, so equal objects hash alike.
        return (id.hashCode()*0x1f+name.hashCode())*0x1f+imageUrl.hashCode();
    }

    @Override
    public java.lang.String toString() {
        final StringBuilder b = new StringBuilder();
        b.append("SerializableCardAsset(id=");
        b.append(id);
        b.append(", name=");
        b.append(name);
        b.append(", imageUrl=");
        b.append(imageUrl);
        b.append(')');
        return b.toString();
    }

    static {
        Companion = new SerializableCardAssetCompanion();
    }
}
