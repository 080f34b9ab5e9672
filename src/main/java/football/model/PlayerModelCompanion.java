package football.model;

public final class PlayerModelCompanion {
   /**
    * Always hands out the one shared serializer instance, never a new one.
    */
   public final pk.b_2 serializer() {
      return PlayerModelSerializer.INSTANCE;
   }
}
