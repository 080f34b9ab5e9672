/*
 * Resume frame for FavoritePlayersLoader.fetchFavorites. invokeSuspend saves the delivered value
 * in result, sets the sign bit of label and re-enters fetchFavorites with this same frame,
 * returning its result unchanged.
 */
package app.seed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class SeedContinuation extends ContinuationImpl {
    public FavoritePlayersLoader context;
    /**
     * source and context are never touched inside this class.
     */
    public Iterator source;
    public Object result;
    public int label;
    public final FavoritePlayersLoader owner;

    public SeedContinuation(FavoritePlayersLoader favoritePlayersLoader, Continuation completion) {
        super(completion);
        this.owner = favoritePlayersLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFavorites(this);
    }
}
