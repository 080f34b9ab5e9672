/*
 * Continuation that keeps the suspended state of AppOpenAdManager.loadAndShowAd between
 * resumptions: the step label, the last result, and saved locals such as the context and manager.
 */
package app.main;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NavRouteContinuation extends ContinuationImpl {
    public Context context;
    public int label;
    public Object result;
    public final AppOpenAdManager this$0;
    public AppOpenAdManager stateMachine;

    public NavRouteContinuation(AppOpenAdManager appOpenAdManager, Continuation continuation) {
        super(continuation);
        this.this$0 = appOpenAdManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result and re-enter the suspended call.
        this.result = obj;
        // Setting the sign bit of label marks a resumption, so loadAndShowAd continues from the
        // saved label with this continuation instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAndShowAd(null, this);
    }
}
