/*
 * Loads shop formations by passing FormationKits.formationKits, the DAO's stored formations and an
 * id key to processBatch. Its callbacks fill formationList, call ShopStateUpdater with 0, and add
 * to shopItems.
 */
package app.callback

import app.card.processBatch
import football.model.Formation
import com.teldenia.football.viewmodel.ShopViewModel
import kits.FormationKits

class ShopFormationsLoader ( private val model: ShopViewModel   ){



    suspend fun load(){

        processBatch(
            FormationKits.formationKits ,
            model.formationDao.getAllFormation2() ,
            { formation: Formation -> formation.id } ,
            { model.formationList.addAll(it); ShopStateUpdater(model, 0)(it) } ,
            { model.shopItems.addAll(it) }
        )


    }
}
