/*
 * Returns true exactly when ReorderState.draggingItemIndex holds a non-null index.
 */
package app.reorderable;

import xb.Intrinsics;

public final class HasDraggingItemLambda implements wj.Function0 {

    public final ReorderState state;

    public HasDraggingItemLambda(ReorderState state) {
        this.state = state;
    }

    @Override // wj.Function0
    public final Object invoke() {
        Intrinsics.checkNotNullParameter(state, "this$0");
        Integer num = (Integer) state.draggingItemIndex.getValue();
        return Boolean.valueOf(num != null);
    }
}
