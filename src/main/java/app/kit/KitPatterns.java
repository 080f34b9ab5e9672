/*
 * Maps kit pattern ids, which are strings of the form "kit_pattern_N", to Android drawable
 * resource ids, and publishes the full set of valid ids. The static initializer builds
 * kitPatternIds once, when the class is first used, holding "kit_pattern_1" through
 * "kit_pattern_84" in ascending order. resolveDrawable takes one of those strings and returns the
 * matching R.drawable constant, so a caller can walk kitPatternIds and turn each entry into an
 * image. The list and the switch are kept separately, so adding a pattern means widening the
 * range, adding a case and providing the drawable resource.
 */
package app.kit;

import com.teldenia.football.R;

import java.util.ArrayList;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly, and nothing here
 * needs an instance.
 */
public abstract class KitPatterns {
    /**
     * Ordered list of the ids that resolveDrawable knows. Index i holds "kit_pattern_" + (i + 1),
     * so index 0 is "kit_pattern_1" and index 83 is "kit_pattern_84". It is a raw ArrayList whose
     * elements are all String, and every reader gets the same instance.
     */
    public static final ArrayList kitPatternIds;

    static {
        // IntRange includes both ends, so 1..84 yields exactly 84 numbers. Raising the upper bound
        // adds ids, and resolveDrawable must then get a case for each new number, or those ids
        // quietly fall back to the first pattern.
        kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(1, 84);
        // collectionSizeOrDefault only supplies the initial capacity: the size when the argument
        // is a Collection, otherwise 10. The list grows as elements are added, so the capacity
        // never affects its contents.
        ArrayList result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
        kotlin.collections.IntIterator intIterator = range.iterator();
        // nextInt hands out primitive ints in ascending order without boxing them, and hasNext
        // turns false after the 84th value.
        while (intIterator.hasNext()) {
            // Plain concatenation adds no zero padding, so the number 7 gives "kit_pattern_7", not
            // "kit_pattern_07". These strings must match the literals in resolveDrawable's equals
            // checks character for character.
            result.add("kit_pattern_" + intIterator.nextInt());
        }
        // The field is assigned only after the loop ends, so it never holds a partly filled list.
        // Class initialization finishes before any other thread can read the field.
        kitPatternIds = result;
    }

