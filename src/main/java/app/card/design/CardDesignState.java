/*
 * Immutable value holding one player card design: the player's identity and image source, six stat
 * strings, flag and club badge lists with their filtered variants, five layout offsets, the chosen
 * card asset and a few display and dialog flags. The constructor rejects null for every reference
 * field except playerId, name, imageUri, playerImageType, croppedImage and cardId. Because every
 * field is final, a change means building a new instance through copy, which picks each field from
 * the old state or from an argument according to two bitmasks. equals, hashCode and toString all
 * walk the same 35 fields in declaration order, so states can be compared and hashed by value.
 */
package app.card.design;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import football.model.LayoutOffset;
import football.model.UltimateCardAsset;
import kotlin.jvm.internal.Intrinsics;

public final class CardDesignState {

    /**
     * playerId and cardId are boxed and may be null; copy has no argument for either, so it can
     * only keep the current value or clear it to null.
     */
    public final Integer playerId;
    public final String name;
    public final String rating;
    public final String position;
    public final String imageUri;
    /**
     * Any PlayerImageSource implementation, such as GalleryImage, CroppedGalleryImage or
     * PlayerSelected, or null; equality of states depends on that class's equals.
     */
    public final PlayerImageSource playerImageType;
    /**
     * May be null; it is compared and hashed through the Bitmap's own equals and hashCode.
     */
    public final Bitmap croppedImage;
    public final String welteFenUri;
    public final String flag;
    /**
     * The six list fields are raw Lists with no fixed element type; equals and hashCode go through
     * List.equals and List.hashCode, so they depend on the elements, not on list identity.
     */
    public final List flags;
    public final List clubBadges;
    public final List first40Players;
    public final List filteredPlayers;
    public final List filteredFlags;
    public final List filteredClubBadges;
    public final String pace;
    public final String shooting;
    public final String passing;
    public final String dribbling;
    public final String defending;
    public final String physical;
    /**
     * All five offsets are required non-null by the constructor, and hashCode calls them directly
     * on that basis.
     */
    public final LayoutOffset playerImageOffset;
    public final LayoutOffset ratingAndInfoOffset;
    public final LayoutOffset nameOffset;
    public final LayoutOffset leftSkillsOffset;
    public final LayoutOffset rightSkillsOffset;
    public final String textColor;
    public final UltimateCardAsset selectedCard;
    public final Integer cardId;
    public final boolean loading;
    public final boolean isDarkMode;
    /**
     * The primitive fields at the end can never be null, so copy takes a plain argument for each
     * and needs no null check for them.
     */
    public final int playerImageSize;
    /**
     * Compared with Float.compare in equals and hashed with Float.hashCode, which keep NaN and
     * signed zero consistent between the two.
     */
    public final float cardMaskOpacity;
    public final boolean showOfflineDialog;
    public final boolean showCardSavedDialog;

