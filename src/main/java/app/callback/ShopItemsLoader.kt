/*
 * Loads shop kits by passing EuroKits.euroKits, the DAO's kits and an id key to processBatch. Its
 * callbacks fill kitsList, call ShopStateUpdater with 1, and add to shopItems.
 */
package app.callback

import app.card.processBatch
import football.model.Kit
import com.teldenia.football.viewmodel.ShopViewModel
import kits.EuroKits

class ShopItemsLoader ( private val model: ShopViewModel   ){



    suspend fun load(){

            processBatch(
                EuroKits.euroKits  ,
                model.kitDao.getKits() ,
                { kit: Kit -> kit.id } ,
                { model.kitsList.addAll(it); ShopStateUpdater(model, 1)(it) } ,
                { model.shopItems.addAll(it) }
            )


    }
}
