/*
 * Supplies a fresh Object array sized to the flows array, so three flows give an Object[3] of
 * nulls.
 */
package app.callback;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public final class ArrayFactory implements Function0<Object[]> {
    public final Flow[] flows;

    public ArrayFactory(Flow[] flows) {
        this.flows = flows;
    }

    @Override
    public final Object[] invoke() {
        return new Object[this.flows.length];
    }
}
