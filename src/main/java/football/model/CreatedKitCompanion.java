package football.model;

public final class CreatedKitCompanion {
   /**
    * Always hands out the one shared serializer instance, never a new one.
    */
   public final pk.b_2 serializer() {
      return CreatedKitSerializer.INSTANCE;
   }
}
