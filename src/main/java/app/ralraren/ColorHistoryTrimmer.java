package app.ralraren;

import androidx.datastore.preferences.core.MutablePreferences;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Rewrites the comma-separated history under ColorHistoryKeys.key with the new value added; the
 * read and the write use the same editor and key.
 */
public final class ColorHistoryTrimmer extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final ColorHistoryKeys keys;
    public final String value;

    public ColorHistoryTrimmer(ColorHistoryKeys colorHistoryKeys, String value, Continuation continuation) {
        super(2, continuation);
        this.keys = colorHistoryKeys;
        this.value = value;
    }

    /**
     * For callers that pass it straight to DataStore.edit, which supplies the continuation.
     */
    public ColorHistoryTrimmer(ColorHistoryKeys colorHistoryKeys, String value) {
        this(colorHistoryKeys, value, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ColorHistoryTrimmer colorHistoryTrimmer = new ColorHistoryTrimmer(this.keys, this.value, continuation);
        colorHistoryTrimmer.editor = obj;
        return colorHistoryTrimmer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ColorHistoryTrimmer) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        // A missing entry counts as an empty string, so the first write works with no history.
        String history = (String) mutablePreferences.get(this.keys.key);
        if (history == null) {
            history = "";
        }
        Iterable entries = (Iterable) StringsKt.split(history, new String[]{","}, false, 0);
        List arrayList = new ArrayList();

        // Blank entries are dropped before counting.
        for (Object entry : entries) {
            if (!StringsKt.isBlank((String) entry)) {
                arrayList.add(entry);
            }
        }

        // Lists of five or more lose their last entry; shorter lists are kept as they are.
        Collection list = (Collection) (arrayList.size() >= 5 ? CollectionsKt.dropLast(arrayList, 1) : arrayList);
        // The new value goes first, before the kept entries, joined with commas, and written
        // back under the key read above.
        mutablePreferences.set(this.keys.key, CollectionsKt.joinToString(CollectionsKt.plus((Collection) CollectionsKt.listOf(this.value), (Iterable) list), ",", "", "", -1, "...", null));
        return Unit.INSTANCE;
    }
}
