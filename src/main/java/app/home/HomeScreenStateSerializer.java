/*
 * Converts a home-screen state object to and from any format that implements the
 * kotlinx.serialization Encoder and Decoder interfaces, using a fixed table of 71 named elements.
 * The static descriptor fixes each element's name, its index and whether it may be absent.
 * childSerializers supplies one serializer per index in the same order, and deserialize and
 * serialize address elements only by those indices, so all four parts must stay aligned. Decoding
 * accepts elements in any order, records each index read in three bit masks, and hands the masks
 * and values to the HomeScreenState constructor. Encoding writes every required element, and
 * writes an optional one only when it differs from its inline default or when the format asks for
 * defaults.
 */
package app.home;

import java.util.List;

import defaults.SubOffsetDefaults;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import football.model.CreatedKit;
import football.model.CreatedKitSerializer;
import football.model.Kit;
import football.model.KitSerializer;
import football.model.PlayerModel;
import football.model.PlayerModelSerializer;

/**
 * Holds no state besides the two static fields, so the single INSTANCE serves every call.
 */
public final class HomeScreenStateSerializer implements GeneratedSerializer {
   /**
    * Static initializers run in text order, so INSTANCE is already non-null when the static block
    * below passes it to the descriptor.
    */
   public static final HomeScreenStateSerializer INSTANCE = new HomeScreenStateSerializer();
   /**
    * Built once in the static block. Element indices 0 to 70 follow the order of the addElement
    * calls, and every numeric index used in this class refers to that order.
    */
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The last argument, 71, is the element count and must equal the number of addElement calls
      // below. The serializer passed in lets the descriptor obtain each element's descriptor from
      // childSerializers, and the first argument is the serial name that formats see for the type.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teldenia.football.ui.screens.home.HomeScreenState", INSTANCE, 71);
      // The boolean is the optional flag. False marks an element that belongs in every encoding;
      // true marks one that may be left out in favour of a default. Elements 0 to 14 and 16 to 29
      // are required; 15 and 30 to 70 are optional.
      serialDescriptor.addElement("playerOne", false);
      serialDescriptor.addElement("playerTwo", false);
      serialDescriptor.addElement("playerThree", false);
      serialDescriptor.addElement("playerFour", false);
      serialDescriptor.addElement("playerFive", false);
      serialDescriptor.addElement("playerSix", false);
      serialDescriptor.addElement("playerSeven", false);
      serialDescriptor.addElement("playerEight", false);
      serialDescriptor.addElement("playerNine", false);
      serialDescriptor.addElement("playerTen", false);
      serialDescriptor.addElement("playerEleven", false);
      serialDescriptor.addElement("currentFormation", false);
      serialDescriptor.addElement("kitColour", false);
      serialDescriptor.addElement("teamNameEnabled", false);
      serialDescriptor.addElement("teamName", false);
      // Index 15 is the only optional element among indices 0 to 29, so the optional flag has to
      // be checked per index rather than by range; serialize leaves this element out when the list
      // is empty.
      serialDescriptor.addElement("first40Players", true);
      serialDescriptor.addElement("filteredPlayers", false);
      serialDescriptor.addElement("pitchHeight", false);
      serialDescriptor.addElement("showPlayerFaces", false);
      // Indices 19 to 29 hold offsets for the first eleven players in the same order as indices 0
      // to 10, so player n has its offsets at index n + 18; for example playerFive at 4 pairs with
      // playerFiveOffsets at 23.
      serialDescriptor.addElement("playerOneOffsets", false);
      serialDescriptor.addElement("playerTwoOffsets", false);
      serialDescriptor.addElement("playerThreeOffsets", false);
      serialDescriptor.addElement("playerFourOffsets", false);
      serialDescriptor.addElement("playerFiveOffsets", false);
      serialDescriptor.addElement("playerSixOffsets", false);
      serialDescriptor.addElement("playerSevenOffsets", false);
      serialDescriptor.addElement("playerEightOffsets", false);
      serialDescriptor.addElement("playerNineOffsets", false);
      serialDescriptor.addElement("playerTenOffsets", false);
      serialDescriptor.addElement("playerElevenOffsets", false);
      // Index 30 starts an unbroken run of optional elements that lasts to index 70.
      serialDescriptor.addElement("createdKits", true);
      serialDescriptor.addElement("currentCreatedKitSelected", true);
      serialDescriptor.addElement("showSubs", true);
      serialDescriptor.addElement("subPlayers", true);
      serialDescriptor.addElement("subGoalkeepers", true);
      serialDescriptor.addElement("subOffsets", true);
      serialDescriptor.addElement("kits", true);
      serialDescriptor.addElement("currentKitSelected", true);
      serialDescriptor.addElement("playerSize", true);
      serialDescriptor.addElement("pitchSelected", true);
      serialDescriptor.addElement("createdKitIdToBeDeleted", true);
      serialDescriptor.addElement("formations", true);
      serialDescriptor.addElement("pitches", true);
      serialDescriptor.addElement("teamBeingEdited", true);
      // Players twelve to twenty-two take indices 44 to 54 and their offsets 55 to 65, eleven
      // apart; for example playerTwelve at 44 pairs with playerTwelveOffsets at 55.
      serialDescriptor.addElement("playerTwelve", true);
      serialDescriptor.addElement("playerThirteen", true);
      serialDescriptor.addElement("playerFourteen", true);
      serialDescriptor.addElement("playerFifteen", true);
      serialDescriptor.addElement("playerSixteen", true);
      serialDescriptor.addElement("playerSeventeen", true);
      serialDescriptor.addElement("playerEighteen", true);
      serialDescriptor.addElement("playerNineteen", true);
      serialDescriptor.addElement("playerTwenty", true);
      serialDescriptor.addElement("playerTwentyOne", true);
      serialDescriptor.addElement("playerTwentyTwo", true);
      serialDescriptor.addElement("playerTwelveOffsets", true);
      serialDescriptor.addElement("playerThirteenOffsets", true);
      serialDescriptor.addElement("playerFourteenOffsets", true);
      serialDescriptor.addElement("playerFifteenOffsets", true);
      serialDescriptor.addElement("playerSixteenOffsets", true);
      serialDescriptor.addElement("playerSeventeenOffsets", true);
      serialDescriptor.addElement("playerEighteenOffsets", true);
      serialDescriptor.addElement("playerNineteenOffsets", true);
      serialDescriptor.addElement("playerTwentyOffsets", true);
      serialDescriptor.addElement("playerTwentyOneOffsets", true);
      serialDescriptor.addElement("playerTwentyTwoOffsets", true);
      // Indices 66 to 70 are the last five elements; during decoding, every index from 64 up lands
      // in the third seen mask.
      serialDescriptor.addElement("teamTwoKitColour", true);
      serialDescriptor.addElement("teamTwoCurrentFormation", true);
      serialDescriptor.addElement("buildRouteArg", true);
      serialDescriptor.addElement("isDarkMode", true);
      serialDescriptor.addElement("ratingsEnabled", true);
      // Assigned only after every addElement call, so the static final field refers to the
      // finished table.
      descriptor = serialDescriptor;
   }

   /**
    * Returns one serializer per element, with position i serving element i. Scalars and player
    * slots use the built-in or model serializers directly. List and pair elements reuse the entry
    * at the same index of HomeScreenState.childSerializers. Elements 31 and 37 are wrapped with
    * getNullable because those values may be null.
    */
   @Override
   public final KSerializer[] childSerializers() {
      // Only the entries at indices 15, 16, 19 to 30, 33 to 36, 41, 42 and 55 to 65 of this shared
      // array are read, each placed at its own index in the result.
      KSerializer[] serializers = HomeScreenState.childSerializers;
      // Local aliases, each of which is placed at many positions of the result array.
      KSerializer playerSerializer = PlayerModelSerializer.INSTANCE;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      KSerializer stringSerializer = StringSerializer.INSTANCE;
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      // The order must match the descriptor exactly, giving an array of length 71 with one entry
      // per addElement call; a shifted entry would pair an element with a serializer for a
      // different kind of value.
      return new KSerializer[]{playerSerializer, playerSerializer, playerSerializer, playerSerializer, playerSerializer, playerSerializer, playerSerializer, playerSerializer, playerSerializer, playerSerializer, playerSerializer, intSerializer, stringSerializer, booleanSerializer, stringSerializer, serializers[15], serializers[16], intSerializer, booleanSerializer, serializers[19], serializers[20], serializers[21], serializers[22], serializers[23], serializers[24], serializers[25], serializers[26], serializers[27], serializers[28], serializers[29], serializers[30], BuiltinSerializersKt.getNullable(CreatedKitSerializer.INSTANCE), booleanSerializer, serializers[33], serializers[34], serializers[35], serializers[36], BuiltinSerializersKt.getNullable(KitSerializer.INSTANCE), intSerializer, stringSerializer, intSerializer, serializers[41], serializers[42], intSerializer, playerSerializer, playerSerializer, playerSerializer, playerSerializer, playerSerializer, playerSerializer, playerSerializer, playerSerializer, playerSerializer, playerSerializer, playerSerializer, serializers[55], serializers[56], serializers[57], serializers[58], serializers[59], serializers[60], serializers[61], serializers[62], serializers[63], serializers[64], serializers[65], stringSerializer, intSerializer, stringSerializer, booleanSerializer, booleanSerializer};
   }

   /**
    * Reads one HomeScreenState. Every local starts as null, 0 or false. The loop asks the decoder
    * for the next element index until DECODE_DONE, reads that element with the call or serializer
    * for its index, and sets its bit in a seen mask. After endStructure, the masks and all 71
    * values go to the constructor. The masks are the only record of which elements were present,
    * since an absent int and a decoded 0 leave the same local value.
    */
   @Override
   public final Object deserialize(Decoder decoder) {
      // Throws before anything is read if decoder is null.
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      // Every element read below goes through this CompositeDecoder, and endStructure must be
      // called on it after the loop.
      CompositeDecoder input = decoder.beginStructure(desc);
      // The same shared array that childSerializers reads; each list or pair element is decoded
      // with the entry at its own index.
      KSerializer[] serializers = HomeScreenState.childSerializers;
      input.decodeSequentially();
      // Object locals start null, and an object element that never appears is passed to the
      // constructor as null.
      PlayerModel playerOne = null;
      PlayerModel playerTwo = null;
      PlayerModel playerThree = null;
      PlayerModel playerFour = null;
      PlayerModel playerFive = null;
      PlayerModel playerSix = null;
      PlayerModel playerSeven = null;
      PlayerModel playerEight = null;
      PlayerModel playerNine = null;
      PlayerModel playerTen = null;
      PlayerModel playerEleven = null;
      String kitColour = null;
      String teamName = null;
      List first40Players = null;
      List filteredPlayers = null;
      Pair playerOneOffsets = null;
      Pair playerTwoOffsets = null;
      Pair playerThreeOffsets = null;
      Pair playerFourOffsets = null;
      Pair playerFiveOffsets = null;
      Pair playerSixOffsets = null;
      Pair playerSevenOffsets = null;
      Pair playerEightOffsets = null;
      Pair playerNineOffsets = null;
      Pair playerTenOffsets = null;
      Pair playerElevenOffsets = null;
      List createdKits = null;
      CreatedKit currentCreatedKitSelected = null;
      List subPlayers = null;
      List subGoalkeepers = null;
      List subOffsets = null;
      List kits = null;
      Kit currentKitSelected = null;
      String pitchSelected = null;
      List formations = null;
      List pitches = null;
      PlayerModel playerTwelve = null;
      PlayerModel playerThirteen = null;
      PlayerModel playerFourteen = null;
      PlayerModel playerFifteen = null;
      PlayerModel playerSixteen = null;
      PlayerModel playerSeventeen = null;
      PlayerModel playerEighteen = null;
      PlayerModel playerNineteen = null;
      PlayerModel playerTwenty = null;
      PlayerModel playerTwentyOne = null;
      PlayerModel playerTwentyTwo = null;
      Pair playerTwelveOffsets = null;
      Pair playerThirteenOffsets = null;
      Pair playerFourteenOffsets = null;
      Pair playerFifteenOffsets = null;
      Pair playerSixteenOffsets = null;
      Pair playerSeventeenOffsets = null;
      Pair playerEighteenOffsets = null;
      Pair playerNineteenOffsets = null;
      Pair playerTwentyOffsets = null;
      Pair playerTwentyOneOffsets = null;
      Pair playerTwentyTwoOffsets = null;
      String teamTwoKitColour = null;
      String buildRouteArg = null;
      // Primitive locals start at 0 and false, which differs from several defaults used by
      // serialize, such as playerSize 64 and createdKitIdToBeDeleted -1; only the seen masks show
      // whether the element was actually present.
      int currentFormation = 0;
      boolean teamNameEnabled = false;
      int pitchHeight = 0;
      boolean showPlayerFaces = false;
      boolean showSubs = false;
      int playerSize = 0;
      int createdKitIdToBeDeleted = 0;
      int teamBeingEdited = 0;
      int teamTwoCurrentFormation = 0;
      boolean isDarkMode = false;
      boolean ratingsEnabled = false;
      // One bit per element that was read: elements 0-31, 32-63 and 64-70
      int seen0 = 0;
      // Bit i of seen1 stands for element 32 + i; for example playerSize, index 38, sets bit 6,
      // value 0x40.
      int seen1 = 0;
      // Only the low seven bits are used, for elements 64 to 70; ratingsEnabled, index 70, sets
      // bit 6, value 0x40.
      int seen2 = 0;
      // Cleared only by DECODE_DONE; the loop is otherwise left only through an exception from the
      // decoder or from the default branch.
      boolean readMore = true;

      while (readMore) {
         // Yields the next element index in whatever order the format supplies, which need not be
         // ascending, or DECODE_DONE when the structure holds no more elements.
         int index = input.decodeElementIndex(desc);
         switch (index) {
            // DECODE_DONE is negative, so it cannot collide with any element index from 0 to 70.
            case CompositeDecoder.DECODE_DONE:
               readMore = false;
               break;
            case 0:
               // The current local is passed as the previous value. If the same index appears
               // twice, the element is read again and the repeated OR leaves the bit unchanged.
               playerOne = (PlayerModel)input.decodeSerializableElement(desc, 0, PlayerModelSerializer.INSTANCE, playerOne);
               // Element k below 32 sets bit k of seen0, so element 4 sets 1 << 4 = 0x10.
               seen0 |= 1;
               break;
            case 1:
               playerTwo = (PlayerModel)input.decodeSerializableElement(desc, 1, PlayerModelSerializer.INSTANCE, playerTwo);
               seen0 |= 2;
               break;
            case 2:
               playerThree = (PlayerModel)input.decodeSerializableElement(desc, 2, PlayerModelSerializer.INSTANCE, playerThree);
               seen0 |= 4;
               break;
            case 3:
               playerFour = (PlayerModel)input.decodeSerializableElement(desc, 3, PlayerModelSerializer.INSTANCE, playerFour);
               seen0 |= 8;
               break;
            case 4:
               playerFive = (PlayerModel)input.decodeSerializableElement(desc, 4, PlayerModelSerializer.INSTANCE, playerFive);
               seen0 |= 0x10;
               break;
            case 5:
               playerSix = (PlayerModel)input.decodeSerializableElement(desc, 5, PlayerModelSerializer.INSTANCE, playerSix);
               seen0 |= 0x20;
               break;
            case 6:
               playerSeven = (PlayerModel)input.decodeSerializableElement(desc, 6, PlayerModelSerializer.INSTANCE, playerSeven);
               seen0 |= 0x40;
               break;
            case 7:
               playerEight = (PlayerModel)input.decodeSerializableElement(desc, 7, PlayerModelSerializer.INSTANCE, playerEight);
               seen0 |= 0x80;
               break;
            case 8:
               playerNine = (PlayerModel)input.decodeSerializableElement(desc, 8, PlayerModelSerializer.INSTANCE, playerNine);
               seen0 |= 0x100;
               break;
            case 9:
               playerTen = (PlayerModel)input.decodeSerializableElement(desc, 9, PlayerModelSerializer.INSTANCE, playerTen);
               seen0 |= 0x200;
               break;
            case 10:
               playerEleven = (PlayerModel)input.decodeSerializableElement(desc, 10, PlayerModelSerializer.INSTANCE, playerEleven);
               seen0 |= 0x400;
               break;
            case 11:
               // Primitive elements use the dedicated decode calls, which need no serializer and
               // take no previous value.
               currentFormation = input.decodeIntElement(desc, 11);
               seen0 |= 0x800;
               break;
            case 12:
               // A required string that never appears stays null in its local, because no fallback
               // is applied here.
               kitColour = input.decodeStringElement(desc, 12);
               seen0 |= 0x1000;
               break;
            case 13:
               teamNameEnabled = input.decodeBooleanElement(desc, 13);
               seen0 |= 0x2000;
               break;
            case 14:
               teamName = input.decodeStringElement(desc, 14);
               seen0 |= 0x4000;
               break;
            case 15:
               // List and pair elements use the serializer at the same index of the shared array,
               // matching the entry childSerializers reports.
               first40Players = (List)input.decodeSerializableElement(desc, 15, serializers[15], first40Players);
               seen0 |= 0x8000;
               break;
            case 16:
               filteredPlayers = (List)input.decodeSerializableElement(desc, 16, serializers[16], filteredPlayers);
               seen0 |= 0x10000;
               break;
            case 17:
               pitchHeight = input.decodeIntElement(desc, 17);
               seen0 |= 0x20000;
               break;
            case 18:
               showPlayerFaces = input.decodeBooleanElement(desc, 18);
               seen0 |= 0x40000;
               break;
            case 19:
               playerOneOffsets = (Pair)input.decodeSerializableElement(desc, 19, serializers[19], playerOneOffsets);
               seen0 |= 0x80000;
               break;
            case 20:
               playerTwoOffsets = (Pair)input.decodeSerializableElement(desc, 20, serializers[20], playerTwoOffsets);
               seen0 |= 0x100000;
               break;
            case 21:
               playerThreeOffsets = (Pair)input.decodeSerializableElement(desc, 21, serializers[21], playerThreeOffsets);
               seen0 |= 0x200000;
               break;
            case 22:
               playerFourOffsets = (Pair)input.decodeSerializableElement(desc, 22, serializers[22], playerFourOffsets);
               seen0 |= 0x400000;
               break;
            case 23:
               playerFiveOffsets = (Pair)input.decodeSerializableElement(desc, 23, serializers[23], playerFiveOffsets);
               seen0 |= 0x800000;
               break;
            case 24:
               playerSixOffsets = (Pair)input.decodeSerializableElement(desc, 24, serializers[24], playerSixOffsets);
               seen0 |= 0x1000000;
               break;
            case 25:
               playerSevenOffsets = (Pair)input.decodeSerializableElement(desc, 25, serializers[25], playerSevenOffsets);
               seen0 |= 0x2000000;
               break;
            case 26:
               playerEightOffsets = (Pair)input.decodeSerializableElement(desc, 26, serializers[26], playerEightOffsets);
               seen0 |= 0x4000000;
               break;
            case 27:
               playerNineOffsets = (Pair)input.decodeSerializableElement(desc, 27, serializers[27], playerNineOffsets);
               seen0 |= 0x8000000;
               break;
            case 28:
               playerTenOffsets = (Pair)input.decodeSerializableElement(desc, 28, serializers[28], playerTenOffsets);
               seen0 |= 0x10000000;
               break;
            case 29:
               playerElevenOffsets = (Pair)input.decodeSerializableElement(desc, 29, serializers[29], playerElevenOffsets);
               seen0 |= 0x20000000;
               break;
            case 30:
               createdKits = (List)input.decodeSerializableElement(desc, 30, serializers[30], createdKits);
               seen0 |= 0x40000000;
               break;
            case 31:
               // decodeNullableSerializableElement accepts an explicit null from the format for
               // this element, and index 37 is handled the same way.
               currentCreatedKitSelected = (CreatedKit)input.decodeNullableSerializableElement(desc, 31, CreatedKitSerializer.INSTANCE, currentCreatedKitSelected);
               // Sets bit 31 of seen0. The literal 0x80000000 is a negative int in Java, so seen0
               // turns negative once this element has been read.
               seen0 |= 0x80000000;
               break;
            case 32:
               showSubs = input.decodeBooleanElement(desc, 32);
               // Index 32 is the first element of the second mask, so it sets bit 0 of seen1
               // instead of continuing in seen0.
               seen1 |= 1;
               break;
            case 33:
               // Element 32 + i sets bit i of seen1, so subPlayers at 33 sets bit 1, value 2.
               subPlayers = (List)input.decodeSerializableElement(desc, 33, serializers[33], subPlayers);
               seen1 |= 2;
               break;
            case 34:
               subGoalkeepers = (List)input.decodeSerializableElement(desc, 34, serializers[34], subGoalkeepers);
               seen1 |= 4;
               break;
            case 35:
               subOffsets = (List)input.decodeSerializableElement(desc, 35, serializers[35], subOffsets);
               seen1 |= 8;
               break;
            case 36:
               kits = (List)input.decodeSerializableElement(desc, 36, serializers[36], kits);
               seen1 |= 0x10;
               break;
            case 37:
               currentKitSelected = (Kit)input.decodeNullableSerializableElement(desc, 37, KitSerializer.INSTANCE, currentKitSelected);
               seen1 |= 0x20;
               break;
            case 38:
               playerSize = input.decodeIntElement(desc, 38);
               seen1 |= 0x40;
               break;
            case 39:
               pitchSelected = input.decodeStringElement(desc, 39);
               seen1 |= 0x80;
               break;
            case 40:
               createdKitIdToBeDeleted = input.decodeIntElement(desc, 40);
               seen1 |= 0x100;
               break;
            case 41:
               formations = (List)input.decodeSerializableElement(desc, 41, serializers[41], formations);
               seen1 |= 0x200;
               break;
            case 42:
               pitches = (List)input.decodeSerializableElement(desc, 42, serializers[42], pitches);
               seen1 |= 0x400;
               break;
            case 43:
               teamBeingEdited = input.decodeIntElement(desc, 43);
               seen1 |= 0x800;
               break;
            case 44:
               // Players twelve to twenty-two decode exactly like the first eleven, setting bits
               // 12 to 22 of seen1.
               playerTwelve = (PlayerModel)input.decodeSerializableElement(desc, 44, PlayerModelSerializer.INSTANCE, playerTwelve);
               seen1 |= 0x1000;
               break;
            case 45:
               playerThirteen = (PlayerModel)input.decodeSerializableElement(desc, 45, PlayerModelSerializer.INSTANCE, playerThirteen);
               seen1 |= 0x2000;
               break;
            case 46:
               playerFourteen = (PlayerModel)input.decodeSerializableElement(desc, 46, PlayerModelSerializer.INSTANCE, playerFourteen);
               seen1 |= 0x4000;
               break;
            case 47:
               playerFifteen = (PlayerModel)input.decodeSerializableElement(desc, 47, PlayerModelSerializer.INSTANCE, playerFifteen);
               seen1 |= 0x8000;
               break;
            case 48:
               playerSixteen = (PlayerModel)input.decodeSerializableElement(desc, 48, PlayerModelSerializer.INSTANCE, playerSixteen);
               seen1 |= 0x10000;
               break;
            case 49:
               playerSeventeen = (PlayerModel)input.decodeSerializableElement(desc, 49, PlayerModelSerializer.INSTANCE, playerSeventeen);
               seen1 |= 0x20000;
               break;
            case 50:
               playerEighteen = (PlayerModel)input.decodeSerializableElement(desc, 50, PlayerModelSerializer.INSTANCE, playerEighteen);
               seen1 |= 0x40000;
               break;
            case 51:
               playerNineteen = (PlayerModel)input.decodeSerializableElement(desc, 51, PlayerModelSerializer.INSTANCE, playerNineteen);
               seen1 |= 0x80000;
               break;
            case 52:
               playerTwenty = (PlayerModel)input.decodeSerializableElement(desc, 52, PlayerModelSerializer.INSTANCE, playerTwenty);
               seen1 |= 0x100000;
               break;
            case 53:
               playerTwentyOne = (PlayerModel)input.decodeSerializableElement(desc, 53, PlayerModelSerializer.INSTANCE, playerTwentyOne);
               seen1 |= 0x200000;
               break;
            case 54:
               playerTwentyTwo = (PlayerModel)input.decodeSerializableElement(desc, 54, PlayerModelSerializer.INSTANCE, playerTwentyTwo);
               seen1 |= 0x400000;
               break;
            case 55:
               // Offsets 55 to 65 cross the mask boundary: 55 to 63 use bits 23 to 31 of seen1,
               // and 64 and 65 use bits 0 and 1 of seen2.
               playerTwelveOffsets = (Pair)input.decodeSerializableElement(desc, 55, serializers[55], playerTwelveOffsets);
               seen1 |= 0x800000;
               break;
            case 56:
               playerThirteenOffsets = (Pair)input.decodeSerializableElement(desc, 56, serializers[56], playerThirteenOffsets);
               seen1 |= 0x1000000;
               break;
            case 57:
               playerFourteenOffsets = (Pair)input.decodeSerializableElement(desc, 57, serializers[57], playerFourteenOffsets);
               seen1 |= 0x2000000;
               break;
            case 58:
               playerFifteenOffsets = (Pair)input.decodeSerializableElement(desc, 58, serializers[58], playerFifteenOffsets);
               seen1 |= 0x4000000;
               break;
            case 59:
               playerSixteenOffsets = (Pair)input.decodeSerializableElement(desc, 59, serializers[59], playerSixteenOffsets);
               seen1 |= 0x8000000;
               break;
            case 60:
               playerSeventeenOffsets = (Pair)input.decodeSerializableElement(desc, 60, serializers[60], playerSeventeenOffsets);
               seen1 |= 0x10000000;
               break;
            case 61:
               playerEighteenOffsets = (Pair)input.decodeSerializableElement(desc, 61, serializers[61], playerEighteenOffsets);
               seen1 |= 0x20000000;
               break;
            case 62:
               playerNineteenOffsets = (Pair)input.decodeSerializableElement(desc, 62, serializers[62], playerNineteenOffsets);
               seen1 |= 0x40000000;
               break;
            case 63:
               playerTwentyOffsets = (Pair)input.decodeSerializableElement(desc, 63, serializers[63], playerTwentyOffsets);
               // Sets bit 31 of seen1 for element 63. Integer.MIN_VALUE is the int with only that
               // bit set, the same pattern as the 0x80000000 used for element 31.
               seen1 |= Integer.MIN_VALUE;
               break;
            case 64:
               playerTwentyOneOffsets = (Pair)input.decodeSerializableElement(desc, 64, serializers[64], playerTwentyOneOffsets);
               // Element 64 starts the third mask at bit 0.
               seen2 |= 1;
               break;
            case 65:
               playerTwentyTwoOffsets = (Pair)input.decodeSerializableElement(desc, 65, serializers[65], playerTwentyTwoOffsets);
               seen2 |= 2;
               break;
            case 66:
               teamTwoKitColour = input.decodeStringElement(desc, 66);
               seen2 |= 4;
               break;
            case 67:
               teamTwoCurrentFormation = input.decodeIntElement(desc, 67);
               seen2 |= 8;
               break;
            case 68:
               buildRouteArg = input.decodeStringElement(desc, 68);
               seen2 |= 0x10;
               break;
            case 69:
               isDarkMode = input.decodeBooleanElement(desc, 69);
               seen2 |= 0x20;
               break;
            case 70:
               ratingsEnabled = input.decodeBooleanElement(desc, 70);
               seen2 |= 0x40;
               break;
            default:
               // Any index other than DECODE_DONE and 0 to 70 aborts decoding with
               // UnknownFieldException carrying that index.
               throw new UnknownFieldException(index);
         }
      }

      // Closes the structure once DECODE_DONE is seen; without this call the decoder would stay
      // positioned inside this structure.
      input.endStructure(desc);
      // Arguments run seen0, seen1, seen2, then the values in element index order 0 to 70. Many
      // neighbouring values share a type, so a reordering would still compile while assigning
      // values to the wrong fields.
      return new HomeScreenState(
         seen0, seen1, seen2, playerOne, playerTwo, playerThree, playerFour, playerFive, playerSix, playerSeven, playerEight,
         playerNine, playerTen, playerEleven, currentFormation, kitColour, teamNameEnabled, teamName, first40Players,
         filteredPlayers, pitchHeight, showPlayerFaces, playerOneOffsets, playerTwoOffsets, playerThreeOffsets,
         playerFourOffsets, playerFiveOffsets, playerSixOffsets, playerSevenOffsets, playerEightOffsets, playerNineOffsets,
         playerTenOffsets, playerElevenOffsets, createdKits, currentCreatedKitSelected, showSubs, subPlayers,
         subGoalkeepers, subOffsets, kits, currentKitSelected, playerSize, pitchSelected, createdKitIdToBeDeleted,
         formations, pitches, teamBeingEdited, playerTwelve, playerThirteen, playerFourteen, playerFifteen, playerSixteen,
         playerSeventeen, playerEighteen, playerNineteen, playerTwenty, playerTwentyOne, playerTwentyTwo,
         playerTwelveOffsets, playerThirteenOffsets, playerFourteenOffsets, playerFifteenOffsets, playerSixteenOffsets,
         playerSeventeenOffsets, playerEighteenOffsets, playerNineteenOffsets, playerTwentyOffsets,
         playerTwentyOneOffsets, playerTwentyTwoOffsets, teamTwoKitColour, teamTwoCurrentFormation, buildRouteArg,
         isDarkMode, ratingsEnabled
      );
   }

   /**
    * The same static descriptor instance that serialize and deserialize use.
    */
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Writes value as a structure of up to 71 elements in index order. Required elements 0 to 14
    * and 16 to 29 are always written. Each optional element is written when
    * shouldEncodeElementDefault returns true for its index, or when its value differs from the
    * default tested inline. A format that drops defaults therefore gets a shorter output.
    */
   @Override
   public final void serialize(Encoder encoder, Object obj) {
      // The cast comes before the null checks. An object of another type fails here with
      // ClassCastException, while null passes the cast and is rejected by the check two lines
      // below.
      HomeScreenState value = (HomeScreenState)obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      // Every element below is written through this CompositeEncoder, and endStructure must close
      // it after the last one.
      CompositeEncoder output = encoder.beginStructure(desc);
      HomeScreenStateCompanion companion = HomeScreenState.Companion;
      PlayerModelSerializer playerSerializer = PlayerModelSerializer.INSTANCE;
      // Player slots 0 to 10 share one PlayerModelSerializer instance and are written
      // unconditionally because these elements are required.
      output.encodeSerializableElement(desc, 0, playerSerializer, value.playerOne);
      output.encodeSerializableElement(desc, 1, playerSerializer, value.playerTwo);
      output.encodeSerializableElement(desc, 2, playerSerializer, value.playerThree);
      output.encodeSerializableElement(desc, 3, playerSerializer, value.playerFour);
      output.encodeSerializableElement(desc, 4, playerSerializer, value.playerFive);
      output.encodeSerializableElement(desc, 5, playerSerializer, value.playerSix);
      output.encodeSerializableElement(desc, 6, playerSerializer, value.playerSeven);
      output.encodeSerializableElement(desc, 7, playerSerializer, value.playerEight);
      output.encodeSerializableElement(desc, 8, playerSerializer, value.playerNine);
      output.encodeSerializableElement(desc, 9, playerSerializer, value.playerTen);
      output.encodeSerializableElement(desc, 10, playerSerializer, value.playerEleven);
      output.encodeIntElement(desc, 11, value.currentFormation);
      output.encodeStringElement(desc, 12, value.kitColour);
      output.encodeBooleanElement(desc, 13, value.teamNameEnabled);
      output.encodeStringElement(desc, 14, value.teamName);
      // Intrinsics.areEqual calls equals on the field, and List equality compares contents, so any
      // empty list counts as the default. For example, an empty ArrayList in first40Players is
      // omitted unless the format encodes defaults.
      boolean encodeFirst40Players = output.shouldEncodeElementDefault(desc, 15) || !Intrinsics.areEqual(value.first40Players, EmptyList.INSTANCE);
      // Read after the first decision but before its first use; this is the same shared array that
      // childSerializers and deserialize read.
      KSerializer[] serializers = HomeScreenState.childSerializers;
      if (encodeFirst40Players) {
         output.encodeSerializableElement(desc, 15, serializers[15], value.first40Players);
      }

      // Index 16 is required, so unlike index 15 it is written without a default check.
      output.encodeSerializableElement(desc, 16, serializers[16], value.filteredPlayers);
      output.encodeIntElement(desc, 17, value.pitchHeight);
      output.encodeBooleanElement(desc, 18, value.showPlayerFaces);
      output.encodeSerializableElement(desc, 19, serializers[19], value.playerOneOffsets);
      output.encodeSerializableElement(desc, 20, serializers[20], value.playerTwoOffsets);
      output.encodeSerializableElement(desc, 21, serializers[21], value.playerThreeOffsets);
      output.encodeSerializableElement(desc, 22, serializers[22], value.playerFourOffsets);
      output.encodeSerializableElement(desc, 23, serializers[23], value.playerFiveOffsets);
      output.encodeSerializableElement(desc, 24, serializers[24], value.playerSixOffsets);
      output.encodeSerializableElement(desc, 25, serializers[25], value.playerSevenOffsets);
      output.encodeSerializableElement(desc, 26, serializers[26], value.playerEightOffsets);
      output.encodeSerializableElement(desc, 27, serializers[27], value.playerNineOffsets);
      output.encodeSerializableElement(desc, 28, serializers[28], value.playerTenOffsets);
      output.encodeSerializableElement(desc, 29, serializers[29], value.playerElevenOffsets);
      // Every element from here to the end is optional and guarded by the same two-part test.
      // Because the condition is an OR, the value comparison runs only when the format does not
      // request defaults.
      if (output.shouldEncodeElementDefault(desc, 30) || !Intrinsics.areEqual(value.createdKits, EmptyList.INSTANCE)) {
         output.encodeSerializableElement(desc, 30, serializers[30], value.createdKits);
      }

      // When defaults are requested, a null kit is still written, through
      // encodeNullableSerializableElement; otherwise only a non-null kit is written.
      if (output.shouldEncodeElementDefault(desc, 31) || value.currentCreatedKitSelected != null) {
         output.encodeNullableSerializableElement(desc, 31, CreatedKitSerializer.INSTANCE, value.currentCreatedKitSelected);
      }

      // Booleans default to false, so showSubs is written only when true or when defaults are
      // requested.
      if (output.shouldEncodeElementDefault(desc, 32) || value.showSubs) {
         output.encodeBooleanElement(desc, 32, value.showSubs);
      }

      if (output.shouldEncodeElementDefault(desc, 33) || !Intrinsics.areEqual(value.subPlayers, EmptyList.INSTANCE)) {
         output.encodeSerializableElement(desc, 33, serializers[33], value.subPlayers);
      }

      if (output.shouldEncodeElementDefault(desc, 34) || !Intrinsics.areEqual(value.subGoalkeepers, EmptyList.INSTANCE)) {
         output.encodeSerializableElement(desc, 34, serializers[34], value.subGoalkeepers);
      }

      // The default here is whatever SubOffsetDefaults.createEmptyPoints returns. It is called on
      // each serialize that does not request defaults and is compared with equals, unlike the
      // other lists, which are compared against the empty list.
      if (output.shouldEncodeElementDefault(desc, 35) || !Intrinsics.areEqual(value.subOffsets, SubOffsetDefaults.createEmptyPoints())) {
         output.encodeSerializableElement(desc, 35, serializers[35], value.subOffsets);
      }

      if (output.shouldEncodeElementDefault(desc, 36) || !Intrinsics.areEqual(value.kits, EmptyList.INSTANCE)) {
         output.encodeSerializableElement(desc, 36, serializers[36], value.kits);
      }

      if (output.shouldEncodeElementDefault(desc, 37) || value.currentKitSelected != null) {
         output.encodeNullableSerializableElement(desc, 37, KitSerializer.INSTANCE, value.currentKitSelected);
      }

      // playerSize defaults to 64, not 0, so a value of 64 is omitted while 0 is written.
      if (output.shouldEncodeElementDefault(desc, 38) || value.playerSize != 64) {
         output.encodeIntElement(desc, 38, value.playerSize);
      }

      // pitchSelected is omitted only when it equals the literal pitch1 under String.equals.
      if (output.shouldEncodeElementDefault(desc, 39) || !Intrinsics.areEqual(value.pitchSelected, "pitch1")) {
         output.encodeStringElement(desc, 39, value.pitchSelected);
      }

      // createdKitIdToBeDeleted defaults to -1, so an id of 0 counts as a real value here and is
      // written.
      if (output.shouldEncodeElementDefault(desc, 40) || value.createdKitIdToBeDeleted != -1) {
         output.encodeIntElement(desc, 40, value.createdKitIdToBeDeleted);
      }

      if (output.shouldEncodeElementDefault(desc, 41) || !Intrinsics.areEqual(value.formations, EmptyList.INSTANCE)) {
         output.encodeSerializableElement(desc, 41, serializers[41], value.formations);
      }

      if (output.shouldEncodeElementDefault(desc, 42) || !Intrinsics.areEqual(value.pitches, EmptyList.INSTANCE)) {
         output.encodeSerializableElement(desc, 42, serializers[42], value.pitches);
      }

      // teamBeingEdited is written only when non-zero; for example, 1 is written and 0 is dropped.
      if (output.shouldEncodeElementDefault(desc, 43) || value.teamBeingEdited != 0) {
         output.encodeIntElement(desc, 43, value.teamBeingEdited);
      }

      // Players twelve to twenty-two are compared against a freshly built PlayerModel, so whether
      // a slot is skipped depends on PlayerModel.equals. Up to eleven such objects are created on
      // each call that does not request defaults.
      if (output.shouldEncodeElementDefault(desc, 44) || !Intrinsics.areEqual(value.playerTwelve, new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215))) {
         output.encodeSerializableElement(desc, 44, playerSerializer, value.playerTwelve);
      }

      if (output.shouldEncodeElementDefault(desc, 45) || !Intrinsics.areEqual(value.playerThirteen, new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215))) {
         output.encodeSerializableElement(desc, 45, playerSerializer, value.playerThirteen);
      }

      if (output.shouldEncodeElementDefault(desc, 46) || !Intrinsics.areEqual(value.playerFourteen, new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215))) {
         output.encodeSerializableElement(desc, 46, playerSerializer, value.playerFourteen);
      }

      if (output.shouldEncodeElementDefault(desc, 47) || !Intrinsics.areEqual(value.playerFifteen, new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215))) {
         output.encodeSerializableElement(desc, 47, playerSerializer, value.playerFifteen);
      }

      if (output.shouldEncodeElementDefault(desc, 48) || !Intrinsics.areEqual(value.playerSixteen, new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215))) {
         output.encodeSerializableElement(desc, 48, playerSerializer, value.playerSixteen);
      }

      if (output.shouldEncodeElementDefault(desc, 49) || !Intrinsics.areEqual(value.playerSeventeen, new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215))) {
         output.encodeSerializableElement(desc, 49, playerSerializer, value.playerSeventeen);
      }

      if (output.shouldEncodeElementDefault(desc, 50) || !Intrinsics.areEqual(value.playerEighteen, new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215))) {
         output.encodeSerializableElement(desc, 50, playerSerializer, value.playerEighteen);
      }

      if (output.shouldEncodeElementDefault(desc, 51) || !Intrinsics.areEqual(value.playerNineteen, new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215))) {
         output.encodeSerializableElement(desc, 51, playerSerializer, value.playerNineteen);
      }

      if (output.shouldEncodeElementDefault(desc, 52) || !Intrinsics.areEqual(value.playerTwenty, new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215))) {
         output.encodeSerializableElement(desc, 52, playerSerializer, value.playerTwenty);
      }

      if (output.shouldEncodeElementDefault(desc, 53) || !Intrinsics.areEqual(value.playerTwentyOne, new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215))) {
         output.encodeSerializableElement(desc, 53, playerSerializer, value.playerTwentyOne);
      }

      if (output.shouldEncodeElementDefault(desc, 54) || !Intrinsics.areEqual(value.playerTwentyTwo, new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215))) {
         output.encodeSerializableElement(desc, 54, playerSerializer, value.playerTwentyTwo);
      }

      // Offsets for players twelve to twenty-two default to the pair (0.0, 0.0). Pair compares its
      // boxed Float components with equals, which tells -0.0 apart from 0.0, so an offset of
      // (-0.0, 0.0) is written even though it is numerically zero.
      if (output.shouldEncodeElementDefault(desc, 55) || !Intrinsics.areEqual(value.playerTwelveOffsets, new Pair(0.0F, 0.0F))) {
         output.encodeSerializableElement(desc, 55, serializers[55], value.playerTwelveOffsets);
      }

      if (output.shouldEncodeElementDefault(desc, 56) || !Intrinsics.areEqual(value.playerThirteenOffsets, new Pair(0.0F, 0.0F))) {
         output.encodeSerializableElement(desc, 56, serializers[56], value.playerThirteenOffsets);
      }

      if (output.shouldEncodeElementDefault(desc, 57) || !Intrinsics.areEqual(value.playerFourteenOffsets, new Pair(0.0F, 0.0F))) {
         output.encodeSerializableElement(desc, 57, serializers[57], value.playerFourteenOffsets);
      }

      if (output.shouldEncodeElementDefault(desc, 58) || !Intrinsics.areEqual(value.playerFifteenOffsets, new Pair(0.0F, 0.0F))) {
         output.encodeSerializableElement(desc, 58, serializers[58], value.playerFifteenOffsets);
      }

      if (output.shouldEncodeElementDefault(desc, 59) || !Intrinsics.areEqual(value.playerSixteenOffsets, new Pair(0.0F, 0.0F))) {
         output.encodeSerializableElement(desc, 59, serializers[59], value.playerSixteenOffsets);
      }

      if (output.shouldEncodeElementDefault(desc, 60) || !Intrinsics.areEqual(value.playerSeventeenOffsets, new Pair(0.0F, 0.0F))) {
         output.encodeSerializableElement(desc, 60, serializers[60], value.playerSeventeenOffsets);
      }

      if (output.shouldEncodeElementDefault(desc, 61) || !Intrinsics.areEqual(value.playerEighteenOffsets, new Pair(0.0F, 0.0F))) {
         output.encodeSerializableElement(desc, 61, serializers[61], value.playerEighteenOffsets);
      }

      if (output.shouldEncodeElementDefault(desc, 62) || !Intrinsics.areEqual(value.playerNineteenOffsets, new Pair(0.0F, 0.0F))) {
         output.encodeSerializableElement(desc, 62, serializers[62], value.playerNineteenOffsets);
      }

      if (output.shouldEncodeElementDefault(desc, 63) || !Intrinsics.areEqual(value.playerTwentyOffsets, new Pair(0.0F, 0.0F))) {
         output.encodeSerializableElement(desc, 63, serializers[63], value.playerTwentyOffsets);
      }

      if (output.shouldEncodeElementDefault(desc, 64) || !Intrinsics.areEqual(value.playerTwentyOneOffsets, new Pair(0.0F, 0.0F))) {
         output.encodeSerializableElement(desc, 64, serializers[64], value.playerTwentyOneOffsets);
      }

      if (output.shouldEncodeElementDefault(desc, 65) || !Intrinsics.areEqual(value.playerTwentyTwoOffsets, new Pair(0.0F, 0.0F))) {
         output.encodeSerializableElement(desc, 65, serializers[65], value.playerTwentyTwoOffsets);
      }

      // teamTwoKitColour is skipped only when it exactly equals the literal shown. Any other
      // spelling of the same text, such as a different letter case, is written.
      if (output.shouldEncodeElementDefault(desc, 66) || !Intrinsics.areEqual(value.teamTwoKitColour, "ff000000")) {
         output.encodeStringElement(desc, 66, value.teamTwoKitColour);
      }

      // Uses the same int rule as teamBeingEdited: only 0 is omitted.
      if (output.shouldEncodeElementDefault(desc, 67) || value.teamTwoCurrentFormation != 0) {
         output.encodeIntElement(desc, 67, value.teamTwoCurrentFormation);
      }

      // buildRouteArg is skipped when it equals the empty string; any other text, including
      // whitespace, is written.
      if (output.shouldEncodeElementDefault(desc, 68) || !Intrinsics.areEqual(value.buildRouteArg, "")) {
         output.encodeStringElement(desc, 68, value.buildRouteArg);
      }

      // isDarkMode and ratingsEnabled both default to false and appear only when true or when
      // defaults are requested.
      if (output.shouldEncodeElementDefault(desc, 69) || value.isDarkMode) {
         output.encodeBooleanElement(desc, 69, value.isDarkMode);
      }

      if (output.shouldEncodeElementDefault(desc, 70) || value.ratingsEnabled) {
         output.encodeBooleanElement(desc, 70, value.ratingsEnabled);
      }

      // Must follow the last element written, so that the format can finish the structure.
      output.endStructure(desc);
   }

   /**
    * No type-parameter serializers are needed, so the shared empty array is returned rather than a
    * new one.
    */
   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
