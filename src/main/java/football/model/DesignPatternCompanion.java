/*
 * Returns the shared DesignPatternSerializer instance, so every caller gets the same serializer
 * for DesignPattern.
 */
package football.model;

import kotlinx.serialization.KSerializer;

public final class DesignPatternCompanion {

    public KSerializer serializer() {
        return DesignPatternSerializer.INSTANCE;
    }
}
