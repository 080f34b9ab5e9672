/*
 * Gives the library the shared FormationSerializer singleton for Formation.
 */
package football.model;

import kotlinx.serialization.KSerializer;

public final class FormationCompanion {
    public final KSerializer serializer() {
        return FormationSerializer.INSTANCE;
    }
}
