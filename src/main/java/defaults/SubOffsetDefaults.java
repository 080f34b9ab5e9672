/*
 * The class cannot be instantiated; createEmptyPoints is its only entry point.
 */
package defaults;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Default bench offsets of the home screen state (HomeScreenState.subOffsets): nine zeroed
 * positions, one per substitute slot (the twin of CardDesignKt.defaultSubstitutePositions).
 */
public final class SubOffsetDefaults {
    private SubOffsetDefaults() {
    }

    /**
     * Returns a new list on every call, so a caller may change its copy without affecting anyone
     * else's. Each Pair holds two boxed 0.0f values.
     */
    public static ArrayList createEmptyPoints() {
        ArrayList points = new ArrayList(9);
        for (int i = 0; i < 9; i++) {
            points.add(new Pair(0.0F, 0.0F));
        }
        return points;
    }
}
