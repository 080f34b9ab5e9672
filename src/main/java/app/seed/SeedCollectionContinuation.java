package app.seed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

/**
 * Keeps KitCache.refreshKits state between suspensions: the cache, current item, badge iterator
 * and a collection.
 */
public final class SeedCollectionContinuation extends ContinuationImpl {
    public KitCache cache;
    public Object item;
    public Iterator badges;
    public Collection sentinel;
    public Object result;
    public int label;
    public final KitCache type;

    public SeedCollectionContinuation(KitCache kitCache, Continuation completion) {
        super(completion);
        this.type = kitCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.result = obj;
        // Sets label's top bit, keeps its lower bits, and passes this frame back into refreshKits.
        this.label |= Integer.MIN_VALUE;
        obj2 = this.type.refreshKits(this);
        return obj2;
    }
}