    /**
     * Returns the drawable for a known id and the first pattern's drawable for any other string,
     * so an unmatched id never causes a failure. A null id throws NullPointerException from
     * hashCode before any matching takes place.
     */
    public static final int resolveDrawable(String id) {
        // Switching on hashCode narrows the search to at most one candidate with a single int
        // comparison, and the equals check then confirms it, because different strings can share a
        // hash. A string whose hash matches a case but whose text differs reaches break and takes
        // the fallback.
        switch (id.hashCode()) {
            // Each case constant must equal the String.hashCode of the literal tested inside it.
            // That hash is s[0]*31^(n-1) + ... + s[n-1], so ids of equal length that differ only
            // in the last digit have hashes that differ by exactly that digit difference. This is
            // why "kit_pattern_2" through "kit_pattern_9" use consecutive constants.
            case -170993382:
                // equals is exact and case-sensitive, so "Kit_pattern_2", or "kit_pattern_2" with
                // a trailing space, does not match and falls back to the first pattern.
                if (id.equals("kit_pattern_2")) {
                    return R.drawable.kit_pattern_2;
                }
                // break leaves the switch without returning, so a hash match whose equals fails
                // reaches the shared fallback below rather than a neighbouring case.
                break;
            case -170993381:
                if (id.equals("kit_pattern_3")) {
                    return R.drawable.kit_pattern_3;
                }
                break;
            case -170993380:
                if (id.equals("kit_pattern_4")) {
                    return R.drawable.kit_pattern_4;
                }
                break;
            case -170993379:
                if (id.equals("kit_pattern_5")) {
                    return R.drawable.kit_pattern_5;
                }
                break;
            case -170993378:
                if (id.equals("kit_pattern_6")) {
                    return R.drawable.kit_pattern_6;
                }
                break;
            case -170993377:
                if (id.equals("kit_pattern_7")) {
                    return R.drawable.kit_pattern_7;
                }
                break;
            case -170993376:
                if (id.equals("kit_pattern_8")) {
                    return R.drawable.kit_pattern_8;
                }
                break;
            case -170993375:
                if (id.equals("kit_pattern_9")) {
                    return R.drawable.kit_pattern_9;
                }
                break;
            // Two-digit ids are one character longer, so their hashes fall in a different range
            // from the single-digit ones. Within each tens group they again rise by one for each
            // step of the last digit.
            case -1005827529:
                if (id.equals("kit_pattern_10")) {
                    return R.drawable.kit_pattern_10;
                }
                break;
            case -1005827528:
                if (id.equals("kit_pattern_11")) {
                    return R.drawable.kit_pattern_11;
                }
                break;
            case -1005827527:
                if (id.equals("kit_pattern_12")) {
                    return R.drawable.kit_pattern_12;
                }
                break;
            case -1005827526:
                if (id.equals("kit_pattern_13")) {
                    return R.drawable.kit_pattern_13;
                }
                break;
            case -1005827525:
                if (id.equals("kit_pattern_14")) {
                    return R.drawable.kit_pattern_14;
                }
                break;
            case -1005827524:
                if (id.equals("kit_pattern_15")) {
                    return R.drawable.kit_pattern_15;
                }
                break;
            case -1005827523:
                if (id.equals("kit_pattern_16")) {
                    return R.drawable.kit_pattern_16;
                }
                break;
            case -1005827522:
                if (id.equals("kit_pattern_17")) {
                    return R.drawable.kit_pattern_17;
                }
                break;
            case -1005827521:
                if (id.equals("kit_pattern_18")) {
                    return R.drawable.kit_pattern_18;
                }
                break;
            case -1005827520:
                if (id.equals("kit_pattern_19")) {
                    return R.drawable.kit_pattern_19;
                }
                break;
            // From "kit_pattern_19" to "kit_pattern_20", the tens digit rises by 1, which is worth
            // 31, and the units digit drops from 9 to 0, which is worth -9. The constant therefore
            // rises by 22, from -1005827520 to -1005827498. The same step of 22 separates every
            // later tens group, for example 29 to 30 and 39 to 40.
            case -1005827498:
                if (id.equals("kit_pattern_20")) {
                    return R.drawable.kit_pattern_20;
                }
                break;
            case -1005827497:
                if (id.equals("kit_pattern_21")) {
                    return R.drawable.kit_pattern_21;
                }
                break;
            case -1005827496:
                if (id.equals("kit_pattern_22")) {
                    return R.drawable.kit_pattern_22;
                }
                break;
            case -1005827495:
                if (id.equals("kit_pattern_23")) {
                    return R.drawable.kit_pattern_23;
                }
                break;
            case -1005827494:
                if (id.equals("kit_pattern_24")) {
                    return R.drawable.kit_pattern_24;
                }
                break;
            case -1005827493:
                if (id.equals("kit_pattern_25")) {
                    return R.drawable.kit_pattern_25;
                }
                break;
            case -1005827492:
                if (id.equals("kit_pattern_26")) {
                    return R.drawable.kit_pattern_26;
                }
                break;
            case -1005827491:
                if (id.equals("kit_pattern_27")) {
                    return R.drawable.kit_pattern_27;
                }
                break;
            case -1005827490:
                if (id.equals("kit_pattern_28")) {
                    return R.drawable.kit_pattern_28;
                }
                break;
            case -1005827489:
                if (id.equals("kit_pattern_29")) {
                    return R.drawable.kit_pattern_29;
                }
                break;
            case -1005827467:
                if (id.equals("kit_pattern_30")) {
                    return R.drawable.kit_pattern_30;
                }
                break;
            case -1005827466:
                if (id.equals("kit_pattern_31")) {
                    return R.drawable.kit_pattern_31;
                }
                break;
            case -1005827465:
                if (id.equals("kit_pattern_32")) {
                    return R.drawable.kit_pattern_32;
                }
                break;
            case -1005827464:
                if (id.equals("kit_pattern_33")) {
                    return R.drawable.kit_pattern_33;
                }
                break;
            case -1005827463:
                if (id.equals("kit_pattern_34")) {
                    return R.drawable.kit_pattern_34;
                }
                break;
            case -1005827462:
                if (id.equals("kit_pattern_35")) {
                    return R.drawable.kit_pattern_35;
                }
                break;
            case -1005827461:
                if (id.equals("kit_pattern_36")) {
                    return R.drawable.kit_pattern_36;
                }
                break;
            case -1005827460:
                if (id.equals("kit_pattern_37")) {
                    return R.drawable.kit_pattern_37;
                }
                break;
            case -1005827459:
                if (id.equals("kit_pattern_38")) {
                    return R.drawable.kit_pattern_38;
                }
                break;
            case -1005827458:
                if (id.equals("kit_pattern_39")) {
                    return R.drawable.kit_pattern_39;
                }
                break;
            case -1005827436:
                if (id.equals("kit_pattern_40")) {
                    return R.drawable.kit_pattern_40;
                }
                break;
            case -1005827435:
                if (id.equals("kit_pattern_41")) {
                    return R.drawable.kit_pattern_41;
                }
                break;
            case -1005827434:
                if (id.equals("kit_pattern_42")) {
                    return R.drawable.kit_pattern_42;
                }
                break;
            case -1005827433:
                if (id.equals("kit_pattern_43")) {
                    return R.drawable.kit_pattern_43;
                }
                break;
            case -1005827432:
                if (id.equals("kit_pattern_44")) {
                    return R.drawable.kit_pattern_44;
                }
                break;
            case -1005827431:
                if (id.equals("kit_pattern_45")) {
                    return R.drawable.kit_pattern_45;
                }
                break;
            case -1005827430:
                if (id.equals("kit_pattern_46")) {
                    return R.drawable.kit_pattern_46;
                }
                break;
            case -1005827429:
                if (id.equals("kit_pattern_47")) {
                    return R.drawable.kit_pattern_47;
                }
                break;
            case -1005827428:
                if (id.equals("kit_pattern_48")) {
                    return R.drawable.kit_pattern_48;
                }
                break;
            case -1005827427:
                if (id.equals("kit_pattern_49")) {
                    return R.drawable.kit_pattern_49;
                }
                break;
            case -1005827405:
                if (id.equals("kit_pattern_50")) {
                    return R.drawable.kit_pattern_50;
                }
                break;
            case -1005827404:
                if (id.equals("kit_pattern_51")) {
                    return R.drawable.kit_pattern_51;
                }
                break;
            case -1005827403:
                if (id.equals("kit_pattern_52")) {
                    return R.drawable.kit_pattern_52;
                }
                break;
            case -1005827402:
                if (id.equals("kit_pattern_53")) {
                    return R.drawable.kit_pattern_53;
                }
                break;
            case -1005827401:
                if (id.equals("kit_pattern_54")) {
                    return R.drawable.kit_pattern_54;
                }
                break;
            case -1005827400:
                if (id.equals("kit_pattern_55")) {
                    return R.drawable.kit_pattern_55;
                }
                break;
            case -1005827399:
                if (id.equals("kit_pattern_56")) {
                    return R.drawable.kit_pattern_56;
                }
                break;
            case -1005827398:
                if (id.equals("kit_pattern_57")) {
                    return R.drawable.kit_pattern_57;
                }
                break;
            case -1005827397:
                if (id.equals("kit_pattern_58")) {
                    return R.drawable.kit_pattern_58;
                }
                break;
            case -1005827396:
                if (id.equals("kit_pattern_59")) {
                    return R.drawable.kit_pattern_59;
                }
                break;
            case -1005827374:
                if (id.equals("kit_pattern_60")) {
                    return R.drawable.kit_pattern_60;
                }
                break;
            case -1005827373:
                if (id.equals("kit_pattern_61")) {
                    return R.drawable.kit_pattern_61;
                }
                break;
            case -1005827372:
                if (id.equals("kit_pattern_62")) {
                    return R.drawable.kit_pattern_62;
                }
                break;
            case -1005827371:
                if (id.equals("kit_pattern_63")) {
                    return R.drawable.kit_pattern_63;
                }
                break;
            case -1005827370:
                if (id.equals("kit_pattern_64")) {
                    return R.drawable.kit_pattern_64;
                }
                break;
            case -1005827369:
                if (id.equals("kit_pattern_65")) {
                    return R.drawable.kit_pattern_65;
                }
                break;
            case -1005827368:
                if (id.equals("kit_pattern_66")) {
                    return R.drawable.kit_pattern_66;
                }
                break;
            case -1005827367:
                if (id.equals("kit_pattern_67")) {
                    return R.drawable.kit_pattern_67;
                }
                break;
            case -1005827366:
                if (id.equals("kit_pattern_68")) {
                    return R.drawable.kit_pattern_68;
                }
                break;
            case -1005827365:
                if (id.equals("kit_pattern_69")) {
                    return R.drawable.kit_pattern_69;
                }
                break;
            case -1005827343:
                if (id.equals("kit_pattern_70")) {
                    return R.drawable.kit_pattern_70;
                }
                break;
            case -1005827342:
                if (id.equals("kit_pattern_71")) {
                    return R.drawable.kit_pattern_71;
                }
                break;
            case -1005827341:
                if (id.equals("kit_pattern_72")) {
                    return R.drawable.kit_pattern_72;
                }
                break;
            case -1005827340:
                if (id.equals("kit_pattern_73")) {
                    return R.drawable.kit_pattern_73;
                }
                break;
            case -1005827339:
                if (id.equals("kit_pattern_74")) {
                    return R.drawable.kit_pattern_74;
                }
                break;
            case -1005827338:
                if (id.equals("kit_pattern_75")) {
                    return R.drawable.kit_pattern_75;
                }
                break;
            case -1005827337:
                if (id.equals("kit_pattern_76")) {
                    return R.drawable.kit_pattern_76;
                }
                break;
            case -1005827336:
                if (id.equals("kit_pattern_77")) {
                    return R.drawable.kit_pattern_77;
                }
                break;
            case -1005827335:
                if (id.equals("kit_pattern_78")) {
                    return R.drawable.kit_pattern_78;
                }
                break;
            case -1005827334:
                if (id.equals("kit_pattern_79")) {
                    return R.drawable.kit_pattern_79;
                }
                break;
            case -1005827312:
                if (id.equals("kit_pattern_80")) {
                    return R.drawable.kit_pattern_80;
                }
                break;
            case -1005827311:
                if (id.equals("kit_pattern_81")) {
                    return R.drawable.kit_pattern_81;
                }
                break;
            case -1005827310:
                if (id.equals("kit_pattern_82")) {
                    return R.drawable.kit_pattern_82;
                }
                break;
            case -1005827309:
                if (id.equals("kit_pattern_83")) {
                    return R.drawable.kit_pattern_83;
                }
                break;
            // The last case covers the highest id the static list produces. Ids beyond it, such as
            // "kit_pattern_85", have no case and resolve to the fallback until the switch and the
            // range are extended together.
            case -1005827308:
                if (id.equals("kit_pattern_84")) {
                    return R.drawable.kit_pattern_84;
                }
                break;
        }
        // "kit_pattern_1" and unknown ids share the first pattern
        return R.drawable.kit_pattern_1;
    }
}
