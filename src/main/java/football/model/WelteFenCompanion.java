package football.model;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the one shared WelteFenSerializer instead of creating one per call.
 */
public final class WelteFenCompanion {
   public final KSerializer serializer() {
      return WelteFenSerializer.INSTANCE;
   }
}
