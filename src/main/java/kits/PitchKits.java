/*
 * Builds the pitch shop catalog statically by zipping five drawable ids with the keys "pitch8" to
 * "pitch12" into ShopItems of type Pitch.
 */
package kits;

import com.teldenia.football.R;
import kotlin.collections.CollectionsKt;
import football.model.ShopItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PitchKits {
    public static final ArrayList<ShopItem> pitchKits;

    static {
        List listOf = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.pitch8), Integer.valueOf(R.drawable.pitch9), Integer.valueOf(R.drawable.pitch10), Integer.valueOf(R.drawable.pitch11), Integer.valueOf(R.drawable.pitch12)});
        List listOf2 = CollectionsKt.listOf(new String[]{"pitch8", "pitch9", "pitch10", "pitch11", "pitch12"});
        Iterable iterable = listOf;
        Iterable iterable2 = listOf2;
        Iterator it = iterable.iterator();
        Iterator it2 = iterable2.iterator();
        // pairs each drawable with its key to build the shop items
        ArrayList arrayList = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(iterable, 10), CollectionsKt.collectionSizeOrDefault(iterable2, 10)));
        // The loop ends when either list runs out, and both lists hold five entries.
        while (it.hasNext() && it2.hasNext()) {
            Object next = it.next();
            String str = (String) it2.next();
            // Every pitch item gets the fixed name "Pitch", so items differ only by key and image.
            // For example, "pitch10" pairs with the third drawable.
            arrayList.add(new ShopItem(str, "Pitch", CollectionsKt.listOf(Integer.valueOf(((Number) next).intValue())), KitType.Pitch, null, null, 48));
        }
        pitchKits = arrayList;
    }
}
