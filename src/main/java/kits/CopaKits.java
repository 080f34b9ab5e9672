/*
 * Builds the Copa 2024 kit catalog in a static initializer. Fourteen drawable ids and fourteen
 * keys, kept in matching order, are zipped into ShopItem entries of type Copa24Kit and then, in a
 * second pass, into Kit references, so one index points at the same kit in all four lists.
 */
package kits;

import com.teldenia.football.R;
import kotlin.collections.CollectionsKt;
import football.model.Kit;
import football.model.ShopItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CopaKits {
    /**
     * Aligned by index with copaKeys, because the zips below pair entries purely by position.
     */
    public static final List<Integer> copaImageIds;
    public static final List<String> copaKeys;
    public static final ArrayList<Kit> copaKitRefs;
    public static final ArrayList<ShopItem> copaKits;

    static {
        List<Integer> listOf = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.argentina_copa_24), Integer.valueOf(R.drawable.bolivia_copa_24), Integer.valueOf(R.drawable.brazil_copa_24), Integer.valueOf(R.drawable.canada_copa_24), Integer.valueOf(R.drawable.chile_copa_24), Integer.valueOf(R.drawable.colombia_copa_24), Integer.valueOf(R.drawable.ecuador_copa_24), Integer.valueOf(R.drawable.mexico_copa_24), Integer.valueOf(R.drawable.panama_copa_24), Integer.valueOf(R.drawable.paraguay_copa_24), Integer.valueOf(R.drawable.peru_copa_24), Integer.valueOf(R.drawable.uruguay_copa_24), Integer.valueOf(R.drawable.usa_copa_24), Integer.valueOf(R.drawable.venezuela_copa_24)});
        copaImageIds = listOf;
        List<String> listOf2 = CollectionsKt.listOf(new String[]{"argentina_copa_24", "bolivia_copa_24", "brazil_copa_24", "canada_copa_24", "chile_copa_24", "colombia_copa_24", "ecuador_copa_24", "mexico_copa_24", "panama_copa_24", "paraguay_copa_24", "peru_copa_24", "uruguay_copa_24", "usa_copa_24", "venezuela_copa_24"});
        copaKeys = listOf2;
        Iterable iterable = listOf;
        Iterable iterable2 = listOf2;
        Iterator it = iterable.iterator();
        Iterator it2 = iterable2.iterator();
        // pairs each drawable with its key to build the shop items
        ArrayList arrayList = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(iterable, 10), CollectionsKt.collectionSizeOrDefault(iterable2, 10)));
        // Ends when either iterator runs out, so a missing key or drawable shortens the result
        // instead of throwing.
        while (it.hasNext() && it2.hasNext()) {
            Object next = it.next();
            String str = (String) it2.next();
            // The display name is derived from the key by KitNames.prettifyId, while the key
            // itself stays the item's id.
            arrayList.add(new ShopItem(str, KitNames.prettifyId(str), CollectionsKt.listOf(Integer.valueOf(((Number) next).intValue())), KitType.Copa24Kit, null, null, 48));
        }
        copaKits = arrayList;
        List list = listOf;
        List list2 = listOf2;
        Iterator it3 = list.iterator();
        Iterator it4 = list2.iterator();
        // Sized to min(14, 14) = 14, so the list does not grow while it is filled.
        ArrayList arrayList2 = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(list, 10), CollectionsKt.collectionSizeOrDefault(list2, 10)));
        while (it3.hasNext() && it4.hasNext()) {
            // The key comes first and the unboxed drawable id second, in the Kit constructor's
            // order.
            arrayList2.add(new Kit((String) it4.next(), ((Number) it3.next()).intValue()));
        }
        copaKitRefs = arrayList2;
    }
}