    /**
     * Assigns each argument to the same-named field without copying, so the list fields share the
     * caller's List objects; a later change to such a list through another reference shows up in
     * this state and changes its hashCode.
     */
    public CardDesignState(
            Integer playerId,
            String name,
            String rating,
            String position,
            String imageUri,
            PlayerImageSource playerImageType,
            Bitmap croppedImage,
            String welteFenUri,
            String flag,
            List flags,
            List clubBadges,
            List first40Players,
            List filteredPlayers,
            List filteredFlags,
            List filteredClubBadges,
            String pace,
            String shooting,
            String passing,
            String dribbling,
            String defending,
            String physical,
            LayoutOffset playerImageOffset,
            LayoutOffset ratingAndInfoOffset,
            LayoutOffset nameOffset,
            LayoutOffset leftSkillsOffset,
            LayoutOffset rightSkillsOffset,
            String textColor,
            UltimateCardAsset selectedCard,
            Integer cardId,
            boolean loading,
            boolean isDarkMode,
            int playerImageSize,
            float cardMaskOpacity,
            boolean showOfflineDialog,
            boolean showCardSavedDialog
    ) {
        // The checks run before any field is set, so a null argument throws and no instance is
        // created; playerId, name, imageUri, playerImageType, croppedImage and cardId are not
        // checked and may be null.
        Intrinsics.checkNotNullParameter(rating, "rating");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(welteFenUri, "welteFenUri");
        Intrinsics.checkNotNullParameter(flag, "flag");
        Intrinsics.checkNotNullParameter(flags, "flags");
        Intrinsics.checkNotNullParameter(clubBadges, "clubBadges");
        Intrinsics.checkNotNullParameter(first40Players, "first40Players");
        Intrinsics.checkNotNullParameter(filteredPlayers, "filteredPlayers");
        Intrinsics.checkNotNullParameter(filteredFlags, "filteredFlags");
        Intrinsics.checkNotNullParameter(filteredClubBadges, "filteredClubBadges");
        // The six stat checks report the short labels pac, sho, pas, dri, def and phy rather than
        // the parameter names, the same labels toString prints.
        Intrinsics.checkNotNullParameter(pace, "pac");
        Intrinsics.checkNotNullParameter(shooting, "sho");
        Intrinsics.checkNotNullParameter(passing, "pas");
        Intrinsics.checkNotNullParameter(dribbling, "dri");
        Intrinsics.checkNotNullParameter(defending, "def");
        Intrinsics.checkNotNullParameter(physical, "phy");
        Intrinsics.checkNotNullParameter(playerImageOffset, "playerImageOffset");
        Intrinsics.checkNotNullParameter(ratingAndInfoOffset, "ratingAndInfoOffset");
        Intrinsics.checkNotNullParameter(nameOffset, "nameOffset");
        Intrinsics.checkNotNullParameter(leftSkillsOffset, "leftSkillsOffset");
        Intrinsics.checkNotNullParameter(rightSkillsOffset, "rightSkillsOffset");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        Intrinsics.checkNotNullParameter(selectedCard, "selectedCard");

        this.playerId = playerId;
        this.name = name;
        this.rating = rating;
        this.position = position;
        this.imageUri = imageUri;
        this.playerImageType = playerImageType;
        this.croppedImage = croppedImage;
        this.welteFenUri = welteFenUri;
        this.flag = flag;
        this.flags = flags;
        this.clubBadges = clubBadges;
        this.first40Players = first40Players;
        this.filteredPlayers = filteredPlayers;
        this.filteredFlags = filteredFlags;
        this.filteredClubBadges = filteredClubBadges;
        this.pace = pace;
        this.shooting = shooting;
        this.passing = passing;
        this.dribbling = dribbling;
        this.defending = defending;
        this.physical = physical;
        this.playerImageOffset = playerImageOffset;
        this.ratingAndInfoOffset = ratingAndInfoOffset;
        this.nameOffset = nameOffset;
        this.leftSkillsOffset = leftSkillsOffset;
        this.rightSkillsOffset = rightSkillsOffset;
        this.textColor = textColor;
        this.selectedCard = selectedCard;
        this.cardId = cardId;
        this.loading = loading;
        this.isDarkMode = isDarkMode;
        this.playerImageSize = playerImageSize;
        this.cardMaskOpacity = cardMaskOpacity;
        this.showOfflineDialog = showOfflineDialog;
        this.showCardSavedDialog = showCardSavedDialog;
    }

