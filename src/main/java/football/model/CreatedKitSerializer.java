package football.model;

import java.util.List;

import app.card.hc_2;

import sk.f1_2;
import sk.u0_2;

/**
 * Serializer for CreatedKit with thirteen elements. Element indices 0 to 12 are shared by the
 * descriptor, childSerializers, deserialize and serialize, so adding or reordering an element
 * means changing all four together.
 */
public final class CreatedKitSerializer implements sk.a0_2 {
   public static final CreatedKitSerializer INSTANCE;
   public static final u0_2 descriptor;

   static {
      CreatedKitSerializer instance = new CreatedKitSerializer();
      INSTANCE = instance;
      // The count 13 must equal the number of k calls below. The serial name is this string, not
      // this class's own package, and encoded data is matched against it.
      u0_2 desc = new u0_2("com.teldenia.football.model.CreatedKit", instance, 13);
      // Only id is marked optional; the other twelve elements are marked required.
      desc.k("id", true);
      desc.k("playerBaseKitColor", false);
      desc.k("playerPatternLayerIds", false);
      desc.k("playerPatternColors", false);
      desc.k("goalkeeperBaseKitColor", false);
      desc.k("goalkeeperPatternLayerIds", false);
      desc.k("goalkeeperPatternColors", false);
      desc.k("playerCollarId", false);
      desc.k("goalkeeperCollarId", false);
      desc.k("playerCollarColor", false);
      desc.k("goalkeeperCollarColor", false);
      desc.k("playerSleeveColor", false);
      desc.k("goalkeeperSleeveColor", false);
      descriptor = desc;
   }

   @Override
   public final pk.b_2[] childSerializers() {
      pk.b_2[] serializers = CreatedKit.serializers;
      // Position n holds the serializer for element n. The list elements reuse entries 2, 3, 5 and
      // 6 of CreatedKit.serializers, the same entries deserialize and serialize use.
      return new pk.b_2[]{sk.f0_2.a, f1_2.a, serializers[2], serializers[3], f1_2.a, serializers[5], serializers[6], f1_2.a, f1_2.a, f1_2.a, f1_2.a, f1_2.a, f1_2.a};
   }

   @Override
   public final Object deserialize(rk.c_2 decoder) {
      xb.c_2.B(decoder, "decoder");
      u0_2 desc = descriptor;
      rk.a_2 input = decoder.a(desc);
      pk.b_2[] serializers = CreatedKit.serializers;
      input.n();
      String playerBaseKitColor = null;
      List playerPatternLayerIds = null;
      List playerPatternColors = null;
      String goalkeeperBaseKitColor = null;
      List goalkeeperPatternLayerIds = null;
      List goalkeeperPatternColors = null;
      String playerCollarId = null;
      String goalkeeperCollarId = null;
      String playerCollarColor = null;
      String goalkeeperCollarColor = null;
      String playerSleeveColor = null;
      String goalkeeperSleeveColor = null;
      // bit n set means element n was read from the input
      int seen = 0;
      int id = 0;
      int decoding = 1;

      while(decoding != 0) {
         // The loop ends on -1; any index outside 0 to 12 throws pk.h_2 carrying that index.
         int index = input.E(desc);
         switch(index) {
            case -1:
               decoding = 0;
               break;
            case 0:
               id = input.i(desc, 0);
               seen |= 1;
               break;
            case 1:
               playerBaseKitColor = input.q(desc, 1);
               seen |= 2;
               break;
            case 2:
               // The list read so far is passed back in, so a repeated element is decoded with the
               // earlier value at hand.
               playerPatternLayerIds = (List)input.m(desc, 2, serializers[2], playerPatternLayerIds);
               seen |= 4;
               break;
            case 3:
               playerPatternColors = (List)input.m(desc, 3, serializers[3], playerPatternColors);
               seen |= 8;
               break;
            case 4:
               goalkeeperBaseKitColor = input.q(desc, 4);
               seen |= 16;
               break;
            case 5:
               goalkeeperPatternLayerIds = (List)input.m(desc, 5, serializers[5], goalkeeperPatternLayerIds);
               seen |= 32;
               break;
            case 6:
               goalkeeperPatternColors = (List)input.m(desc, 6, serializers[6], goalkeeperPatternColors);
               seen |= 64;
               break;
            case 7:
               playerCollarId = input.q(desc, 7);
               seen |= 128;
               break;
            case 8:
               goalkeeperCollarId = input.q(desc, 8);
               seen |= 256;
               break;
            case 9:
               playerCollarColor = input.q(desc, 9);
               seen |= 512;
               break;
            case 10:
               goalkeeperCollarColor = input.q(desc, 10);
               seen |= 1024;
               break;
            case 11:
               playerSleeveColor = input.q(desc, 11);
               seen |= 2048;
               break;
            case 12:
               goalkeeperSleeveColor = input.q(desc, 12);
               seen |= 4096;
               break;
            default:
               throw new pk.h_2(index);
         }
      }

      // c closes the structure opened by a and is reached only after the loop ends on -1.
      input.c(desc);
      // seen is passed on so the constructor can tell which elements were absent. Example: with
      // only id missing, seen is 8190 (bits 1 to 12) and id stays 0.
      return new CreatedKit(
         seen,
         id,
         playerBaseKitColor,
         playerPatternLayerIds,
         playerPatternColors,
         goalkeeperBaseKitColor,
         goalkeeperPatternLayerIds,
         goalkeeperPatternColors,
         playerCollarId,
         goalkeeperCollarId,
         playerCollarColor,
         goalkeeperCollarColor,
         playerSleeveColor,
         goalkeeperSleeveColor
      );
   }

   @Override
   public final qk.g_2 getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(rk.d_2 encoder, Object value) {
      CreatedKit kit = (CreatedKit)value;
      xb.c_2.B(encoder, "encoder");
      xb.c_2.B(kit, "value");
      u0_2 desc = descriptor;
      rk.b_2 output = encoder.a(desc);
      CreatedKitCompanion createdkitcompanion = CreatedKit.Companion;
      // the id is written only when it differs from its default or defaults are encoded
      if (output.r(desc) || kit.id != 0) {
         output.i(0, kit.id, desc);
      }

      // Elements 1 to 12 are always written, in index order, whatever their values.
      output.z(1, kit.playerBaseKitColor, desc);
      pk.b_2[] serializers = CreatedKit.serializers;
      output.D(desc, 2, serializers[2], kit.playerPatternLayerIds);
      output.D(desc, 3, serializers[3], kit.playerPatternColors);
      output.z(4, kit.goalkeeperBaseKitColor, desc);
      output.D(desc, 5, serializers[5], kit.goalkeeperPatternLayerIds);
      output.D(desc, 6, serializers[6], kit.goalkeeperPatternColors);
      output.z(7, kit.playerCollarId, desc);
      output.z(8, kit.goalkeeperCollarId, desc);
      output.z(9, kit.playerCollarColor, desc);
      output.z(10, kit.goalkeeperCollarColor, desc);
      output.z(11, kit.playerSleeveColor, desc);
      output.z(12, kit.goalkeeperSleeveColor, desc);
      output.c(desc);
   }

   @Override
   public final pk.b_2[] typeParametersSerializers() {
      return hc_2.a;
   }
}
