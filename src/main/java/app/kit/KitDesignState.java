/*
 * Holds one snapshot of the kit designer in final fields: the selected tab, dark mode, collar
 * choice and colours for player and goalkeeper, two pattern layer lists, the style list and a
 * saved-dialog flag. Changes go through copy, which builds a new instance and, guided by a bit
 * mask, takes each field either from a source state or from a new argument. equals, hashCode and
 * toString all cover the same fourteen fields in the same order, so states with equal fields
 * compare equal and hash alike.
 */
package app.kit;

import java.util.ArrayList;
import java.util.List;

import app.pattern.KitPatternItem;

public final class KitDesignState {
    public final KitDesignTab selectedTab;
    public final boolean isDarkMode;
    public final String playerCollar;
    public final String goalkeeperCollar;
    public final String playerSleeveColor;
    public final String playerCollarColor;
    public final String goalkeeperSleeveColor;
    public final String goalkeeperCollarColor;
    public final String playerKitBaseColor;
    public final String goalkeeperKitBaseColor;
    /**
     * The constructor keeps the caller's list reference as given, so later changes to that list
     * show through this state.
     */
    public final List<KitPatternItem> playerPatternLayers;
    public final List<KitPatternItem> goalkeeperPatternLayers;
    /**
     * Raw List with no element type. copy takes no new value for it and can only carry it over
     * from the source.
     */
    public final List availableStyles;
    public final boolean showKitSavedDialog;

