/*
 * Each stored type has a method to write it as text and one to read it back: string lists and
 * HomeScreenState go through the shared Serializers.json instance as JSON, while LayoutOffset is
 * written by hand.
 */
package app.database;

import java.util.List;

import app.home.HomeScreenState;
import app.home.HomeScreenStateSerializer;

import football.model.LayoutOffset;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

import serialization.Serializers;

/**
 * The local database's type converters (the DAO implementations hold one instance each): string
 * lists, the home screen state and card layout offsets are stored as TEXT.
 */
public final class Converters {
    public final String fromStringList(List list) {
        return Serializers.json.encodeToString((SerializationStrategy) BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), list);
    }

    public final List toStringList(String value) {
        return (List) Serializers.json.decodeFromString((DeserializationStrategy) BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), value);
    }

    public final String fromHomeScreenState(HomeScreenState state) {
        // A null state is stored as NULL and read back as null, without calling the serializer.
        return state == null ? null : Serializers.json.encodeToString(HomeScreenStateSerializer.INSTANCE, state);
    }

    public final HomeScreenState toHomeScreenState(String value) {
        return value == null ? null : (HomeScreenState) Serializers.json.decodeFromString(HomeScreenStateSerializer.INSTANCE, value);
    }

    /** Stored as "x,y". */
    public final String fromLayoutOffset(LayoutOffset offset) {
        // Float concatenation turns, for example, x 1.5 and y 2.0 into "1.5,2.0".
        return offset.x + "," + offset.y;
    }

    public final LayoutOffset toLayoutOffset(String value) {
        int comma = value.indexOf(',');
        // Text without a comma reads as (0, 0); text that is not a float on either side makes
        // parseFloat throw NumberFormatException.
        if (comma < 0) {
            return new LayoutOffset(0f, 0f);
        }
        // The split is at the first comma: "1.5,2.0" gives x 1.5 and y 2.0.
        return new LayoutOffset(Float.parseFloat(value.substring(0, comma)), Float.parseFloat(value.substring(comma + 1)));
    }
}
