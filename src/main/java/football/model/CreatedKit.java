/*
 * Holds one immutable kit design: a numeric id plus base colours, pattern layer id lists, pattern
 * colour lists, collar ids, collar colours and sleeve colours, each kept separately for players
 * and goalkeepers. A kit can be built in two ways. The direct constructor null-checks every
 * reference argument. The decoding constructor takes a presence bitmask filled in during
 * kotlinx.serialization decoding, and there only id may be absent. equals, hashCode and toString
 * all cover the same thirteen fields in declaration order, so kits with identical values compare
 * equal and hash alike.
 */
package football.model;

import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marked for kotlinx.serialization; the mask-taking constructor and the serializers table below
 * follow the field order, so every change to the fields must be mirrored in both.
 */
@Serializable
public final class CreatedKit {
    /**
     * The only field the decoding constructor lets input leave out; it then holds 0.
     */
    public final int id;
    public final String playerBaseKitColor;
    /**
     * This and the other List fields hold the list object passed in, not a copy, so a caller that
     * keeps and changes that list also changes this kit.
     */
    public final List playerPatternLayerIds;
    public final List playerPatternColors;
    public final String goalkeeperBaseKitColor;
    public final List goalkeeperPatternLayerIds;
    public final List goalkeeperPatternColors;
    public final String playerCollarId;
    public final String goalkeeperCollarId;
    public final String playerCollarColor;
    public final String goalkeeperCollarColor;
    public final String playerSleeveColor;
    public final String goalkeeperSleeveColor;

    /**
     * Prints every field as name=value in declaration order; lists print through their own
     * toString, so their elements appear in stored order.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CreatedKit(id=").append(this.id).append(", playerBaseKitColor=").append(this.playerBaseKitColor).append(", playerPatternLayerIds=").append(this.playerPatternLayerIds).append(", playerPatternColors=").append(this.playerPatternColors).append(", goalkeeperBaseKitColor=").append(this.goalkeeperBaseKitColor).append(", goalkeeperPatternLayerIds=").append(this.goalkeeperPatternLayerIds).append(", goalkeeperPatternColors=").append(this.goalkeeperPatternColors).append(", playerCollarId=").append(this.playerCollarId).append(", goalkeeperCollarId=").append(this.goalkeeperCollarId).append(", playerCollarColor=").append(this.playerCollarColor).append(", goalkeeperCollarColor=").append(this.goalkeeperCollarColor).append(", playerSleeveColor=").append(this.playerSleeveColor).append(", goalkeeperSleeveColor=").append(this.goalkeeperSleeveColor).append(')');
        return sb.toString();
    }

    public static final CreatedKitCompanion Companion = new CreatedKitCompanion();

    /**
     * One slot per field in declaration order, thirteen in all. Only positions 2, 3, 5 and 6, the
     * four List fields, hold a list-of-strings serializer; the other nine slots are null.
     * Positions must line up with the field order, so adding or reordering fields means updating
     * this array to match.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, null, new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), null, new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null, null};

    /**
     * Decoding constructor: bit n of seen is set when the field at position n was present in the
     * input, with id at bit 0 and goalkeeperSleeveColor at bit 12.
     */
    public CreatedKit(int seen, int id, String playerBaseKitColor, List playerPatternLayerIds, List playerPatternColors, String goalkeeperBaseKitColor, List goalkeeperPatternLayerIds, List goalkeeperPatternColors, String playerCollarId, String goalkeeperCollarId, String playerCollarColor, String goalkeeperCollarColor, String playerSleeveColor, String goalkeeperSleeveColor) {
        // 8190 is binary 1111111111110, bits 1 through 12, so all fields except id are required.
        // For example seen = 8190 passes and leaves id at 0, while seen = 8189 has bit 1
        // (playerBaseKitColor) clear and fails.
        if (8190 != (seen & 8190)) {
            // Reports the missing required bits against the descriptor and throws, so a kit with
            // required fields absent is never created.
            PluginExceptionsKt.throwMissingFieldException(seen, 8190, CreatedKitSerializer.descriptor);
            throw null; // Unreachable
        } else {
            // Bit 0 is id's presence flag; when it is clear the passed id is ignored and 0 is
            // stored instead.
            if ((seen & 1) == 0) {
                this.id = 0;
            } else {
                this.id = id;
            }

            // Unlike the direct constructor, these assignments run no null checks on the values
            // passed in.
            this.playerBaseKitColor = playerBaseKitColor;
            this.playerPatternLayerIds = playerPatternLayerIds;
            this.playerPatternColors = playerPatternColors;
            this.goalkeeperBaseKitColor = goalkeeperBaseKitColor;
            this.goalkeeperPatternLayerIds = goalkeeperPatternLayerIds;
            this.goalkeeperPatternColors = goalkeeperPatternColors;
            this.playerCollarId = playerCollarId;
            this.goalkeeperCollarId = goalkeeperCollarId;
            this.playerCollarColor = playerCollarColor;
            this.goalkeeperCollarColor = goalkeeperCollarColor;
            this.playerSleeveColor = playerSleeveColor;
            this.goalkeeperSleeveColor = goalkeeperSleeveColor;
        }
    }

