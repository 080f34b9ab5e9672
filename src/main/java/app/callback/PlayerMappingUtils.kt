package app.callback

import football.model.LegendPlayer
import football.model.ShopItem
import kits.KitType

/** Maps legend_player_table rows to shop items: product id and name are the legend's name. */
object PlayerMappingUtils {
    fun mapList(legends: List<LegendPlayer>): List<ShopItem> = legends.map { legend ->
        ShopItem(legend.name, legend.name, emptyList<Int>(), KitType.None, legend, legend.imageUrl, 0)
    }
}
