/*
 * Tells whether one item index equals a ReorderState index: kind 0 compares it with
 * draggingItemIndex, and any other kind with settledIndex. ReorderableList uses kind 0 to pass a
 * dragging flag to content and kind 1 to choose the z-index.
 */
package app.reorderable;

import xb.Intrinsics;

public final class ItemIndexMatchLambda implements wj.Function0 {
    public final int kind;
    public final int index;
    public final ReorderState state;

    public ItemIndexMatchLambda(int index, int kind, ReorderState state) {
        this.kind = kind;
        this.index = index;
        this.state = state;
    }

    @Override // wj.Function0
    public final Object invoke() {
        boolean z = true;
        int kind = this.kind;
        int index = this.index;
        ReorderState state = this.state;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(state, "this$0");
                Integer num = (Integer) state.draggingItemIndex.getValue();
                // A null value in the state yields false for every item.
                if (num == null || index != num.intValue()) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                Intrinsics.checkNotNullParameter(state, "this$0");
                Integer num2 = (Integer) state.settledIndex.getValue();
                if (num2 == null || index != num2.intValue()) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
