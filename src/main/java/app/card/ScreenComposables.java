/*
 * Non-instantiable holder for one static helper; listOf hands the array straight to
 * ArraysKt.asList, so the list and the array share their elements.
 */
package app.card;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * R8 merged small statics into this class; the pitch catalogues
 * (app/pitch) and others call {@code listOf} from here.
 */
public final class ScreenComposables {
    private ScreenComposables() {
    }

    /** Kotlin's listOf(vararg): a fixed-size list view of the array. */
    public static List listOf(Object[] items) {
        return ArraysKt.asList(items);
    }
}
