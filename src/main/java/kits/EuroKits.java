/*
 * Builds the Euro 2024 kit catalog in a static initializer. Twenty drawable ids and twenty keys
 * are zipped by position into ShopItems of type Euro24Kit and, in a separate pass, into Kit
 * references. Both outputs keep the input order, so the four public lists line up index for index.
 */
package kits;

import com.teldenia.football.R;
import kotlin.collections.CollectionsKt;
import football.model.Kit;
import football.model.ShopItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class EuroKits {
    /**
     * Twenty drawable ids, each named by the key at the same index in euroKeys.
     */
    public static final List<Integer> euroImageIds;
    public static final List<String> euroKeys;
    /**
     * Kit references built from the same pairs, so euroKitRefs.get(i) and euroKits.get(i) share a
     * key.
     */
    public static final ArrayList<Kit> euroKitRefs;
    /**
     * One ShopItem of type Euro24Kit per key and drawable pair, in list order.
     */
    public static final ArrayList<ShopItem> euroKits;

    static {
        List<Integer> listOf = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.austria_euro_24), Integer.valueOf(R.drawable.belgium_euro_24), Integer.valueOf(R.drawable.croatia_euro_24), Integer.valueOf(R.drawable.czech_republic_euro_24), Integer.valueOf(R.drawable.denmark_euro_24), Integer.valueOf(R.drawable.england_euro_24), Integer.valueOf(R.drawable.france_euro_24), Integer.valueOf(R.drawable.germany_euro_24), Integer.valueOf(R.drawable.hungary_euro_24), Integer.valueOf(R.drawable.italy_euro_24), Integer.valueOf(R.drawable.netherlands_euro_24), Integer.valueOf(R.drawable.poland_euro_24), Integer.valueOf(R.drawable.portugal_euro_24), Integer.valueOf(R.drawable.scotland_euro_24), Integer.valueOf(R.drawable.serbia_euro_24), Integer.valueOf(R.drawable.slovakia_euro_24), Integer.valueOf(R.drawable.slovenia_euro_24), Integer.valueOf(R.drawable.spain_euro_24), Integer.valueOf(R.drawable.switzerland_euro_24), Integer.valueOf(R.drawable.turkey_euro_24)});
        euroImageIds = listOf;
        List<String> listOf2 = CollectionsKt.listOf(new String[]{"austria_euro_24", "belgium_euro_24", "croatia_euro_24", "czech_republic_euro_24", "denmark_euro_24", "england_euro_24", "france_euro_24", "germany_euro_24", "hungary_euro_24", "italy_euro_24", "netherlands_euro_24", "poland_euro_24", "portugal_euro_24", "scotland_euro_24", "serbia_euro_24", "slovakia_euro_24", "slovenia_euro_24", "spain_euro_24", "switzerland_euro_24", "turkey_euro_24"});
        euroKeys = listOf2;
        Iterable iterable = listOf;
        Iterable iterable2 = listOf2;
        Iterator it = iterable.iterator();
        Iterator it2 = iterable2.iterator();
        // pairs each drawable with its key to build the shop items
        ArrayList arrayList = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(iterable, 10), CollectionsKt.collectionSizeOrDefault(iterable2, 10)));
        // If the lists drifted to, say, 20 ids and 19 keys, this loop would build 19 items and
        // skip the last drawable without error.
        while (it.hasNext() && it2.hasNext()) {
            Object next = it.next();
            String str = (String) it2.next();
            // The single-element image list wraps the unboxed drawable id.
            arrayList.add(new ShopItem(str, KitNames.prettifyId(str), CollectionsKt.listOf(Integer.valueOf(((Number) next).intValue())), KitType.Euro24Kit, null, null, 48));
        }
        euroKits = arrayList;
        List list = listOf;
        List list2 = listOf2;
        Iterator it3 = list.iterator();
        Iterator it4 = list2.iterator();
        // Fresh iterators are needed because the loop above used up the first pair.
        ArrayList arrayList2 = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(list, 10), CollectionsKt.collectionSizeOrDefault(list2, 10)));
        while (it3.hasNext() && it4.hasNext()) {
            arrayList2.add(new Kit((String) it4.next(), ((Number) it3.next()).intValue()));
        }
        euroKitRefs = arrayList2;
    }
}
