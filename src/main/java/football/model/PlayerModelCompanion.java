/*
 * Returns the shared PlayerModelSerializer instance for PlayerModel values.
 */
package football.model;

import kotlinx.serialization.KSerializer;
public final class PlayerModelCompanion {
   public final KSerializer serializer() {
      return PlayerModelSerializer.INSTANCE;
   }
}
