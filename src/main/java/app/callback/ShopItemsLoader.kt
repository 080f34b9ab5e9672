package app.callback

import app.card.processBatch
import app.playersearch.SwitchLambda
import com.teldenia.football.viewmodel.ShopViewModel
import kits.EuroKits

class ShopItemsLoader ( private val model: ShopViewModel   ){



    suspend fun load(){

            // Results are appended with addAll to both kitsList and shopItems, so repeated loads
            // add entries again.
            processBatch(
                EuroKits.kits  ,
                model.kitDao.getKits2() ,
                SwitchLambda.KIT_MAPPER ,
                { model.kitsList.addAll(it) } ,
                { model.shopItems.addAll(it) }
            )


    }
}
