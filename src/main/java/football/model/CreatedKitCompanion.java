/*
 * Returns the single shared CreatedKitSerializer instance for CreatedKit values.
 */
package football.model;

import kotlinx.serialization.KSerializer;
public final class CreatedKitCompanion {
   public final KSerializer serializer() {
      return CreatedKitSerializer.INSTANCE;
   }
}
