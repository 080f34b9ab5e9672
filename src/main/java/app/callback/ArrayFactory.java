package app.callback;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public final class ArrayFactory implements Function0<Object[]> {
    public final Flow[] $flows;

    public ArrayFactory(Flow[] $flows2) {
        this.$flows = $flows2;
    }

    @Override
    public final Object[] invoke() {
        Flow[] flowArr = this.$flows;
        return new Object[flowArr.length];
    }
}
