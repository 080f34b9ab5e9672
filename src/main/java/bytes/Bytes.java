/*
 * A value wrapper around a copied prefix of a byte array, with equality and hashing based on
 * content and a lowercase hex toString.
 */
package bytes;

import java.util.Arrays;

public final class Bytes {
    public final byte[] bytes;

    /**
     * Copies the first length bytes, so later writes to source don't affect this object. If length
     * exceeds source.length, arraycopy throws.
     */
    public Bytes(byte[] source, int length) {
        byte[] copy = new byte[length];
        this.bytes = copy;
        System.arraycopy(source, 0, copy, 0, length);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Bytes) && Arrays.equals(((Bytes) obj).bytes, this.bytes);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    public final String toString() {
        StringBuilder result = new StringBuilder("Bytes(");
        byte[] data = this.bytes;
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking with 255 maps the signed byte into 0..255; for example, byte -1 becomes 255,
            // whose digits 15 and 15 print as ff.
            int value = b & 255;
            hex.append("0123456789abcdef".charAt(value / 16));
            hex.append("0123456789abcdef".charAt(value % 16));
        }
        result.append(hex.toString());
        result.append(")");
        return result.toString();
    }
}
