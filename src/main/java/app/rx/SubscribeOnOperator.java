/*
 * Checks whether any value of a publisher passes a predicate, as a single-valued result.
 * Subscribing wraps the observer in an InnerSubscriber in SingleObserver mode. liftOperator offers
 * the same check as a stream through SubscribeOperator in mode 0.
 */
package app.rx;

import app.functions.Predicate;
import app.fusion.ScalarSource;
import app.handlers.Mapper;
import app.reactive.Flowable;
import app.reactive.Publisher;
import app.reactive.Single;
import app.reactive.SingleObserver;

public final class SubscribeOnOperator extends Single implements ScalarSource {
    public final Publisher source;
    public final Predicate mapper;

    public SubscribeOnOperator(UpstreamFlowable publisher, Mapper mapper) {
        this.source = publisher;
        this.mapper = mapper;
    }

    @Override
    public final Flowable liftOperator() {
        return new SubscribeOperator(this.source, this.mapper, 0);
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        ((Flowable) this.source).subscribe(new InnerSubscriber(singleObserver, this.mapper, 1));
    }
}
