package football.model;

import app.card.EmptySerializers;

import descriptors.Descriptor;
import encoding.StructureDecoder;
import encoding.StructureEncoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;
import internal.BooleanFieldSerializer;
import internal.DoubleFieldSerializer;
import internal.GeneratedModelSerializer;
import internal.PluginDescriptor;
import internal.StringFieldSerializer;
import lang.Checks;
import serial.Serializer;
import serial.UnknownElementException;

/**
 * Serializer for PlayerModel with 24 elements, indexes 0 to 23. Each index must agree across the
 * descriptor, childSerializers, the decode switch, the mask bit (1 << index) and the write call.
 * Reordering any one of these mixes up fields.
 */
public final class PlayerModelSerializer implements GeneratedModelSerializer {
    public static final PlayerModelSerializer INSTANCE = new PlayerModelSerializer();
    public static final PluginDescriptor descriptor;

    static {
        // 24 must equal the number of addElement calls. Every element is flagged optional, so an
        // empty structure decodes with every mask bit clear.
        PluginDescriptor pluginDescriptor =
                new PluginDescriptor("com.teldenia.football.model.PlayerModel", INSTANCE, 24);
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
    public final Serializer[] childSerializers() {
        // Entries follow element index order. Index 5 is the only double; 7, 8, 10 and 11 are
        // booleans; the rest are strings.
        return new Serializer[]{
            StringFieldSerializer.INSTANCE,                               // playerId
            StringFieldSerializer.INSTANCE,                               // playerName
            StringFieldSerializer.INSTANCE,                               // playerNameUnaccented
            StringFieldSerializer.INSTANCE,                               // playerImageUrl
            StringFieldSerializer.INSTANCE,                               // playerLongName
            DoubleFieldSerializer.INSTANCE,                               // ratingValue
            StringFieldSerializer.INSTANCE,                               // ratingColor
            BooleanFieldSerializer.INSTANCE,                              // createdByUser
            BooleanFieldSerializer.INSTANCE,                              // isFavorite
            StringFieldSerializer.INSTANCE,                               // favoriteTimestamp
            BooleanFieldSerializer.INSTANCE,                              // isPlayerRender
            BooleanFieldSerializer.INSTANCE,                              // isWomen
            StringFieldSerializer.INSTANCE,                               // playerPosition
            StringFieldSerializer.INSTANCE,                               // playerPositionCategory
            StringFieldSerializer.INSTANCE,                               // overall
            StringFieldSerializer.INSTANCE,                               // value
            StringFieldSerializer.INSTANCE,                               // age
            StringFieldSerializer.INSTANCE,                               // skillMoves
            StringFieldSerializer.INSTANCE,                               // pace
            StringFieldSerializer.INSTANCE,                               // shooting
            StringFieldSerializer.INSTANCE,                               // passing
            StringFieldSerializer.INSTANCE,                               // dribbling
            StringFieldSerializer.INSTANCE,                               // defending
            StringFieldSerializer.INSTANCE                                // physic
        };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Checks.checkParameterNotNull(decoder, "decoder");
        PluginDescriptor descriptor = PlayerModelSerializer.descriptor;
        StructureDecoder compositeDecoder = decoder.beginStructure(descriptor);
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
            // the earlier value. An index above 23 throws UnknownElementException.
            int index = compositeDecoder.nextElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    playerId = compositeDecoder.readString(descriptor, 0);
                    decodableElementCount |= 0x00000001;
                    break;
                case 1:
                    playerName = compositeDecoder.readString(descriptor, 1);
                    decodableElementCount |= 0x00000002;
                    break;
                case 2:
                    playerNameUnaccented = compositeDecoder.readString(descriptor, 2);
                    decodableElementCount |= 0x00000004;
                    break;
                case 3:
                    playerImageUrl = compositeDecoder.readString(descriptor, 3);
                    decodableElementCount |= 0x00000008;
                    break;
                case 4:
                    playerLongName = compositeDecoder.readString(descriptor, 4);
                    decodableElementCount |= 0x00000010;
                    break;
                case 5:
                    ratingValue = compositeDecoder.readDouble(descriptor, 5);
                    // The bit for index i is 1 << i, so index 5 gives 0x20. Example: reading only
                    // playerId, ratingValue and isWomen yields 0x1 | 0x20 | 0x800 = 0x821.
                    decodableElementCount |= 0x00000020;
                    break;
                case 6:
                    ratingColor = compositeDecoder.readString(descriptor, 6);
                    decodableElementCount |= 0x00000040;
                    break;
                case 7:
                    createdByUser = compositeDecoder.readBoolean(descriptor, 7);
                    decodableElementCount |= 0x00000080;
                    break;
                case 8:
                    isFavorite = compositeDecoder.readBoolean(descriptor, 8);
                    decodableElementCount |= 0x00000100;
                    break;
                case 9:
                    favoriteTimestamp = compositeDecoder.readString(descriptor, 9);
                    decodableElementCount |= 0x00000200;
                    break;
                case 10:
                    isPlayerRender = compositeDecoder.readBoolean(descriptor, 10);
                    decodableElementCount |= 0x00000400;
                    break;
                case 11:
                    isWomen = compositeDecoder.readBoolean(descriptor, 11);
                    decodableElementCount |= 0x00000800;
                    break;
                case 12:
                    playerPosition = compositeDecoder.readString(descriptor, 12);
                    decodableElementCount |= 0x00001000;
                    break;
                case 13:
                    playerPositionCategory = compositeDecoder.readString(descriptor, 13);
                    decodableElementCount |= 0x00002000;
                    break;
                case 14:
                    overall = compositeDecoder.readString(descriptor, 14);
                    decodableElementCount |= 0x00004000;
                    break;
                case 15:
                    value = compositeDecoder.readString(descriptor, 15);
                    decodableElementCount |= 0x00008000;
                    break;
                case 16:
                    age = compositeDecoder.readString(descriptor, 16);
                    decodableElementCount |= 0x00010000;
                    break;
                case 17:
                    skillMoves = compositeDecoder.readString(descriptor, 17);
                    decodableElementCount |= 0x00020000;
                    break;
                case 18:
                    pace = compositeDecoder.readString(descriptor, 18);
                    decodableElementCount |= 0x00040000;
                    break;
                case 19:
                    shooting = compositeDecoder.readString(descriptor, 19);
                    decodableElementCount |= 0x00080000;
                    break;
                case 20:
                    passing = compositeDecoder.readString(descriptor, 20);
                    decodableElementCount |= 0x00100000;
                    break;
                case 21:
                    dribbling = compositeDecoder.readString(descriptor, 21);
                    decodableElementCount |= 0x00200000;
                    break;
                case 22:
                    defending = compositeDecoder.readString(descriptor, 22);
                    decodableElementCount |= 0x00400000;
                    break;
                case 23:
                    physic = compositeDecoder.readString(descriptor, 23);
                    // This is the highest bit in use. A single int mask holds at most 32 elements.
                    decodableElementCount |= 0x00800000;
                    break;
                default:
                    throw new UnknownElementException(index);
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
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The cast runs before the null checks, so a value of another type fails with
        // ClassCastException rather than the parameter check.
        PlayerModel model = (PlayerModel) value;
        Checks.checkParameterNotNull(encoder, "encoder");
        Checks.checkParameterNotNull(model, "value");
        PluginDescriptor descriptor = PlayerModelSerializer.descriptor;
        StructureEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Only encode playerId if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || !Checks.areEqual(model.playerId, "")) {
            // Each field is written only when it differs from its default or the encoder asks for
            // defaults. A skipped field decodes with its mask bit clear, so each comparison
            // literal must match the model's default.
            compositeEncoder.writeString(0, model.playerId, descriptor);
        }
        // Only encode playerName if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || !Checks.areEqual(model.playerName, "")) {
            compositeEncoder.writeString(1, model.playerName, descriptor);
        }
        // Only encode playerNameUnaccented if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || !Checks.areEqual(model.playerNameUnaccented, "")) {
            compositeEncoder.writeString(2, model.playerNameUnaccented, descriptor);
        }
        // Only encode playerImageUrl if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor)
                || !Checks.areEqual(model.playerImageUrl, "https://cdn.sofifa.com/players/notfound_0_120.png")) {
            // This is compared with the non-empty default from the descriptor, not with "".
            compositeEncoder.writeString(3, model.playerImageUrl, descriptor);
        }
        // Only encode playerLongName if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || !Checks.areEqual(model.playerLongName, "")) {
            compositeEncoder.writeString(4, model.playerLongName, descriptor);
        }
        // Only encode ratingValue if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || Double.compare(model.ratingValue, 0.0) != 0) {
            // Double.compare treats -0.0 and NaN as different from 0.0, so both are written. Only
            // positive zero is skipped. Unlike writeString, writeDouble takes the descriptor first
            // and the index second.
            compositeEncoder.writeDouble(descriptor, 5, model.ratingValue);
        }
        // Only encode ratingColor if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || !Checks.areEqual(model.ratingColor, "")) {
            compositeEncoder.writeString(6, model.ratingColor, descriptor);
        }
        // Only encode createdByUser if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || model.createdByUser) {
            // Booleans default to false, so only true is written unless defaults are requested.
            // writeBoolean also takes the descriptor before the index.
            compositeEncoder.writeBoolean(descriptor, 7, model.createdByUser);
        }
        // Only encode isFavorite if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || model.isFavorite) {
            compositeEncoder.writeBoolean(descriptor, 8, model.isFavorite);
        }
        // Only encode favoriteTimestamp if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || !Checks.areEqual(model.favoriteTimestamp, "")) {
            compositeEncoder.writeString(9, model.favoriteTimestamp, descriptor);
        }
        // Only encode isPlayerRender if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || model.isPlayerRender) {
            compositeEncoder.writeBoolean(descriptor, 10, model.isPlayerRender);
        }
        // Only encode isWomen if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || model.isWomen) {
            compositeEncoder.writeBoolean(descriptor, 11, model.isWomen);
        }
        // Only encode playerPosition if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || !Checks.areEqual(model.playerPosition, "")) {
            compositeEncoder.writeString(12, model.playerPosition, descriptor);
        }
        // Only encode playerPositionCategory if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || !Checks.areEqual(model.playerPositionCategory, "")) {
            compositeEncoder.writeString(13, model.playerPositionCategory, descriptor);
        }
        // Only encode overall if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || !Checks.areEqual(model.overall, "")) {
            compositeEncoder.writeString(14, model.overall, descriptor);
        }
        // Only encode value if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || !Checks.areEqual(model.value, "")) {
            // model.value is the element at index 15, not this method's value parameter.
            compositeEncoder.writeString(15, model.value, descriptor);
        }
        // Only encode age if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || !Checks.areEqual(model.age, "")) {
            compositeEncoder.writeString(16, model.age, descriptor);
        }
        // Only encode skillMoves if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || !Checks.areEqual(model.skillMoves, "")) {
            compositeEncoder.writeString(17, model.skillMoves, descriptor);
        }
        // Only encode pace if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || !Checks.areEqual(model.pace, "")) {
            compositeEncoder.writeString(18, model.pace, descriptor);
        }
        // Only encode shooting if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || !Checks.areEqual(model.shooting, "")) {
            compositeEncoder.writeString(19, model.shooting, descriptor);
        }
        // Only encode passing if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || !Checks.areEqual(model.passing, "")) {
            compositeEncoder.writeString(20, model.passing, descriptor);
        }
        // Only encode dribbling if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || !Checks.areEqual(model.dribbling, "")) {
            compositeEncoder.writeString(21, model.dribbling, descriptor);
        }
        // Only encode defending if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || !Checks.areEqual(model.defending, "")) {
            compositeEncoder.writeString(22, model.defending, descriptor);
        }
        // Only encode physic if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || !Checks.areEqual(model.physic, "")) {
            compositeEncoder.writeString(23, model.physic, descriptor);
        }
        // Skipped elements leave gaps in the written index sequence. The decode loop reads
        // whatever indexes nextElementIndex reports, so the gaps need no markers.
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
