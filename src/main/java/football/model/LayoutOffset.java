/*
 * An immutable value whose equality and hash agree, so it can serve as a map key or a set element.
 */
package football.model;

/**
 * Position of one element on a saved ultimate card (player image, stats, name, skills), in the
 * card's own coordinates.
 */
public final class LayoutOffset {
    public final float x;
    public final float y;

    public LayoutOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutOffset)) {
            return false;
        }
        LayoutOffset that = (LayoutOffset) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f, the
        // same rule that Float.hashCode follows.
        return Float.compare(x, that.x) == 0 && Float.compare(y, that.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public final String toString() {
        return "LayoutOffset(x=" + x + ", y=" + y + ")";
    }
}
