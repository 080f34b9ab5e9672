package serialization;

import kotlin.Unit;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class Serializers {
    /**
     * Built once when the class loads and shared by all callers through this field. The settings
     * are those of ConfigLambda.jsonConfigurer: lenient, unknown keys ignored, input values
     * coerced, defaults encoded.
     */
    public static final Json serializers = JsonKt.Json(Json.Default, builder -> {
        builder.setLenient(true);
        builder.setIgnoreUnknownKeys(true);
        builder.setCoerceInputValues(true);
        builder.setEncodeDefaults(true);
        return Unit.INSTANCE;
    });

    /** The name the seeders read. */
    public static final Json json = serializers;
}
