/*
 * Builds the 2024 club kit catalog once, when the class is first loaded. A list of drawable ids
 * and a list of string keys in matching order are zipped into ShopItem entries of type
 * TwentyFourKit, and separately into plain Kit references. Both derived lists keep the input
 * order, so one index names the same kit across all four public lists. The class is abstract with
 * only static members and cannot be instantiated directly, so it is used only through its fields.
 */
package kits;

import com.teldenia.football.R;
import kotlin.collections.CollectionsKt;
import football.model.Kit;
import football.model.ShopItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Club24Kits {
    /**
     * Drawable resource ids, 34 entries, aligned by index with club24Keys.
     */
    public static final List<Integer> club24ImageIds;
    public static final List<String> club24Keys;
    /**
     * Key and drawable pairs in the same order as club24Kits.
     */
    public static final ArrayList<Kit> club24KitRefs;
    /**
     * Shop entries whose id is the key and whose display name comes from KitNames.prettifyId.
     */
    public static final ArrayList<ShopItem> club24Kits;

    static {
        List<Integer> listOf = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.ac_milan_24), Integer.valueOf(R.drawable.al_hilal_24), Integer.valueOf(R.drawable.al_ittihad_24), Integer.valueOf(R.drawable.ajax_24), Integer.valueOf(R.drawable.al_nassr_24), Integer.valueOf(R.drawable.arsenal_24), Integer.valueOf(R.drawable.atletico_madrid_24), Integer.valueOf(R.drawable.barcelona_24), Integer.valueOf(R.drawable.bayern_munich_24), Integer.valueOf(R.drawable.benfica_24), Integer.valueOf(R.drawable.besiktas_24), Integer.valueOf(R.drawable.boca_juniors_24), Integer.valueOf(R.drawable.borussia_dortmund_24), Integer.valueOf(R.drawable.celtic_24), Integer.valueOf(R.drawable.celtic_away_24), Integer.valueOf(R.drawable.chelsea_24), Integer.valueOf(R.drawable.fenerbache_24), Integer.valueOf(R.drawable.flamengo_24), Integer.valueOf(R.drawable.fluminense_24), Integer.valueOf(R.drawable.galatasaray_24), Integer.valueOf(R.drawable.inter_miami_24), Integer.valueOf(R.drawable.inter_milan_24), Integer.valueOf(R.drawable.juventus_24), Integer.valueOf(R.drawable.liverpool_24), Integer.valueOf(R.drawable.man_city_24), Integer.valueOf(R.drawable.man_united_24), Integer.valueOf(R.drawable.napoli_24), Integer.valueOf(R.drawable.palmeiras_24), Integer.valueOf(R.drawable.porto_24), Integer.valueOf(R.drawable.psg_24), Integer.valueOf(R.drawable.rangers_24), Integer.valueOf(R.drawable.real_madrid_24), Integer.valueOf(R.drawable.river_plate_24), Integer.valueOf(R.drawable.sporting_lisbon_24)});
        club24ImageIds = listOf;
        List<String> listOf2 = CollectionsKt.listOf(new String[]{"ac_milan_24", "al_hilal_24", "al_ittihad_24", "ajax_24", "al_nassr_24", "arsenal_24", "atletico_madrid_24", "barcelona_24", "bayern_munich_24", "benfica_24", "besiktas_24", "boca_juniors_24", "borussia_dortmund_24", "celtic_24", "celtic_away_24", "chelsea_24", "fenerbache_24", "flamengo_24", "fluminense_24", "galatasaray_24", "inter_miami_24", "inter_milan_24", "juventus_24", "liverpool_24", "man_city_24", "man_united_24", "napoli_24", "palmeiras_24", "porto_24", "psg_24", "rangers_24", "real_madrid_24", "river_plate_24", "sporting_lisbon_24"});
        club24Keys = listOf2;
        Iterable iterable = listOf;
        Iterable iterable2 = listOf2;
        Iterator it = iterable.iterator();
        Iterator it2 = iterable2.iterator();
        // pairs each drawable with its key to build the shop items
        ArrayList arrayList = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(iterable, 10), CollectionsKt.collectionSizeOrDefault(iterable2, 10)));
        // The loop stops at the shorter list, so if the two lists ever differ in length the extra
        // entries are dropped without any error.
        while (it.hasNext() && it2.hasNext()) {
            Object next = it.next();
            String str = (String) it2.next();
            // Each item gets a one-element image list holding its own drawable, and the trailing
            // null, null, 48 arguments are the same for every item here.
            arrayList.add(new ShopItem(str, KitNames.prettifyId(str), CollectionsKt.listOf(Integer.valueOf(((Number) next).intValue())), KitType.TwentyFourKit, null, null, 48));
        }
        club24Kits = arrayList;
        // This second pass walks the same lists with fresh iterators because the first two are
        // exhausted, and it yields Kit references instead of shop entries.
        List list = listOf;
        List list2 = listOf2;
        Iterator it3 = list.iterator();
        Iterator it4 = list2.iterator();
        // The capacity is the smaller size, 34 here, because collectionSizeOrDefault returns a
        // collection's own size and falls back to 10 only for non-collections.
        ArrayList arrayList2 = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(list, 10), CollectionsKt.collectionSizeOrDefault(list2, 10)));
        while (it3.hasNext() && it4.hasNext()) {
            arrayList2.add(new Kit((String) it4.next(), ((Number) it3.next()).intValue()));
        }
        club24KitRefs = arrayList2;
    }
}
