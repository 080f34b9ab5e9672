/*
 * Builds the retro kit catalog in a static initializer. Eighteen drawable ids and eighteen keys
 * are zipped by position into ShopItems of type RetroKit and then, in a separate pass, into Kit
 * references. All four public lists share one ordering, so index i refers to the same kit in each
 * of them.
 */
package kits;

import com.teldenia.football.R;
import kotlin.collections.CollectionsKt;
import football.model.Kit;
import football.model.ShopItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class RetroKits {
    /**
     * Callers can look up a drawable by the index of its key in retroKeys.
     */
    public static final List<Integer> retroImageIds;
    public static final List<String> retroKeys;
    public static final ArrayList<Kit> retroKitRefs;
    /**
     * Shop entries whose id is the key and whose display name comes from KitNames.prettifyId.
     */
    public static final ArrayList<ShopItem> retroKits;

    static {
        // Each entry pairs with the key at the same index, so any reordering of either list
        // must keep them aligned.
        List<Integer> listOf = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.barcelona_retro), Integer.valueOf(R.drawable.real_madrid_retro), Integer.valueOf(R.drawable.man_united_retro), Integer.valueOf(R.drawable.psg_retro), Integer.valueOf(R.drawable.liverpool_retro), Integer.valueOf(R.drawable.inter_milan_retro), Integer.valueOf(R.drawable.ac_milan_retro), Integer.valueOf(R.drawable.chelsea_retro), Integer.valueOf(R.drawable.juventus_retro), Integer.valueOf(R.drawable.bayern_munich_retro), Integer.valueOf(R.drawable.arsenal_retro), Integer.valueOf(R.drawable.roma_retro), Integer.valueOf(R.drawable.river_plate_retro), Integer.valueOf(R.drawable.borussia_dortmund_retro), Integer.valueOf(R.drawable.napoli_retro), Integer.valueOf(R.drawable.boca_juniors_retro), Integer.valueOf(R.drawable.ajax_retro), Integer.valueOf(R.drawable.atletico_madrid_retro)});
        retroImageIds = listOf;
        List<String> listOf2 = CollectionsKt.listOf(new String[]{"barcelona_retro", "real_madrid_retro", "man_united_retro", "psg_retro", "liverpool_retro", "inter_milan_retro", "ac_milan_retro", "chelsea_retro", "juventus_retro", "bayern_munich_retro", "arsenal_retro", "roma_retro", "river_plate_retro", "borussia_dortmund_retro", "napoli_retro", "boca_juniors_retro", "ajax_retro", "atletico_madrid_retro"});
        retroKeys = listOf2;
        Iterable iterable = listOf;
        Iterable iterable2 = listOf2;
        Iterator it = iterable.iterator();
        Iterator it2 = iterable2.iterator();
        // pairs each drawable with its key to build the shop items
        ArrayList arrayList = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(iterable, 10), CollectionsKt.collectionSizeOrDefault(iterable2, 10)));
        // Pairing stops at the shorter list, and with both at 18 entries every drawable gets a
        // shop item.
        while (it.hasNext() && it2.hasNext()) {
            Object next = it.next();
            String str = (String) it2.next();
            // The trailing arguments match the other catalogs, and only the KitType differs.
            arrayList.add(new ShopItem(str, KitNames.prettifyId(str), CollectionsKt.listOf(Integer.valueOf(((Number) next).intValue())), KitType.RetroKit, null, null, 48));
        }
        retroKits = arrayList;
        List list = listOf;
        List list2 = listOf2;
        Iterator it3 = list.iterator();
        Iterator it4 = list2.iterator();
        // The initial capacity is min(18, 18) = 18, since both inputs are collections and report
        // their real size.
        ArrayList arrayList2 = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(list, 10), CollectionsKt.collectionSizeOrDefault(list2, 10)));
        while (it3.hasNext() && it4.hasNext()) {
            // Kit takes the key first and the unboxed drawable id second.
            arrayList2.add(new Kit((String) it4.next(), ((Number) it3.next()).intValue()));
        }
        retroKitRefs = arrayList2;
    }
}