    /**
     * Direct constructor; id may be any int, and each of the twelve String and List arguments must
     * be non-null.
     */
    public CreatedKit(int id, String playerBaseKitColor, List playerPatternLayerIds, List playerPatternColors, String goalkeeperBaseKitColor, List goalkeeperPatternLayerIds, List goalkeeperPatternColors, String playerCollarId, String goalkeeperCollarId, String playerCollarColor, String goalkeeperCollarColor, String playerSleeveColor, String goalkeeperSleeveColor) {
        // Each check throws, naming the parameter, before any field is assigned, so a kit built
        // here never holds a null reference field.
        Intrinsics.checkNotNullParameter(playerBaseKitColor, "playerBaseKitColor");
        Intrinsics.checkNotNullParameter(playerPatternLayerIds, "playerPatternLayerIds");
        Intrinsics.checkNotNullParameter(playerPatternColors, "playerPatternColors");
        Intrinsics.checkNotNullParameter(goalkeeperBaseKitColor, "goalkeeperBaseKitColor");
        Intrinsics.checkNotNullParameter(goalkeeperPatternLayerIds, "goalkeeperPatternLayerIds");
        Intrinsics.checkNotNullParameter(goalkeeperPatternColors, "goalkeeperPatternColors");
        Intrinsics.checkNotNullParameter(playerCollarId, "playerCollarId");
        Intrinsics.checkNotNullParameter(goalkeeperCollarId, "goalkeeperCollarId");
        Intrinsics.checkNotNullParameter(playerCollarColor, "playerCollarColor");
        Intrinsics.checkNotNullParameter(goalkeeperCollarColor, "goalkeeperCollarColor");
        Intrinsics.checkNotNullParameter(playerSleeveColor, "playerSleeveColor");
        Intrinsics.checkNotNullParameter(goalkeeperSleeveColor, "goalkeeperSleeveColor");
        this.id = id;
        this.playerBaseKitColor = playerBaseKitColor;
        this.playerPatternLayerIds = playerPatternLayerIds;
        this.playerPatternColors = playerPatternColors;
        this.goalkeeperBaseKitColor = goalkeeperBaseKitColor;
        this.goalkeeperPatternLayerIds = goalkeeperPatternLayerIds;
        this.goalkeeperPatternColors = goalkeeperPatternColors;
        this.playerCollarId = playerCollarId;
        this.goalkeeperCollarId = goalkeeperCollarId;
        this.playerCollarColor = playerCollarColor;
        this.goalkeeperCollarColor = goalkeeperCollarColor;
        this.playerSleeveColor = playerSleeveColor;
        this.goalkeeperSleeveColor = goalkeeperSleeveColor;
    }

    /**
     * Folds id and then each reference field into a running value with multiplier 31, over exactly
     * the fields equals compares, so equal kits hash alike. The calls are unguarded, so every
     * reference field must be non-null here.
     */
    public int hashCode() {
        // For example id 7 starts the result at 7, and the next step gives 7 * 31 plus the hash of
        // playerBaseKitColor.
        int result = Integer.hashCode(this.id);
        result = result * 31 + this.playerBaseKitColor.hashCode();
        result = result * 31 + this.playerPatternLayerIds.hashCode();
        result = result * 31 + this.playerPatternColors.hashCode();
        result = result * 31 + this.goalkeeperBaseKitColor.hashCode();
        result = result * 31 + this.goalkeeperPatternLayerIds.hashCode();
        result = result * 31 + this.goalkeeperPatternColors.hashCode();
        result = result * 31 + this.playerCollarId.hashCode();
        result = result * 31 + this.goalkeeperCollarId.hashCode();
        result = result * 31 + this.playerCollarColor.hashCode();
        result = result * 31 + this.goalkeeperCollarColor.hashCode();
        result = result * 31 + this.playerSleeveColor.hashCode();
        result = result * 31 + this.goalkeeperSleeveColor.hashCode();
        return result;
    }

    /**
     * Checks id first, then each reference field with a null-safe equals in declaration order,
     * returning false at the first mismatch. Lists compare element by element in order, so the
     * same layer ids in another order make two kits unequal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreatedKit)) return false;
        CreatedKit that = (CreatedKit) other;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.playerBaseKitColor, that.playerBaseKitColor)) return false;
        if (!Intrinsics.areEqual(this.playerPatternLayerIds, that.playerPatternLayerIds)) return false;
        if (!Intrinsics.areEqual(this.playerPatternColors, that.playerPatternColors)) return false;
        if (!Intrinsics.areEqual(this.goalkeeperBaseKitColor, that.goalkeeperBaseKitColor)) return false;
        if (!Intrinsics.areEqual(this.goalkeeperPatternLayerIds, that.goalkeeperPatternLayerIds)) return false;
        if (!Intrinsics.areEqual(this.goalkeeperPatternColors, that.goalkeeperPatternColors)) return false;
        if (!Intrinsics.areEqual(this.playerCollarId, that.playerCollarId)) return false;
        if (!Intrinsics.areEqual(this.goalkeeperCollarId, that.goalkeeperCollarId)) return false;
        if (!Intrinsics.areEqual(this.playerCollarColor, that.playerCollarColor)) return false;
        if (!Intrinsics.areEqual(this.goalkeeperCollarColor, that.goalkeeperCollarColor)) return false;
        if (!Intrinsics.areEqual(this.playerSleeveColor, that.playerSleeveColor)) return false;
        if (!Intrinsics.areEqual(this.goalkeeperSleeveColor, that.goalkeeperSleeveColor)) return false;
        return true;
    }
}
