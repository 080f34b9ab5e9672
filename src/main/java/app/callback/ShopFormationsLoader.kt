package app.callback

import app.card.processBatch
import app.playersearch.SwitchLambda
import com.teldenia.football.viewmodel.ShopViewModel
import kits.FormationKits

class ShopFormationsLoader ( private val model: ShopViewModel   ){



    suspend fun load(){

        // Formations are appended to the same shopItems list that the kits loader fills, so both
        // loaders add to one list.
        processBatch(
            FormationKits.formations ,
            model.formationDao.getAllFormation2() ,
            SwitchLambda.FORMATION_MAPPER ,
            { model.formationList.addAll(it) } ,
            { model.shopItems.addAll(it) }
        )


    }
}
