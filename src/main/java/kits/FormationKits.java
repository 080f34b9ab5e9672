/*
 * Builds the formation shop catalog statically by zipping six drawable ids with six digit-string
 * keys into ShopItems of type Formation. Only the shop items are exposed, with no key list or Kit
 * references.
 */
package kits;

import com.teldenia.football.R;
import kotlin.collections.CollectionsKt;
import football.model.ShopItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class FormationKits {
    public static final ArrayList<ShopItem> formationKits;

    static {
        List listOf = CollectionsKt.listOf(new Integer[]{Integer.valueOf((int) R.drawable.formation_3241), Integer.valueOf((int) R.drawable.formation_3412), Integer.valueOf((int) R.drawable.formation_3421), Integer.valueOf((int) R.drawable.formation_4123), Integer.valueOf((int) R.drawable.formation_4132), Integer.valueOf((int) R.drawable.formation_4321)});
        List listOf2 = CollectionsKt.listOf(new String[]{"3241", "3412", "3421", "4123", "4132", "4321"});
        Iterable iterable = listOf;
        Iterable iterable2 = listOf2;
        Iterator it = iterable.iterator();
        Iterator it2 = iterable2.iterator();
        // pairs each drawable with its key to build the shop items
        ArrayList arrayList = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(iterable, 10), CollectionsKt.collectionSizeOrDefault(iterable2, 10)));
        // Stops at the shorter of the two six-entry lists.
        while (it.hasNext() && it2.hasNext()) {
            Object next = it.next();
            String str = (String) it2.next();
            // The key doubles as the display name, so the first item uses "3241" as both its id
            // and its name, with no prettifying.
            arrayList.add(new ShopItem(str, str, CollectionsKt.listOf(Integer.valueOf(((Number) next).intValue())), KitType.Formation, null, null, 48));
        }
        formationKits = arrayList;
    }
}