    /**
     * Copies the given state. A bit set in newdefault or newdefault2 keeps that field's current
     * value; a cleared bit takes the matching argument, or null for fields that have no argument.
     */
    public static CardDesignState copy(
            CardDesignState state,
            String name,
            String rating,
            String position,
            String imageUri,
            PlayerImageSource playerImageType,
            Bitmap croppedImage,
            String welteFenUri,
            String flag,
            ArrayList first40Players,
            String pace,
            String shooting,
            String passing,
            String dribbling,
            String defending,
            String physical,
            LayoutOffset playerImageOffset,
            LayoutOffset ratingAndInfoOffset,
            LayoutOffset nameOffset,
            String textColor,
            UltimateCardAsset selectedCard,
            boolean loading,
            boolean isDarkMode,
            int playerImageSize,
            float cardMaskOpacity,
            boolean showOfflineDialog,
            boolean showCardSavedDialog,
            int newdefault,
            int newdefault2
    ) {
        // Bit 0 of newdefault (value 1) decides playerId, and each later field uses the next power
        // of two in declaration order; playerId has no argument, so a cleared bit yields null.
        Integer effectivePlayerId = (newdefault & 1) != 0 ? state.playerId : null;
        String effectiveName = (newdefault & 2) != 0 ? state.name : name;
        String effectiveRating = (newdefault & 4) != 0 ? state.rating : rating;
        String effectivePosition = (newdefault & 8) != 0 ? state.position : position;
        String effectiveImageUri = (newdefault & 16) != 0 ? state.imageUri : imageUri;
        PlayerImageSource effectivePlayerImageType = (newdefault & 32) != 0 ? state.playerImageType : playerImageType;
        Bitmap effectiveCroppedImage = (newdefault & 64) != 0 ? state.croppedImage : croppedImage;
        String effectiveWelteFenUri = (newdefault & 128) != 0 ? state.welteFenUri : welteFenUri;
        String effectiveFlag = (newdefault & 256) != 0 ? state.flag : flag;

        // flags (512) and clubBadges (1024) have no argument either, so a caller that wants them
        // kept must set those bits.
        List effectiveFlags = (newdefault & 512) != 0 ? state.flags : null;
        List effectiveClubBadges = (newdefault & 1024) != 0 ? state.clubBadges : null;
        // first40Players is the only list field with an argument; the argument is typed ArrayList,
        // while a list kept from state passes through whatever its type.
        List effectiveFirst40Players = (newdefault & 2048) != 0 ? state.first40Players : first40Players;
        // filteredPlayers (4096), filteredFlags (8192) and filteredClubBadges (16384) likewise
        // come only from state when their bits are set, otherwise null.
        List effectiveFilteredPlayers = (newdefault & 4096) != 0 ? state.filteredPlayers : null;
        List effectiveFilteredFlags = (newdefault & 8192) != 0 ? state.filteredFlags : null;
        List effectiveFilteredClubBadges = (newdefault & 16384) != 0 ? state.filteredClubBadges : null;

        // The six stat strings use bits 15 to 20 (32768 up to 1048576), in the same order as the
        // fields.
        String effectivePace = (newdefault & 32768) != 0 ? state.pace : pace;
        String effectiveShooting = (newdefault & 65536) != 0 ? state.shooting : shooting;
        String effectivePassing = (newdefault & 131072) != 0 ? state.passing : passing;
        String effectiveDribbling = (newdefault & 262144) != 0 ? state.dribbling : dribbling;
        String effectiveDefending = (newdefault & 524288) != 0 ? state.defending : defending;
        String effectivePhysical = (newdefault & 1048576) != 0 ? state.physical : physical;

        // offsets
        LayoutOffset effectivePlayerImageOffset = (newdefault & 2097152) != 0 ? state.playerImageOffset : playerImageOffset;
        LayoutOffset effectiveRatingAndInfoOffset = (newdefault & 4194304) != 0 ? state.ratingAndInfoOffset : ratingAndInfoOffset;
        LayoutOffset effectiveNameOffset = (newdefault & 8388608) != 0 ? state.nameOffset : nameOffset;

        // leftSkills / rightSkills / textColor / selectedCard
        LayoutOffset effectiveLeftSkillsOffset = (newdefault & 16777216) != 0 ? state.leftSkillsOffset : null;
        // leftSkillsOffset (bit 24) and rightSkillsOffset (bit 25) have no arguments, unlike the
        // three offsets above, so they are kept only when their bits are set.
        LayoutOffset effectiveRightSkillsOffset = (newdefault & 33554432) != 0 ? state.rightSkillsOffset : null;
        String effectiveTextColor = (newdefault & 67108864) != 0 ? state.textColor : textColor;
        UltimateCardAsset effectiveSelectedCard = (newdefault & 134217728) != 0 ? state.selectedCard : selectedCard;

        // cardId uses bit 28 (268435456) and, like playerId, becomes null when its bit is cleared.
        Integer effectiveCardId = (newdefault & 268435456) != 0 ? state.cardId : null;

        // loading / isDarkMode and player size / opacity / dialogs
        boolean effectiveLoading = (536870912 & newdefault) != 0 ? state.loading : loading;
        boolean effectiveIsDarkMode = (1073741824 & newdefault) != 0 ? state.isDarkMode : isDarkMode;
        // Bit 31 is Integer.MIN_VALUE, the sign bit, so the current playerImageSize is kept
        // exactly when newdefault is negative; newdefault = -1 keeps all 32 fields it covers.
        int effectivePlayerImageSize = ((int)newdefault & Integer.MIN_VALUE) != 0 ? state.playerImageSize : playerImageSize;
        // newdefault has no bits left after playerImageSize, so the last three fields use bits 0
        // to 2 of newdefault2. Example: newdefault = -3 (every bit but bit 1) and newdefault2 = 7
        // give a state equal to the original except that name comes from the argument.
        float effectiveCardMaskOpacity = (newdefault2 & 1) != 0 ? state.cardMaskOpacity : cardMaskOpacity;
        boolean effectiveShowOfflineDialog = (newdefault2 & 2) != 0 ? state.showOfflineDialog : showOfflineDialog;
        boolean effectiveShowCardSavedDialog = (newdefault2 & 4) != 0 ? state.showCardSavedDialog : showCardSavedDialog;

        // The resolved values are checked before construction, with the same labels the
        // constructor uses; a null here throws before any new instance exists.
        Intrinsics.checkNotNullParameter(effectiveName, "name");
        Intrinsics.checkNotNullParameter(effectiveRating, "rating");
        Intrinsics.checkNotNullParameter(effectivePosition, "position");
        Intrinsics.checkNotNullParameter(effectiveWelteFenUri, "welteFenUri");
        Intrinsics.checkNotNullParameter(effectiveFlag, "flag");
        Intrinsics.checkNotNullParameter(effectiveFlags, "flags");
        Intrinsics.checkNotNullParameter(effectiveClubBadges, "clubBadges");
        Intrinsics.checkNotNullParameter(effectiveFirst40Players, "first40Players");
        Intrinsics.checkNotNullParameter(effectiveFilteredPlayers, "filteredPlayers");
        Intrinsics.checkNotNullParameter(effectiveFilteredFlags, "filteredFlags");
        Intrinsics.checkNotNullParameter(effectiveFilteredClubBadges, "filteredClubBadges");
        Intrinsics.checkNotNullParameter(effectivePace, "pac");
        Intrinsics.checkNotNullParameter(effectiveShooting, "sho");
        Intrinsics.checkNotNullParameter(effectivePassing, "pas");
        Intrinsics.checkNotNullParameter(effectiveDribbling, "dri");
        Intrinsics.checkNotNullParameter(effectiveDefending, "def");
        Intrinsics.checkNotNullParameter(effectivePhysical, "phy");
        Intrinsics.checkNotNullParameter(effectivePlayerImageOffset, "playerImageOffset");
        Intrinsics.checkNotNullParameter(effectiveRatingAndInfoOffset, "ratingAndInfoOffset");
        Intrinsics.checkNotNullParameter(effectiveNameOffset, "nameOffset");
        Intrinsics.checkNotNullParameter(effectiveLeftSkillsOffset, "leftSkillsOffset");
        Intrinsics.checkNotNullParameter(effectiveRightSkillsOffset, "rightSkillsOffset");
        Intrinsics.checkNotNullParameter(effectiveTextColor, "textColor");
        Intrinsics.checkNotNullParameter(effectiveSelectedCard, "selectedCard");

        // Arguments must follow the constructor's order; swapping two neighbours of the same type,
        // such as two stat strings or two offsets, would still compile and put values in the wrong
        // fields.
        return new CardDesignState(
                effectivePlayerId,
                effectiveName,
                effectiveRating,
                effectivePosition,
                effectiveImageUri,
                effectivePlayerImageType,
                effectiveCroppedImage,
                effectiveWelteFenUri,
                effectiveFlag,
                effectiveFlags,
                effectiveClubBadges,
                effectiveFirst40Players,
                effectiveFilteredPlayers,
                effectiveFilteredFlags,
                effectiveFilteredClubBadges,
                effectivePace,
                effectiveShooting,
                effectivePassing,
                effectiveDribbling,
                effectiveDefending,
                effectivePhysical,
                effectivePlayerImageOffset,
                effectiveRatingAndInfoOffset,
                effectiveNameOffset,
                effectiveLeftSkillsOffset,
                effectiveRightSkillsOffset,
                effectiveTextColor,
                effectiveSelectedCard,
                effectiveCardId,
                effectiveLoading,
                effectiveIsDarkMode,
                effectivePlayerImageSize,
                effectiveCardMaskOpacity,
                effectiveShowOfflineDialog,
                effectiveShowCardSavedDialog
        );
    }

