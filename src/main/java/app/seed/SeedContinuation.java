package app.seed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

/**
 * Keeps FavoritePlayersLoader.fetchFavorites state across suspension: the loader, a source
 * iterator and the resumed value.
 */
public final class SeedContinuation extends ContinuationImpl {
    public FavoritePlayersLoader context;
    public Iterator source;
    public Object value;
    public int label;
    public final FavoritePlayersLoader type;

    public SeedContinuation(FavoritePlayersLoader favoritePlayersLoader, Continuation completion) {
        super(completion);
        this.type = favoritePlayersLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.value = obj;
        // Top bit of label is set before fetchFavorites resumes with this frame.
        this.label |= Integer.MIN_VALUE;
        obj2 = this.type.fetchFavorites(this);
        return obj2;
    }
}
