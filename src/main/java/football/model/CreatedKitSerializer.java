/*
 * Converts CreatedKit values to and from any kotlinx.serialization format through one
 * thirteen-element descriptor that both directions share. The static block builds the single
 * instance and the descriptor, naming elements in a fixed order whose positions serve as element
 * indices. childSerializers, deserialize and serialize must all follow that order. The list
 * elements at positions 2, 3, 5 and 6 borrow their serializers from CreatedKit.serializers at the
 * same positions. Decoding records which elements arrived in a bit mask passed to the CreatedKit
 * constructor. Encoding writes every element, except that id is skipped when it holds 0 and the
 * format omits defaults.
 */
package football.model;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import java.util.List;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreatedKitSerializer implements GeneratedSerializer {
   /**
    * The single shared instance, created first in the static block so the descriptor can be given
    * it; the companion returns this object.
    */
   public static final CreatedKitSerializer INSTANCE;
   /**
    * The same descriptor object is handed to every encoder and decoder call, so its element
    * positions are the indices used throughout.
    */
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      CreatedKitSerializer instance = new CreatedKitSerializer();
      INSTANCE = instance;
      // The count 13 must equal the number of addElement calls below and the highest case label in
      // deserialize plus one.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.teldenia.football.model.CreatedKit", instance, 13);
      // Only id is added as optional; the other twelve carry false, marking them non-optional in
      // the descriptor, and the order of addition fixes indices 0 to 12.
      desc.addElement("id", true);
      desc.addElement("playerBaseKitColor", false);
      desc.addElement("playerPatternLayerIds", false);
      desc.addElement("playerPatternColors", false);
      desc.addElement("goalkeeperBaseKitColor", false);
      desc.addElement("goalkeeperPatternLayerIds", false);
      desc.addElement("goalkeeperPatternColors", false);
      desc.addElement("playerCollarId", false);
      desc.addElement("goalkeeperCollarId", false);
      desc.addElement("playerCollarColor", false);
      desc.addElement("goalkeeperCollarColor", false);
      desc.addElement("playerSleeveColor", false);
      desc.addElement("goalkeeperSleeveColor", false);
      descriptor = desc;
   }

   /**
    * Entries follow descriptor order: the int serializer for id, the string serializer for the
    * eight text elements, and CreatedKit's own entries at positions 2, 3, 5 and 6 for the four
    * lists.
    */
   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = CreatedKit.serializers;
      return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, serializers[2], serializers[3], StringSerializer.INSTANCE, serializers[5], serializers[6], StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   /**
    * Reads elements in whatever order the decoder reports them and stores each in its own local
    * while marking its bit in seen. It then builds CreatedKit from the mask and the locals.
    */
   @Override
   public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      // beginStructure opens the structure that endStructure closes after the loop; in between,
      // the decoder reports elements by index until it returns DECODE_DONE.
      kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
      KSerializer[] serializers = CreatedKit.serializers;
      // The returned flag is not used, so the index loop below runs for every format, and that
      // loop also handles elements arriving in any order.
      input.decodeSequentially();
      // An element that never arrives stays null, or 0 for id, and is passed that way alongside
      // the seen mask.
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
      // Nonzero while elements remain; only the DECODE_DONE case clears it.
      int decoding = 1;

      while(decoding != 0) {
         // The loop ends on -1; any index outside 0 to 12 throws kotlinx.serialization.UnknownFieldException carrying that index.
         int index = input.decodeElementIndex(desc);
         switch(index) {
            case kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE:
               decoding = 0;
               break;
            case 0:
               // Example: input holding only id and playerBaseKitColor leaves seen at 1 | 2 = 3;
               // input holding all thirteen elements leaves 8191.
               id = input.decodeIntElement(desc, 0);
               seen |= 1;
               break;
            case 1:
               playerBaseKitColor = input.decodeStringElement(desc, 1);
               seen |= 2;
               break;
            case 2:
               // The list read so far is passed as the previous value; it is null unless this
               // element has already appeared once.
               playerPatternLayerIds = (List)input.decodeSerializableElement(desc, 2, serializers[2], playerPatternLayerIds);
               seen |= 4;
               break;
            case 3:
               playerPatternColors = (List)input.decodeSerializableElement(desc, 3, serializers[3], playerPatternColors);
               seen |= 8;
               break;
            case 4:
               goalkeeperBaseKitColor = input.decodeStringElement(desc, 4);
               seen |= 16;
               break;
            case 5:
               goalkeeperPatternLayerIds = (List)input.decodeSerializableElement(desc, 5, serializers[5], goalkeeperPatternLayerIds);
               seen |= 32;
               break;
            case 6:
               goalkeeperPatternColors = (List)input.decodeSerializableElement(desc, 6, serializers[6], goalkeeperPatternColors);
               seen |= 64;
               break;
            case 7:
               playerCollarId = input.decodeStringElement(desc, 7);
               seen |= 128;
               break;
            case 8:
               goalkeeperCollarId = input.decodeStringElement(desc, 8);
               seen |= 256;
               break;
            case 9:
               playerCollarColor = input.decodeStringElement(desc, 9);
               seen |= 512;
               break;
            case 10:
               goalkeeperCollarColor = input.decodeStringElement(desc, 10);
               seen |= 1024;
               break;
            case 11:
               playerSleeveColor = input.decodeStringElement(desc, 11);
               seen |= 2048;
               break;
            case 12:
               goalkeeperSleeveColor = input.decodeStringElement(desc, 12);
               seen |= 4096;
               break;
            default:
               throw new kotlinx.serialization.UnknownFieldException(index);
         }
      }

      // Runs only after DECODE_DONE, once the decoder has reported every element.
      input.endStructure(desc);
      // After seen, the arguments follow descriptor order, so reordering elements means changing
      // this call, childSerializers and the descriptor together.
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

   /**
    * Returns the static descriptor, so format code sees the same element names and indices that
    * serialize and deserialize use.
    */
   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Writes id only under the default rule below, then the other twelve elements every time in
    * index order 1 to 12, all between beginStructure and endStructure.
    */
   @Override
   public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
      // The cast runs before the null checks, so a value of another type fails with
      // ClassCastException.
      CreatedKit kit = (CreatedKit)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kit, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
      CreatedKitCompanion createdkitcompanion = CreatedKit.Companion;
      // the id is written only when it differs from its default or defaults are encoded
      if (output.shouldEncodeElementDefault(desc, 0) || kit.id != 0) {
         output.encodeIntElement(desc, 0, kit.id);
      }

      output.encodeStringElement(desc, 1, kit.playerBaseKitColor);
      KSerializer[] serializers = CreatedKit.serializers;
      // List elements reuse CreatedKit.serializers at the same index that childSerializers and
      // deserialize use.
      output.encodeSerializableElement(desc, 2, serializers[2], kit.playerPatternLayerIds);
      output.encodeSerializableElement(desc, 3, serializers[3], kit.playerPatternColors);
      output.encodeStringElement(desc, 4, kit.goalkeeperBaseKitColor);
      output.encodeSerializableElement(desc, 5, serializers[5], kit.goalkeeperPatternLayerIds);
      output.encodeSerializableElement(desc, 6, serializers[6], kit.goalkeeperPatternColors);
      output.encodeStringElement(desc, 7, kit.playerCollarId);
      output.encodeStringElement(desc, 8, kit.goalkeeperCollarId);
      output.encodeStringElement(desc, 9, kit.playerCollarColor);
      output.encodeStringElement(desc, 10, kit.goalkeeperCollarColor);
      output.encodeStringElement(desc, 11, kit.playerSleeveColor);
      output.encodeStringElement(desc, 12, kit.goalkeeperSleeveColor);
      output.endStructure(desc);
   }

   /**
    * CreatedKit takes no type parameters, so the array is empty.
    */
   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
