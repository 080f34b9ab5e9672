/*
 * Resume frame for ShopViewModel.saveTeamName, with slots for the view model and a LegendPlayer
 * across a suspension.
 */
package app.callback;

import com.teldenia.football.viewmodel.ShopViewModel;

import football.model.LegendPlayer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShopStateContinuation extends ContinuationImpl {
    public ShopViewModel L$0;
    public LegendPlayer L$1;
    public int label;
    public Object result;
    public final ShopViewModel this$0;

    public ShopStateContinuation(ShopViewModel $receiver, Continuation continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resume, so saveTeamName continues from label with result at hand.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveTeamName(this);
    }
}
