/*
 * Renders one shop tab header as a clickable badge. invoke looks up the tab at the given index,
 * maps its kind to a display label and draws a TitleBadge, which is highlighted when that tab
 * equals state.selectedTab. A click passes the tab to onClick.selectTab, so the highlight follows
 * whatever the actions write into the shared state.
 */
package app.shop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.teldenia.football.R
import app.football.ui.TitleBadge
import app.theme.ShopColors

class KitTabContent(
    private val tabs: List<ShopTab>,
    private val padding: Dp,
    private val state: ShopScreenState,
    private val onClick: ShopActions
) {
    @Composable
    operator fun invoke(tab: Int) {
        // The index must lie within tabs, otherwise this throws IndexOutOfBoundsException.
        val currentTab = tabs[tab]
        val label = when (currentTab) {
            ShopTabKind.KITS -> "Copa 24"
            ShopTabKind.COPA -> stringResource(R.string.euro_24_kits)
            ShopTabKind.SHOP -> stringResource(R.string.twenty_four_twenty_five_kits)
            ShopTabKind.FORMATIONS -> stringResource(R.string.retro_kits)
            ShopTabKind.LEGENDS -> stringResource(R.string.legends)
            ShopTabKind.RETRO -> stringResource(R.string.patterns)
            ShopTabKind.PITCHES -> stringResource(R.string.pitches)
            else -> stringResource(R.string.formations)
        }
                TitleBadge(
                    modifier = Modifier.padding(padding).clickable { onClick.selectTab(currentTab) },
                    title = label,
                    hasValues = state.selectedTab == currentTab,
                    chipColor = ShopColors.tabBackground
                )
    }
}
