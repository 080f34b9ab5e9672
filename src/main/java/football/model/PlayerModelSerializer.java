package football.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * KSerializer for PlayerModel with 24 elements, indexes 0 to 23. Each index must agree across the
 * descriptor, childSerializers, the decode switch, the mask bit (1 << index) and the write call.
 * Reordering any one of these mixes up fields.
 */
public final class PlayerModelSerializer implements GeneratedSerializer {
    public static final PlayerModelSerializer INSTANCE = new PlayerModelSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // 24 must equal the number of addElement calls. Every element is flagged optional, so an
        // empty structure decodes with every mask bit clear.
        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor("com.teldenia.football.model.PlayerModel", INSTANCE, 24);
        pluginDescriptor.addElement("playerId", true);           // has default value ""
        pluginDescriptor.addElement("playerName", true);   // has default value ""
        pluginDescriptor.addElement("playerNameUnaccented", true);   // has default value ""
        // This default is a non-empty constant. serialize compares against the same literal, so
        // the two must change together with the model's own default.
        pluginDescriptor.addElement("playerImageUrl", true);   // has default value "https://cdn.sofifa.com/players/notfound_0_120.png"
        pluginDescriptor.addElement("playerLongName", true);   // has default value ""
        pluginDescriptor.addElement("ratingValue", true);   // has default value 0.0
        pluginDescriptor.addElement("ratingColor", true);   // has default value ""
        pluginDescriptor.addElement("createdByUser", true);   // has default value false
        pluginDescriptor.addElement("isFavorite", true);   // has default value false
        pluginDescriptor.addElement("favoriteTimestamp", true);   // has default value ""
        pluginDescriptor.addElement("isPlayerRender", true);   // has default value false
        pluginDescriptor.addElement("isWomen", true);   // has default value false
        pluginDescriptor.addElement("playerPosition", true);   // has default value ""
        pluginDescriptor.addElement("playerPositionCategory", true);   // has default value ""
        pluginDescriptor.addElement("overall", true);   // has default value ""
        pluginDescriptor.addElement("value", true);   // has default value ""
        pluginDescriptor.addElement("age", true);   // has default value ""
        pluginDescriptor.addElement("skillMoves", true);   // has default value ""
        pluginDescriptor.addElement("pace", true);   // has default value ""
        pluginDescriptor.addElement("shooting", true);   // has default value ""
        pluginDescriptor.addElement("passing", true);   // has default value ""
        pluginDescriptor.addElement("dribbling", true);   // has default value ""
        pluginDescriptor.addElement("defending", true);   // has default value ""
        pluginDescriptor.addElement("physic", true);   // has default value ""
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element index order. Index 5 is the only double; 7, 8, 10 and 11 are
        // booleans; the rest are strings.
        return new KSerializer[]{
            StringSerializer.INSTANCE,                               // playerId
            StringSerializer.INSTANCE,                               // playerName
            StringSerializer.INSTANCE,                               // playerNameUnaccented
            StringSerializer.INSTANCE,                               // playerImageUrl
            StringSerializer.INSTANCE,                               // playerLongName
            DoubleSerializer.INSTANCE,                               // ratingValue
            StringSerializer.INSTANCE,                               // ratingColor
            BooleanSerializer.INSTANCE,                              // createdByUser
            BooleanSerializer.INSTANCE,                              // isFavorite
            StringSerializer.INSTANCE,                               // favoriteTimestamp
            BooleanSerializer.INSTANCE,                              // isPlayerRender
            BooleanSerializer.INSTANCE,                              // isWomen
            StringSerializer.INSTANCE,                               // playerPosition
            StringSerializer.INSTANCE,                               // playerPositionCategory
            StringSerializer.INSTANCE,                               // overall
            StringSerializer.INSTANCE,                               // value
            StringSerializer.INSTANCE,                               // age
            StringSerializer.INSTANCE,                               // skillMoves
            StringSerializer.INSTANCE,                               // pace
            StringSerializer.INSTANCE,                               // shooting
            StringSerializer.INSTANCE,                               // passing
            StringSerializer.INSTANCE,                               // dribbling
            StringSerializer.INSTANCE,                               // defending
            StringSerializer.INSTANCE                                // physic
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = PlayerModelSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();

        // These starting values are placeholders. The mask passed to PlayerModel tells which
        // locals were actually read.
        String playerId = null;
        String playerName = null;
        String playerNameUnaccented = null;
        String playerImageUrl = null;
        String playerLongName = null;
        double ratingValue = 0.0;
        String ratingColor = null;
        boolean createdByUser = false;
        boolean isFavorite = false;
        String favoriteTimestamp = null;
        boolean isPlayerRender = false;
        boolean isWomen = false;
        String playerPosition = null;
        String playerPositionCategory = null;
        String overall = null;
        String value = null;
        String age = null;
        String skillMoves = null;
        String pace = null;
        String shooting = null;
        String passing = null;
        String dribbling = null;
        String defending = null;
        String physic = null;
        // bit mask of the elements read so far
        int decodableElementCount = 0;

        boolean reading = true;
        while (reading) {
            // -1 ends the loop. Elements may arrive in any order, and a repeated index overwrites
            // the earlier value. An index above 23 throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    break;
                case 0:
                    playerId = compositeDecoder.decodeStringElement(descriptor, 0);
                    decodableElementCount |= 0x00000001;
                    break;
                case 1:
                    playerName = compositeDecoder.decodeStringElement(descriptor, 1);
                    decodableElementCount |= 0x00000002;
                    break;
                case 2:
                    playerNameUnaccented = compositeDecoder.decodeStringElement(descriptor, 2);
                    decodableElementCount |= 0x00000004;
                    break;
                case 3:
                    playerImageUrl = compositeDecoder.decodeStringElement(descriptor, 3);
                    decodableElementCount |= 0x00000008;
                    break;
                case 4:
                    playerLongName = compositeDecoder.decodeStringElement(descriptor, 4);
                    decodableElementCount |= 0x00000010;
                    break;
                case 5:
                    ratingValue = compositeDecoder.decodeDoubleElement(descriptor, 5);
                    // The bit for index i is 1 << i, so index 5 gives 0x20. Example: reading only
                    // playerId, ratingValue and isWomen yields 0x1 | 0x20 | 0x800 = 0x821.
                    decodableElementCount |= 0x00000020;
                    break;
                case 6:
                    ratingColor = compositeDecoder.decodeStringElement(descriptor, 6);
                    decodableElementCount |= 0x00000040;
                    break;
                case 7:
                    createdByUser = compositeDecoder.decodeBooleanElement(descriptor, 7);
                    decodableElementCount |= 0x00000080;
                    break;
                case 8:
                    isFavorite = compositeDecoder.decodeBooleanElement(descriptor, 8);
                    decodableElementCount |= 0x00000100;
                    break;
                case 9:
                    favoriteTimestamp = compositeDecoder.decodeStringElement(descriptor, 9);
                    decodableElementCount |= 0x00000200;
                    break;
                case 10:
                    isPlayerRender = compositeDecoder.decodeBooleanElement(descriptor, 10);
                    decodableElementCount |= 0x00000400;
                    break;
                case 11:
                    isWomen = compositeDecoder.decodeBooleanElement(descriptor, 11);
                    decodableElementCount |= 0x00000800;
                    break;
                case 12:
                    playerPosition = compositeDecoder.decodeStringElement(descriptor, 12);
                    decodableElementCount |= 0x00001000;
                    break;
                case 13:
                    playerPositionCategory = compositeDecoder.decodeStringElement(descriptor, 13);
                    decodableElementCount |= 0x00002000;
                    break;
                case 14:
                    overall = compositeDecoder.decodeStringElement(descriptor, 14);
                    decodableElementCount |= 0x00004000;
                    break;
                case 15:
                    value = compositeDecoder.decodeStringElement(descriptor, 15);
                    decodableElementCount |= 0x00008000;
                    break;
                case 16:
                    age = compositeDecoder.decodeStringElement(descriptor, 16);
                    decodableElementCount |= 0x00010000;
                    break;
                case 17:
                    skillMoves = compositeDecoder.decodeStringElement(descriptor, 17);
                    decodableElementCount |= 0x00020000;
                    break;
                case 18:
                    pace = compositeDecoder.decodeStringElement(descriptor, 18);
                    decodableElementCount |= 0x00040000;
                    break;
                case 19:
                    shooting = compositeDecoder.decodeStringElement(descriptor, 19);
                    decodableElementCount |= 0x00080000;
                    break;
                case 20:
                    passing = compositeDecoder.decodeStringElement(descriptor, 20);
                    decodableElementCount |= 0x00100000;
                    break;
                case 21:
                    dribbling = compositeDecoder.decodeStringElement(descriptor, 21);
                    decodableElementCount |= 0x00200000;
                    break;
                case 22:
                    defending = compositeDecoder.decodeStringElement(descriptor, 22);
                    decodableElementCount |= 0x00400000;
                    break;
                case 23:
                    physic = compositeDecoder.decodeStringElement(descriptor, 23);
                    // This is the highest bit in use. A single int mask holds at most 32 elements.
                    decodableElementCount |= 0x00800000;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(descriptor);

        // The mask comes first, then the values in element index order. This must match the
        // PlayerModel constructor's parameter order.
        return new PlayerModel(decodableElementCount, playerId, playerName, playerNameUnaccented, playerImageUrl,
                playerLongName, ratingValue, ratingColor, createdByUser, isFavorite, favoriteTimestamp,
                isPlayerRender, isWomen, playerPosition, playerPositionCategory, overall, value, age, skillMoves,
                pace, shooting, passing, dribbling, defending, physic);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast runs before the null checks, so a value of another type fails with
        // ClassCastException rather than the parameter check.
        PlayerModel model = (PlayerModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(model, "value");
        PluginGeneratedSerialDescriptor descriptor = PlayerModelSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Only encode playerId if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(model.playerId, "")) {
            // Each field is written only when it differs from its default or the encoder asks for
            // defaults. A skipped field decodes with its mask bit clear, so each comparison
            // literal must match the model's default.
            compositeEncoder.encodeStringElement(descriptor, 0, model.playerId);
        }
        // Only encode playerName if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(model.playerName, "")) {
            compositeEncoder.encodeStringElement(descriptor, 1, model.playerName);
        }
        // Only encode playerNameUnaccented if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(model.playerNameUnaccented, "")) {
            compositeEncoder.encodeStringElement(descriptor, 2, model.playerNameUnaccented);
        }
        // Only encode playerImageUrl if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3)
                || !Intrinsics.areEqual(model.playerImageUrl, "https://cdn.sofifa.com/players/notfound_0_120.png")) {
            // This is compared with the non-empty default from the descriptor, not with "".
            compositeEncoder.encodeStringElement(descriptor, 3, model.playerImageUrl);
        }
        // Only encode playerLongName if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(model.playerLongName, "")) {
            compositeEncoder.encodeStringElement(descriptor, 4, model.playerLongName);
        }
        // Only encode ratingValue if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || Double.compare(model.ratingValue, 0.0) != 0) {
            // Double.compare treats -0.0 and NaN as different from 0.0, so both are written. Only
            // positive zero is skipped. Unlike writeString, writeDouble takes the descriptor first
            // and the index second.
            compositeEncoder.encodeDoubleElement(descriptor, 5, model.ratingValue);
        }
        // Only encode ratingColor if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(model.ratingColor, "")) {
            compositeEncoder.encodeStringElement(descriptor, 6, model.ratingColor);
        }
        // Only encode createdByUser if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || model.createdByUser) {
            // Booleans default to false, so only true is written unless defaults are requested.
            // writeBoolean also takes the descriptor before the index.
            compositeEncoder.encodeBooleanElement(descriptor, 7, model.createdByUser);
        }
        // Only encode isFavorite if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || model.isFavorite) {
            compositeEncoder.encodeBooleanElement(descriptor, 8, model.isFavorite);
        }
        // Only encode favoriteTimestamp if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(model.favoriteTimestamp, "")) {
            compositeEncoder.encodeStringElement(descriptor, 9, model.favoriteTimestamp);
        }
        // Only encode isPlayerRender if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || model.isPlayerRender) {
            compositeEncoder.encodeBooleanElement(descriptor, 10, model.isPlayerRender);
        }
        // Only encode isWomen if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || model.isWomen) {
            compositeEncoder.encodeBooleanElement(descriptor, 11, model.isWomen);
        }
        // Only encode playerPosition if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || !Intrinsics.areEqual(model.playerPosition, "")) {
            compositeEncoder.encodeStringElement(descriptor, 12, model.playerPosition);
        }
        // Only encode playerPositionCategory if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || !Intrinsics.areEqual(model.playerPositionCategory, "")) {
            compositeEncoder.encodeStringElement(descriptor, 13, model.playerPositionCategory);
        }
        // Only encode overall if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || !Intrinsics.areEqual(model.overall, "")) {
            compositeEncoder.encodeStringElement(descriptor, 14, model.overall);
        }
        // Only encode value if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || !Intrinsics.areEqual(model.value, "")) {
            // model.value is the element at index 15, not this method's value parameter.
            compositeEncoder.encodeStringElement(descriptor, 15, model.value);
        }
        // Only encode age if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || !Intrinsics.areEqual(model.age, "")) {
            compositeEncoder.encodeStringElement(descriptor, 16, model.age);
        }
        // Only encode skillMoves if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || !Intrinsics.areEqual(model.skillMoves, "")) {
            compositeEncoder.encodeStringElement(descriptor, 17, model.skillMoves);
        }
        // Only encode pace if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || !Intrinsics.areEqual(model.pace, "")) {
            compositeEncoder.encodeStringElement(descriptor, 18, model.pace);
        }
        // Only encode shooting if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 19) || !Intrinsics.areEqual(model.shooting, "")) {
            compositeEncoder.encodeStringElement(descriptor, 19, model.shooting);
        }
        // Only encode passing if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 20) || !Intrinsics.areEqual(model.passing, "")) {
            compositeEncoder.encodeStringElement(descriptor, 20, model.passing);
        }
        // Only encode dribbling if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 21) || !Intrinsics.areEqual(model.dribbling, "")) {
            compositeEncoder.encodeStringElement(descriptor, 21, model.dribbling);
        }
        // Only encode defending if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 22) || !Intrinsics.areEqual(model.defending, "")) {
            compositeEncoder.encodeStringElement(descriptor, 22, model.defending);
        }
        // Only encode physic if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 23) || !Intrinsics.areEqual(model.physic, "")) {
            compositeEncoder.encodeStringElement(descriptor, 23, model.physic);
        }
        // Skipped elements leave gaps in the written index sequence. The decode loop reads
        // whatever indexes nextElementIndex reports, so the gaps need no markers.
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
