/*
 * Removes a fixed set of kit rows, both World Cup 2022 and club kits. It first looks up each id
 * through the DAO, then deletes by the id of the found kit, and finally sets a flag saying old
 * kits were deleted.
 */
package app.seed

import app.ralraren.DeleteOldKitsKeys
import app.ralraren.markOldKitsDeleted
import app.database.KitDao2 as KitDao

/**
 * The ids looked up on each refresh. A duplicate entry here would be fetched and deleted twice.
 */
private val kitIds = listOf(
    "wc22_argentina","wc22_australia","wc22_belgium","wc22_brazil","wc22_cameroon",
    "wc22_canada","wc22_costa_rica","wc22_croatia","wc22_denmark","wc22_ecuador",
    "wc22_england","wc22_france","wc22_germany","wc22_ghana","wc22_iran","wc22_japan",
    "wc22_mexico","wc22_morocco","wc22_netherlands","wc22_poland","wc22_portugal",
    "wc22_qatar","wc22_saudi_arabia","wc22_senegal","wc22_serbia","wc22_south_korea",
    "wc22_spain","wc22_switzerland","wc22_tunisia","wc22_uruguay","wc22_usa","wc22_wales",
    "ac_milan_23","al_hilal_23","al_ittihad_23","ajax_23","al_nassr_23","arsenal_23",
    "atletico_madrid_23","barcelona_23","bayern_munich_23","benfica_23","besiktas_23",
    "boca_juniors_23","borussia_dortmund_23","celtic_23","celtic_away_23","chelsea_23",
    "fenerbache_23","flamengo_23","fluminense_23","galatasaray_23","inter_miami_23",
    "inter_milan_23","juventus_23","liverpool_23","man_city_23","man_united_23",
    "napoli_23","palmeiras_23","porto_23","psg_23","rangers_23","real_madrid_23",
    "river_plate_23","sporting_lisbon_23"
)

class KitCache(
    private val kitDao: KitDao,
    private val syncer: DeleteOldKitsKeys
) {
    suspend fun refreshKits() {
        // All lookups finish, one per id in list order, before any delete starts.
        val kits = kitIds.map { kitDao.getKit(it) }
        // A kit that was not found is still deleted, under an empty id
        kits.forEach { kitDao.delete(it?.id ?: "") }
        // The flag is set only after every delete returns. If a delete throws, the flag stays
        // unset.
        syncer.markOldKitsDeleted(true)
    }
}
