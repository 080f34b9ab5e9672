/*
 * Two static hash steps that differ only in how they get the field's hash.
 */
package app.hashops;

/**
 * The data-class hashCode steps for boolean and nullable fields, as R8 outlined them: add the
 * field's hash (a null counts as 0) to the running hash and multiply by the factor.
 */
public final class HashOps {
    private HashOps() {
    }

    public static int hashBoolean(boolean value, int hash, int factor) {
        // Boolean.hashCode is 1231 for true and 1237 for false; with hash 0 and factor 31, true
        // gives 38161.
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashObject(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
