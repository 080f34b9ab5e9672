/*
 * A stream operator that picks its subscriber by mode. Mode 0 emits one Boolean telling whether
 * any upstream value passes the predicate. Any other mode passes on only the values that pass it.
 */
package app.rx;

import app.functions.Predicate;
import app.reactive.Flowable;
import app.reactive.Publisher;
import app.reactive.Subscriber;

public final class SubscribeOperator extends FlowOperatorBase {
    // Mode 0 wraps the subscriber in an InnerSubscriber, any other mode in a filtering MapSubscriber.
    public final int mode;
    public final Predicate predicate;

    public SubscribeOperator(Publisher publisher, Predicate predicate, int i10) {
        super(publisher);
        this.mode = i10;
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        int i10 = this.mode;
        Publisher publisher = this.upstream;
        Predicate predicate = this.predicate;
        switch (i10) {
            case 0:
                ((Flowable) publisher).subscribe(new InnerSubscriber(subscriber, predicate, 0));
                return;
            // The MapSubscriber always receives mode 0, its filter mode, whatever this operator's
            // own nonzero mode is.
            default:
                ((Flowable) publisher).subscribe(new MapSubscriber(subscriber, predicate, 0));
                return;
        }
    }
}
