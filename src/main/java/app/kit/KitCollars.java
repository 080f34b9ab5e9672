/*
 * Lists the six collar ids and maps each id to its drawable resource. The static block turns an
 * inclusive range into "kit_collar_1" through "kit_collar_6". collarDrawableRes resolves such an
 * id by switching on its hashCode and confirming the match with equals.
 */
package app.kit;

import com.teldenia.football.R;

import java.util.ArrayList;

public abstract class KitCollars {
    public static final ArrayList collarIds;

    static {
        kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(1, 6);
        // The size argument is only an initial capacity; the list still grows as ids are added.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
        kotlin.collections.IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            list.add("kit_collar_" + iterator.nextInt());
        }
        collarIds = list;
    }

    // Unknown ids fall back to the first collar drawable.
    public static final int collarDrawableRes(String id) {
        // A null id throws here, before any lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        int drawable = R.drawable.kit_collar_1;
        // hashCode picks the case and equals confirms it, so a different string with a colliding
        // hash falls through and keeps kit_collar_1. For example, "kit_collar_4" returns
        // kit_collar_4, while "kit_collar_9" or "" returns kit_collar_1.
        switch (id.hashCode()) {
            case -636679208:
                {
                    // No assignment is needed here: match or not, the result is already
                    // kit_collar_1.
                    id.equals("kit_collar_1");
                    break;
                }
            case -636679207:
                if (!id.equals("kit_collar_2")) {
                    break;
                }
                drawable = R.drawable.kit_collar_2;
                break;
            case -636679206:
                if (!id.equals("kit_collar_3")) {
                    break;
                }
                drawable = R.drawable.kit_collar_3;
                break;
            case -636679205:
                if (!id.equals("kit_collar_4")) {
                    break;
                }
                drawable = R.drawable.kit_collar_4;
                break;
            case -636679204:
                if (!id.equals("kit_collar_5")) {
                    break;
                }
                drawable = R.drawable.kit_collar_5;
                break;
            case -636679203:
                if (!id.equals("kit_collar_6")) {
                    break;
                }
                drawable = R.drawable.kit_collar_6;
                break;
            default:
                break;
        }
        return drawable;
    }
}
