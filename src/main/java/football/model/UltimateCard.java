/*
 * Holds what is needed to draw one player card: id and rating, the position, flagIsoCode,
 * welteFenUri and playerImage strings, the player name, six int stats, a bitmap URI, five layout
 * offsets, an image size, a text colour, a card id and a mask opacity. The constructor null-checks
 * every reference argument, then stores all twenty-three values as given. equals, hashCode and
 * toString walk the same fields in declaration order. The float opacity is compared and hashed by
 * its bit pattern, so equal cards always hash alike.
 */
package football.model;

import kotlin.jvm.internal.Intrinsics;

public final class UltimateCard {
    /**
     * id and rating are plain ints with no range check; any value is stored.
     */
    public final int id;
    public final int rating;
    public final String position;
    public final String flagIsoCode;
    public final String welteFenUri;
    public final String playerImage;
    public final String playerName;
    /**
     * pac through phy are six ints stored as given; this class enforces no bounds on them.
     */
    public final int pac;
    public final int sho;
    public final int pas;
    public final int dri;
    public final int def;
    public final int phy;
    public final String bitmapUri;
    /**
     * The five LayoutOffset fields take part in equals and hashCode through LayoutOffset's own
     * equals and hashCode.
     */
    public final LayoutOffset playerImageOffsets;
    public final LayoutOffset statsOffsets;
    public final LayoutOffset nameOffset;
    public final LayoutOffset leftSkillsOffset;
    public final LayoutOffset rightSkillsOffset;
    public final int playerImageSize;
    public final String textColor;
    public final String cardId;
    /**
     * Compared with Float.compare and hashed with Float.hashCode, so two cards whose opacities are
     * both NaN are equal, while 0.0f and -0.0f make them unequal.
     */
    public final float cardMaskOpacity;

    /**
     * Writes all twenty-three fields as name=value pairs; the offsets print through their own
     * toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UltimateCard(id=").append(this.id).append(", rating=").append(this.rating).append(", position=").append(this.position).append(", flagIsoCode=").append(this.flagIsoCode).append(", welteFenUri=").append(this.welteFenUri).append(", playerImage=").append(this.playerImage).append(", playerName=").append(this.playerName).append(", pac=").append(this.pac).append(", sho=").append(this.sho).append(", pas=").append(this.pas).append(", dri=").append(this.dri).append(", def=").append(this.def).append(", phy=").append(this.phy).append(", bitmapUri=").append(this.bitmapUri).append(", playerImageOffsets=").append(this.playerImageOffsets).append(", statsOffsets=").append(this.statsOffsets).append(", nameOffset=").append(this.nameOffset).append(", leftSkillsOffset=").append(this.leftSkillsOffset).append(", rightSkillsOffset=").append(this.rightSkillsOffset).append(", playerImageSize=").append(this.playerImageSize).append(", textColor=").append(this.textColor).append(", cardId=").append(this.cardId).append(", cardMaskOpacity=").append(this.cardMaskOpacity).append(')');
        return sb.toString();
    }

    /**
     * All thirteen String and LayoutOffset arguments are null-checked before any field is set; the
     * ten numeric arguments cannot be null.
     */
    public UltimateCard(int id, int rating, String position, String flagIsoCode, String welteFenUri, String playerImage, String playerName, int pac, int sho, int pas, int dri, int def, int phy, String bitmapUri, LayoutOffset playerImageOffsets, LayoutOffset statsOffsets, LayoutOffset nameOffset, LayoutOffset leftSkillsOffset, LayoutOffset rightSkillsOffset, int playerImageSize, String textColor, String cardId, float cardMaskOpacity) {
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(flagIsoCode, "flagIsoCode");
        Intrinsics.checkNotNullParameter(welteFenUri, "welteFenUri");
        Intrinsics.checkNotNullParameter(playerImage, "playerImage");
        Intrinsics.checkNotNullParameter(playerName, "playerName");
        Intrinsics.checkNotNullParameter(bitmapUri, "bitmapUri");
        Intrinsics.checkNotNullParameter(playerImageOffsets, "playerImageOffsets");
        Intrinsics.checkNotNullParameter(statsOffsets, "statsOffsets");
        Intrinsics.checkNotNullParameter(nameOffset, "nameOffset");
        Intrinsics.checkNotNullParameter(leftSkillsOffset, "leftSkillsOffset");
        Intrinsics.checkNotNullParameter(rightSkillsOffset, "rightSkillsOffset");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        this.id = id;
        this.rating = rating;
        this.position = position;
        this.flagIsoCode = flagIsoCode;
        this.welteFenUri = welteFenUri;
        this.playerImage = playerImage;
        this.playerName = playerName;
        this.pac = pac;
        this.sho = sho;
        this.pas = pas;
        this.dri = dri;
        this.def = def;
        this.phy = phy;
        this.bitmapUri = bitmapUri;
        this.playerImageOffsets = playerImageOffsets;
        this.statsOffsets = statsOffsets;
        this.nameOffset = nameOffset;
        this.leftSkillsOffset = leftSkillsOffset;
        this.rightSkillsOffset = rightSkillsOffset;
        this.playerImageSize = playerImageSize;
        this.textColor = textColor;
        this.cardId = cardId;
        this.cardMaskOpacity = cardMaskOpacity;
    }

