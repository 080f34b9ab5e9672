/*
 * Per-item callback that ReorderableList builds in two modes. In mode 0 it receives the item's
 * layout coordinates and stores the item's top and height in ReorderState.itemInfos at its index.
 * In any other mode it receives a graphics layer and passes the item's offsetAnimatables value to
 * it. The intervals stored here are what DragOffsetLambda reads to find which items a drag has
 * crossed.
 */
package app.reorderable;

import c2.LayoutCoordinates;

import java.util.ArrayList;

import jj.Unit;

import n1.GraphicsLayerScope;

import xb.Intrinsics;

public final class ItemOffsetLambda implements wj.Function1 {
    public final int mode;
    public final ReorderState state;
    public final int index;

    public ItemOffsetLambda(int index, int mode, ReorderState state) {
        this.mode = mode;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.a;
        int mode = this.mode;
        int index = this.index;
        ReorderState reorderState = state;
        switch (mode) {
            case 0:
                // Record the item's position and height inside its parent
                LayoutCoordinates cord = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(reorderState, "$reorderableListState");
                Intrinsics.checkNotNullParameter(cord, "cord");
                ArrayList itemInfos = reorderState.itemInfos;
                LayoutCoordinates parent = cord.i();
                // With no parent, 0L is passed in place of the parent-relative offset.
                float top = m1.c_2.e(parent != null ? parent.o(cord, 0L) : 0L);
                int height = z2.j_2.b(cord.T());
                // ArrayList.set replaces rather than appends, so itemInfos must already hold at
                // least index + 1 entries, or IndexOutOfBoundsException is thrown.
                itemInfos.set(index, new ItemInterval(height, top));
                return unit;
            default:
                // Apply the item's animated offset to the graphics layer
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(reorderState, "$reorderableListState");
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                float floatValue = ((Number) ((w.d_2) reorderState.offsetAnimatables.get(index)).f()).floatValue();
                ((n1.m0_2) graphicsLayer).y(floatValue);
                return unit;
        }
    }
}
