package football.model;

import serial.Serializer;

/**
 * Hands out the one shared WelteFenSerializer instead of creating one per call.
 */
public final class WelteFenCompanion {
   public final Serializer serializer() {
      return WelteFenSerializer.INSTANCE;
   }
}
