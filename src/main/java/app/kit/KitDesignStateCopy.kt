package app.kit

import app.pattern.KitPatternItem

// Named-argument copy of the Java KitDesignState, as the kit designer's lambdas call it.
fun KitDesignState.copy(
    selectedTab: KitDesignTab = this.selectedTab,
    isDarkMode: Boolean = this.isDarkMode,
    playerCollar: String = this.playerCollar,
    goalkeeperCollar: String = this.goalkeeperCollar,
    playerSleeveColor: String = this.playerSleeveColor,
    playerCollarColor: String = this.playerCollarColor,
    goalkeeperSleeveColor: String = this.goalkeeperSleeveColor,
    goalkeeperCollarColor: String = this.goalkeeperCollarColor,
    playerKitBaseColor: String = this.playerKitBaseColor,
    goalkeeperKitBaseColor: String = this.goalkeeperKitBaseColor,
    playerPatternLayers: List<KitPatternItem> = this.playerPatternLayers,
    goalkeeperPatternLayers: List<KitPatternItem> = this.goalkeeperPatternLayers,
    availableStyles: List<*> = this.availableStyles,
    showKitSavedDialog: Boolean = this.showKitSavedDialog,
): KitDesignState = KitDesignState(
    selectedTab, isDarkMode, playerCollar, goalkeeperCollar, playerSleeveColor, playerCollarColor,
    goalkeeperSleeveColor, goalkeeperCollarColor, playerKitBaseColor, goalkeeperKitBaseColor,
    playerPatternLayers, goalkeeperPatternLayers, availableStyles, showKitSavedDialog
)
