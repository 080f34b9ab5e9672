/*
 * Resume frame for KitCache.refreshKits. invokeSuspend stores the resumed value, sets the sign bit
 * of label while keeping its step bits, and calls refreshKits with this frame again.
 */
package app.seed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class SeedCollectionContinuation extends ContinuationImpl {
    /**
     * cache, item, badges and sentinel are not read or written anywhere in this class.
     */
    public KitCache cache;
    public Object item;
    public Iterator badges;
    public Collection sentinel;
    public Object result;
    public int label;
    public final KitCache owner;

    public SeedCollectionContinuation(KitCache kitCache, Continuation completion) {
        super(completion);
        this.owner = kitCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshKits(this);
    }
}