    /**
     * Every reference argument is checked for null before any field is set, so a null argument
     * throws and no instance is built. The two booleans need no check.
     */
    public KitDesignState(KitDesignTab selectedTab, boolean isDarkMode, String playerCollar, String goalkeeperCollar, String playerSleeveColor,
            String playerCollarColor, String goalkeeperSleeveColor, String goalkeeperCollarColor,
            String playerKitBaseColor, String goalkeeperKitBaseColor, List playerPatternLayers,
            List goalkeeperPatternLayers, List availableStyles, boolean showKitSavedDialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerCollar, "playerCollar");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalkeeperCollar, "goalkeeperCollar");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerSleeveColor, "playerSleeveColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerCollarColor, "playerCollarColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalkeeperSleeveColor, "goalkeeperSleeveColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalkeeperCollarColor, "goalkeeperCollarColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerKitBaseColor, "playerKitBaseColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalkeeperKitBaseColor, "goalkeeperKitBaseColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerPatternLayers, "playerPatternLayers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalkeeperPatternLayers, "goalkeeperPatternLayers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableStyles, "availableStyles");
        this.selectedTab = selectedTab;
        this.isDarkMode = isDarkMode;
        this.playerCollar = playerCollar;
        this.goalkeeperCollar = goalkeeperCollar;
        this.playerSleeveColor = playerSleeveColor;
        this.playerCollarColor = playerCollarColor;
        this.goalkeeperSleeveColor = goalkeeperSleeveColor;
        this.goalkeeperCollarColor = goalkeeperCollarColor;
        this.playerKitBaseColor = playerKitBaseColor;
        this.goalkeeperKitBaseColor = goalkeeperKitBaseColor;
        this.playerPatternLayers = playerPatternLayers;
        this.goalkeeperPatternLayers = goalkeeperPatternLayers;
        this.availableStyles = availableStyles;
        this.showKitSavedDialog = showKitSavedDialog;
    }

    // Each set bit in mask keeps the corresponding value from source instead of the new one.
    public static KitDesignState copy(KitDesignState source, KitDesignTab newSelectedTab, boolean newIsDarkMode, String newPlayerCollar,
            String newGoalkeeperCollar, String newPlayerSleeveColor, String newPlayerCollarColor,
            String newGoalkeeperSleeveColor, String newGoalkeeperCollarColor, String newPlayerKitBaseColor,
            String newGoalkeeperKitBaseColor, ArrayList newPlayerPatternLayers, ArrayList newGoalkeeperPatternLayers,
            boolean newShowKitSavedDialog, int mask) {
        // Mask bits follow field order: 1 selectedTab, 2 isDarkMode, 4 playerCollar, 8
        // goalkeeperCollar, 0x10 to 0x80 the four sleeve and collar colours, 0x100 and 0x200 the
        // base colours, 0x400 and 0x800 the pattern lists, 0x1000 availableStyles, 0x2000
        // showKitSavedDialog. For example, mask 0x3FFB (all fourteen bits except 4) keeps every
        // field except playerCollar, which comes from newPlayerCollar.
        KitDesignTab selectedTab;
        if ((mask & 1) != 0) {
            selectedTab = source.selectedTab;
        } else {
            selectedTab = newSelectedTab;
        }
        boolean isDarkMode = (mask & 2) != 0 ? source.isDarkMode : newIsDarkMode;
        String playerCollar;
        if ((mask & 4) != 0) {
            playerCollar = source.playerCollar;
        } else {
            playerCollar = newPlayerCollar;
        }
        String goalkeeperCollar;
        if ((mask & 8) != 0) {
            goalkeeperCollar = source.goalkeeperCollar;
        } else {
            goalkeeperCollar = newGoalkeeperCollar;
        }
        String playerSleeveColor;
        if ((mask & 0x10) != 0) {
            playerSleeveColor = source.playerSleeveColor;
        } else {
            playerSleeveColor = newPlayerSleeveColor;
        }
        String playerCollarColor;
        if ((mask & 0x20) != 0) {
            playerCollarColor = source.playerCollarColor;
        } else {
            playerCollarColor = newPlayerCollarColor;
        }
        String goalkeeperSleeveColor;
        if ((mask & 0x40) != 0) {
            goalkeeperSleeveColor = source.goalkeeperSleeveColor;
        } else {
            goalkeeperSleeveColor = newGoalkeeperSleeveColor;
        }
        String goalkeeperCollarColor;
        if ((mask & 0x80) != 0) {
            goalkeeperCollarColor = source.goalkeeperCollarColor;
        } else {
            goalkeeperCollarColor = newGoalkeeperCollarColor;
        }
        String playerKitBaseColor;
        if ((mask & 0x100) != 0) {
            playerKitBaseColor = source.playerKitBaseColor;
        } else {
            playerKitBaseColor = newPlayerKitBaseColor;
        }
        String goalkeeperKitBaseColor;
        if ((mask & 0x200) != 0) {
            goalkeeperKitBaseColor = source.goalkeeperKitBaseColor;
        } else {
            goalkeeperKitBaseColor = newGoalkeeperKitBaseColor;
        }
        List playerPatternLayers;
        if ((mask & 0x400) != 0) {
            playerPatternLayers = source.playerPatternLayers;
        } else {
            playerPatternLayers = newPlayerPatternLayers;
        }
        List goalkeeperPatternLayers;
        if ((mask & 0x800) != 0) {
            goalkeeperPatternLayers = source.goalkeeperPatternLayers;
        } else {
            goalkeeperPatternLayers = newGoalkeeperPatternLayers;
        }
        List availableStyles;
        if ((mask & 0x1000) != 0) {
            availableStyles = source.availableStyles;
        } else {
            // copy has no argument for a new availableStyles. With bit 0x1000 clear, this stays
            // null and the availableStyles check below throws, so callers need that bit set.
            availableStyles = null;
        }
        boolean showKitSavedDialog = (mask & 0x2000) != 0 ? source.showKitSavedDialog : newShowKitSavedDialog;
        // Dereferences source, so a null source throws here even when no mask bit was set and no
        // field of source was read.
        source.getClass();
        // These checks run on the chosen values. A null new argument is therefore allowed only
        // where its mask bit is set, so that the source value is used instead.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerCollar, "playerCollar");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalkeeperCollar, "goalkeeperCollar");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerSleeveColor, "playerSleeveColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerCollarColor, "playerCollarColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalkeeperSleeveColor, "goalkeeperSleeveColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalkeeperCollarColor, "goalkeeperCollarColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerKitBaseColor, "playerKitBaseColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalkeeperKitBaseColor, "goalkeeperKitBaseColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerPatternLayers, "playerPatternLayers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalkeeperPatternLayers, "goalkeeperPatternLayers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableStyles, "availableStyles");
        // The new instance shares list references with the source or the arguments; nothing here
        // copies them.
        return new KitDesignState(selectedTab, isDarkMode, playerCollar, goalkeeperCollar, playerSleeveColor, playerCollarColor, goalkeeperSleeveColor, goalkeeperCollarColor, playerKitBaseColor, goalkeeperKitBaseColor, playerPatternLayers, goalkeeperPatternLayers, availableStyles, showKitSavedDialog);
    }

    @Override
    public final boolean equals(Object o1) {
        // The same reference is equal without comparing any fields.
        if (this == o1) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o1 instanceof KitDesignState)) {
            return false;
        }
        KitDesignState other = (KitDesignState) o1;
        KitDesignTab selectedTab = other.selectedTab;
        // selectedTab is compared by reference with != rather than with equals.
        if (this.selectedTab != selectedTab) {
            return false;
        }
        if (isDarkMode != other.isDarkMode) {
            return false;
        }
        // areEqual is null-safe and otherwise calls equals, so strings compare by content.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(playerCollar, other.playerCollar)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(goalkeeperCollar, other.goalkeeperCollar)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(playerSleeveColor, other.playerSleeveColor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(playerCollarColor, other.playerCollarColor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(goalkeeperSleeveColor, other.goalkeeperSleeveColor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(goalkeeperCollarColor, other.goalkeeperCollarColor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(playerKitBaseColor, other.playerKitBaseColor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(goalkeeperKitBaseColor, other.goalkeeperKitBaseColor)) {
            return false;
        }
        // Lists compare through their own equals; for standard lists, that means the same size and
        // equal elements in order.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(playerPatternLayers, other.playerPatternLayers)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(goalkeeperPatternLayers, other.goalkeeperPatternLayers)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(availableStyles, other.availableStyles)) {
            return false;
        }
        return showKitSavedDialog == other.showKitSavedDialog;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, using the usual multiply-by-31 step; int
        // overflow simply wraps. Every field is non-null by the constructor checks, so no null
        // branch is needed. In the last two steps, an accumulated value h becomes (h +
        // availableStyles.hashCode()) * 31, and then 1231 is added for a true showKitSavedDialog
        // or 1237 for false.
        int hash = selectedTab.hashCode() * 31;
        int withDarkMode = (hash + Boolean.hashCode(this.isDarkMode)) * 31;
        int withPlayerCollar = (withDarkMode + this.playerCollar.hashCode()) * 31;
        int withGoalkeeperCollar = (withPlayerCollar + goalkeeperCollar.hashCode()) * 31;
        int withPlayerSleeveColor = (withGoalkeeperCollar + playerSleeveColor.hashCode()) * 31;
        int withPlayerCollarColor = (withPlayerSleeveColor + playerCollarColor.hashCode()) * 31;
        int withGoalkeeperSleeveColor = (withPlayerCollarColor + goalkeeperSleeveColor.hashCode()) * 31;
        int withGoalkeeperCollarColor = (withGoalkeeperSleeveColor + goalkeeperCollarColor.hashCode()) * 31;
        int withPlayerKitBaseColor = (withGoalkeeperCollarColor + this.playerKitBaseColor.hashCode()) * 31;
        int withGoalkeeperKitBaseColor = (withPlayerKitBaseColor + goalkeeperKitBaseColor.hashCode()) * 31;
        int withPlayerPatternLayers = (withGoalkeeperKitBaseColor + playerPatternLayers.hashCode()) * 31;
        int withGoalkeeperPatternLayers = (withPlayerPatternLayers + goalkeeperPatternLayers.hashCode()) * 31;
        int withAvailableStyles = (withGoalkeeperPatternLayers + availableStyles.hashCode()) * 31;
        // The last field is added without a further multiply.
        return Boolean.hashCode(showKitSavedDialog) + withAvailableStyles;
    }

    @Override
    public final String toString() {
        // Output has the form KitDesignState(selectedTab=..., isDarkMode=true, ...), with fields
        // in declaration order; lists print through their own toString.
        return new StringBuilder("KitDesignState(selectedTab=").append(selectedTab).append(", isDarkMode=").append(isDarkMode)
                .append(", playerCollar=").append(playerCollar).append(", goalkeeperCollar=").append(goalkeeperCollar)
                .append(", playerSleeveColor=").append(playerSleeveColor).append(", playerCollarColor=").append(playerCollarColor)
                .append(", goalkeeperSleeveColor=").append(goalkeeperSleeveColor).append(", goalkeeperCollarColor=").append(goalkeeperCollarColor)
                .append(", playerKitBaseColor=").append(playerKitBaseColor).append(", goalkeeperKitBaseColor=").append(goalkeeperKitBaseColor)
                .append(", playerPatternLayers=").append(playerPatternLayers).append(", goalkeeperPatternLayers=").append(goalkeeperPatternLayers)
                .append(", availableStyles=").append(availableStyles).append(", showKitSavedDialog=").append(showKitSavedDialog).append(')').toString();
    }
}
