/*
 * Returns the shared PitchSerializer instance rather than building one per call.
 */
package football.model;

import kotlinx.serialization.KSerializer;

public final class PitchCompanion {
   public final KSerializer serializer() {
      return PitchSerializer.INSTANCE;
   }
}
