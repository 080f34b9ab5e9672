/*
 * Immutable pair of an item's float start and integer size, compared and hashed on both fields.
 */
package app.reorderable;

public final class ItemInterval {
    public final float start;
    public final int size;

    /**
     * The constructor takes size first and start second, the reverse of the field order, as in new
     * ItemInterval(height, top).
     */
    public ItemInterval(int size, float start) {
        this.start = start;
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemInterval)) {
            return false;
        }
        ItemInterval other = (ItemInterval) o;
        float otherStart = other.start;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        if (Float.compare(this.start, otherStart) != 0) {
            return false;
        }
        return size == other.size;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(start) * 31;
        return Integer.hashCode(size) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ItemInterval(start=").append(start).append(", size=").append(size).append(')').toString();
    }
}
