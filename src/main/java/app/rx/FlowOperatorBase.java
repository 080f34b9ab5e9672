/*
 * Base for stream operators, holding the upstream publisher they subscribe to.
 */
package app.rx;

import app.reactive.Flowable;
import app.reactive.Publisher;

public abstract class FlowOperatorBase extends Flowable {
    public final Publisher upstream;

    public FlowOperatorBase(Publisher publisher) {
        this.upstream = publisher;
    }
}