    /**
     * Stops at the first differing field; Intrinsics.areEqual is a null-safe equals, so two null
     * playerIds or two null images count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CardDesignState)) return false;
        CardDesignState o = (CardDesignState) other;
        if (!Intrinsics.areEqual(this.playerId, o.playerId)) return false;
        if (!Intrinsics.areEqual(this.name, o.name)) return false;
        if (!Intrinsics.areEqual(this.rating, o.rating)) return false;
        if (!Intrinsics.areEqual(this.position, o.position)) return false;
        if (!Intrinsics.areEqual(this.imageUri, o.imageUri)) return false;
        if (!Intrinsics.areEqual(this.playerImageType, o.playerImageType)) return false;
        if (!Intrinsics.areEqual(this.croppedImage, o.croppedImage)) return false;
        if (!Intrinsics.areEqual(this.welteFenUri, o.welteFenUri)) return false;
        if (!Intrinsics.areEqual(this.flag, o.flag)) return false;
        if (!Intrinsics.areEqual(this.flags, o.flags)) return false;
        if (!Intrinsics.areEqual(this.clubBadges, o.clubBadges)) return false;
        if (!Intrinsics.areEqual(this.first40Players, o.first40Players)) return false;
        if (!Intrinsics.areEqual(this.filteredPlayers, o.filteredPlayers)) return false;
        if (!Intrinsics.areEqual(this.filteredFlags, o.filteredFlags)) return false;
        if (!Intrinsics.areEqual(this.filteredClubBadges, o.filteredClubBadges)) return false;
        if (!Intrinsics.areEqual(this.pace, o.pace)) return false;
        if (!Intrinsics.areEqual(this.shooting, o.shooting)) return false;
        if (!Intrinsics.areEqual(this.passing, o.passing)) return false;
        if (!Intrinsics.areEqual(this.dribbling, o.dribbling)) return false;
        if (!Intrinsics.areEqual(this.defending, o.defending)) return false;
        if (!Intrinsics.areEqual(this.physical, o.physical)) return false;
        if (!Intrinsics.areEqual(this.playerImageOffset, o.playerImageOffset)) return false;
        if (!Intrinsics.areEqual(this.ratingAndInfoOffset, o.ratingAndInfoOffset)) return false;
        if (!Intrinsics.areEqual(this.nameOffset, o.nameOffset)) return false;
        if (!Intrinsics.areEqual(this.leftSkillsOffset, o.leftSkillsOffset)) return false;
        if (!Intrinsics.areEqual(this.rightSkillsOffset, o.rightSkillsOffset)) return false;
        if (!Intrinsics.areEqual(this.textColor, o.textColor)) return false;
        if (!Intrinsics.areEqual(this.selectedCard, o.selectedCard)) return false;
        if (!Intrinsics.areEqual(this.cardId, o.cardId)) return false;
        if (this.loading != o.loading) return false;
        if (this.isDarkMode != o.isDarkMode) return false;
        if (this.playerImageSize != o.playerImageSize) return false;
        // Float.compare is used instead of != so that NaN equals NaN and 0.0f differs from -0.0f,
        // matching Float.hashCode and keeping equal states' hashes equal.
        if (Float.compare(this.cardMaskOpacity, o.cardMaskOpacity) != 0) return false;
        if (this.showOfflineDialog != o.showOfflineDialog) return false;
        return this.showCardSavedDialog == o.showCardSavedDialog;
    }

    /**
     * Folds each field as result = 31 * result + h, starting from playerId's hash and following
     * the order equals checks; int overflow just wraps.
     */
    @Override
    public int hashCode() {
        // The six fields the constructor lets be null hash to 0 when null; the other reference
        // fields are called directly, relying on the constructor's checks.
        int result = ((playerId == null) ? 0 : playerId.hashCode());
        result = 31 * result + ((name == null) ? 0 : name.hashCode());
        result = 31 * result + rating.hashCode();
        result = 31 * result + position.hashCode();

        result = 31 * result + ((imageUri == null) ? 0 : imageUri.hashCode());
        result = 31 * result + ((playerImageType == null) ? 0 : playerImageType.hashCode());
        result = 31 * result + ((croppedImage == null) ? 0 : croppedImage.hashCode());

        result = 31 * result + welteFenUri.hashCode();
        result = 31 * result + flag.hashCode();
        result = 31 * result + flags.hashCode();
        result = 31 * result + clubBadges.hashCode();
        result = 31 * result + first40Players.hashCode();
        result = 31 * result + filteredPlayers.hashCode();
        result = 31 * result + filteredFlags.hashCode();
        result = 31 * result + filteredClubBadges.hashCode();

        result = 31 * result + pace.hashCode();
        result = 31 * result + shooting.hashCode();
        result = 31 * result + passing.hashCode();
        result = 31 * result + dribbling.hashCode();
        result = 31 * result + defending.hashCode();
        result = 31 * result + physical.hashCode();

        result = 31 * result + playerImageOffset.hashCode();
        result = 31 * result + ratingAndInfoOffset.hashCode();
        result = 31 * result + nameOffset.hashCode();
        result = 31 * result + leftSkillsOffset.hashCode();
        result = 31 * result + rightSkillsOffset.hashCode();
        result = 31 * result + textColor.hashCode();
        result = 31 * result + selectedCard.hashCode();

        result = 31 * result + ((cardId == null) ? 0 : cardId.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag always adds a
        // fixed, non-zero term.
        result = 31 * result + Boolean.hashCode(loading);
        result = 31 * result + Boolean.hashCode(isDarkMode);

        result = 31 * result + Integer.hashCode(playerImageSize);
        result = 31 * result + Float.hashCode(cardMaskOpacity);
        result = 31 * result + Boolean.hashCode(showOfflineDialog);
        result = 31 * result + Boolean.hashCode(showCardSavedDialog);

        return result;
    }

    /**
     * Prints every field as label=value in declaration order; lists, offsets, the bitmap and the
     * card asset print through their own toString, so long lists make this string long.
     */
    @Override
    public String toString() {
        return "CardDesignState(" +
                "id=" + playerId + ", " +
                "name=" + name + ", " +
                "rating=" + rating + ", " +
                "position=" + position + ", " +
                "imageUri=" + imageUri + ", " +
                "playerImageType=" + playerImageType + ", " +
                "croppedImage=" + croppedImage + ", " +
                "welteFenUri=" + welteFenUri + ", " +
                "flag=" + flag + ", " +
                "flags=" + flags + ", " +
                "clubBadges=" + clubBadges + ", " +
                "first40Players=" + first40Players + ", " +
                "filteredPlayers=" + filteredPlayers + ", " +
                "filteredFlags=" + filteredFlags + ", " +
                "filteredClubBadges=" + filteredClubBadges + ", " +
                "pac=" + pace + ", " +
                "sho=" + shooting + ", " +
                "pas=" + passing + ", " +
                "dri=" + dribbling + ", " +
                "def=" + defending + ", " +
                "phy=" + physical + ", " +
                "playerImageOffset=" + playerImageOffset + ", " +
                "ratingAndInfoOffset=" + ratingAndInfoOffset + ", " +
                "nameOffset=" + nameOffset + ", " +
                "leftSkillsOffset=" + leftSkillsOffset + ", " +
                "rightSkillsOffset=" + rightSkillsOffset + ", " +
                "textColor=" + textColor + ", " +
                "selectedCard=" + selectedCard + ", " +
                "cardId=" + cardId + ", " +
                "loading=" + loading + ", " +
                "isDarkMode=" + isDarkMode + ", " +
                "playerImageSize=" + playerImageSize + ", " +
                "cardMaskOpacity=" + cardMaskOpacity + ", " +
                "showOfflineDialog=" + showOfflineDialog + ", " +
                "showCardSavedDialog=" + showCardSavedDialog + ")";
    }
}
