package app.callback;

import com.teldenia.football.viewmodel.ShopViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for ShopCollector.emit; L$0 and L$1 keep its locals while it is suspended.
 */
public final class ShopLoadContinuation extends ContinuationImpl {
    public Object L$0;
    public ShopViewModel L$1;
    public int label;
    public Object result;
    public final ShopCollector this$0;

    public ShopLoadContinuation(ShopCollector $receiver, Continuation continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resume, so emit carries on from label; null is the value passed on
        // this path.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