    /**
     * Starts from id and folds each field with multiplier 31 in declaration order; int overflow
     * wraps around, which does no harm to a hash. For example id 1 and rating 80 give 1 * 31 + 80
     * = 111 before position is added.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.id);
        result = result * 31 + Integer.hashCode(this.rating);
        result = result * 31 + this.position.hashCode();
        result = result * 31 + this.flagIsoCode.hashCode();
        result = result * 31 + this.welteFenUri.hashCode();
        result = result * 31 + this.playerImage.hashCode();
        result = result * 31 + this.playerName.hashCode();
        result = result * 31 + Integer.hashCode(this.pac);
        result = result * 31 + Integer.hashCode(this.sho);
        result = result * 31 + Integer.hashCode(this.pas);
        result = result * 31 + Integer.hashCode(this.dri);
        result = result * 31 + Integer.hashCode(this.def);
        result = result * 31 + Integer.hashCode(this.phy);
        result = result * 31 + this.bitmapUri.hashCode();
        result = result * 31 + this.playerImageOffsets.hashCode();
        result = result * 31 + this.statsOffsets.hashCode();
        result = result * 31 + this.nameOffset.hashCode();
        result = result * 31 + this.leftSkillsOffset.hashCode();
        result = result * 31 + this.rightSkillsOffset.hashCode();
        result = result * 31 + Integer.hashCode(this.playerImageSize);
        result = result * 31 + this.textColor.hashCode();
        result = result * 31 + this.cardId.hashCode();
        // Float.hashCode derives from the float's bit pattern, the same view of the value that
        // Float.compare uses in equals.
        result = result * 31 + Float.hashCode(this.cardMaskOpacity);
        return result;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch; strings and
     * offsets go through a null-safe equals.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UltimateCard)) return false;
        UltimateCard that = (UltimateCard) other;
        if (this.id != that.id) return false;
        if (this.rating != that.rating) return false;
        if (!Intrinsics.areEqual(this.position, that.position)) return false;
        if (!Intrinsics.areEqual(this.flagIsoCode, that.flagIsoCode)) return false;
        if (!Intrinsics.areEqual(this.welteFenUri, that.welteFenUri)) return false;
        if (!Intrinsics.areEqual(this.playerImage, that.playerImage)) return false;
        if (!Intrinsics.areEqual(this.playerName, that.playerName)) return false;
        if (this.pac != that.pac) return false;
        if (this.sho != that.sho) return false;
        if (this.pas != that.pas) return false;
        if (this.dri != that.dri) return false;
        if (this.def != that.def) return false;
        if (this.phy != that.phy) return false;
        if (!Intrinsics.areEqual(this.bitmapUri, that.bitmapUri)) return false;
        if (!Intrinsics.areEqual(this.playerImageOffsets, that.playerImageOffsets)) return false;
        if (!Intrinsics.areEqual(this.statsOffsets, that.statsOffsets)) return false;
        if (!Intrinsics.areEqual(this.nameOffset, that.nameOffset)) return false;
        if (!Intrinsics.areEqual(this.leftSkillsOffset, that.leftSkillsOffset)) return false;
        if (!Intrinsics.areEqual(this.rightSkillsOffset, that.rightSkillsOffset)) return false;
        if (this.playerImageSize != that.playerImageSize) return false;
        if (!Intrinsics.areEqual(this.textColor, that.textColor)) return false;
        if (!Intrinsics.areEqual(this.cardId, that.cardId)) return false;
        if (Float.compare(this.cardMaskOpacity, that.cardMaskOpacity) != 0) return false;
        return true;
    }
}
