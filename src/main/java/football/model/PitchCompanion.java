package football.model;

import serial.Serializer;

/**
 * Hands out the one shared PitchSerializer instead of creating one per call.
 */
public final class PitchCompanion {
   public final Serializer serializer() {
      return PitchSerializer.INSTANCE;
   }
}
