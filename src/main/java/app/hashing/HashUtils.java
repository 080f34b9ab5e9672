/*
 * A single static helper; the private constructor prevents instances.
 */
package app.hashing;

/**
 * The data-class hashCode step for an object field, as R8 outlined it: adds the field's hash to
 * the running hash and multiplies by the factor.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * Example: hash 1, value hash 5, factor 31 gives 186; a null value throws
     * NullPointerException.
     */
    public static int hashWith(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
