/*
 * For one list index, does work only while that index is ReorderState.draggingItemIndex. It passes
 * the received float to r3_2.B inside an ItemShiftAnimation. It then compares the dragged item's
 * drawn start and end with the centre of every other item. Each item whose centre the dragged item
 * has crossed gets a target offset of one slot, and every other item gets 0. Any target that
 * differs from the item's present value goes to r3_2.B inside an ItemSettleAnimation. itemInfos
 * and offsetAnimatables are both read by list position, so each must hold an entry for every
 * index.
 */
package app.reorderable;

import kotlinx.coroutines.jobs.a0_2;

import java.util.ArrayList;

import jj.Unit;

import app.card.e0_2;

import app.compose.r3_2;

import xb.Intrinsics;

public final class DragOffsetLambda implements wj.Function1 {
    public final ReorderState state;
    public final int index;
    public final a0_2 scope;
    /**
     * A shifted item moves by the dragged item's size plus this gap, so it lands exactly one slot
     * away.
     */
    public final float spacing;

    public DragOffsetLambda(ReorderState state, int index, a0_2 scope, float spacing) {
        this.state = state;
        this.index = index;
        this.scope = scope;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = (Float) obj;
        ReorderState reorderState = state;
        Intrinsics.checkNotNullParameter(reorderState, "this$0");
        a0_2 scope = this.scope;
        Intrinsics.checkNotNullParameter(scope, "$scope");
        int i = index;
        // The kind 0 ItemIndexMatchLambda is true only when index equals draggingItemIndex; for
        // any other item the call just returns Unit.
        if ((Boolean) ea.a_2.t(new ItemIndexMatchLambda(i, 0, reorderState)).getValue()) {
            r3_2.B(scope, null, null, new ItemShiftAnimation(reorderState, i, floatValue, null), 3);
            ArrayList itemInfos = reorderState.itemInfos;
            float originalStart = ((ItemInterval) itemInfos.get(i)).start;
            ItemInterval dragged = (ItemInterval) itemInfos.get(i);
            float draggedSize = dragged.size;
            float originalEnd = dragged.start + draggedSize;
            int size = ((ItemInterval) itemInfos.get(i)).size;
            float start = ((ItemInterval) itemInfos.get(i)).start;
            e1.r_2 offsets = reorderState.offsetAnimatables;
            // currentStart is the measured start plus the item's present entry in
            // offsetAnimatables, so it follows where the dragged item is drawn rather than where
            // it was laid out.
            float currentStart = ((Number) ((w.d_2) offsets.get(i)).e()).floatValue() + start;
            float sizeF = size;
            float currentEnd = currentStart + sizeF;
            boolean z = false;
            int i4 = 0;
            for (Object element : itemInfos) {
                int next = i4 + 1;
                if (i4 < 0) {
                    e0_2.x();
                    throw null;
                }
                ItemInterval itemInterval = (ItemInterval) element;
                if (i4 != i) {
                    float spacing = this.spacing;
                    float target;
                    shift: {
                        // Dragged upward: items whose center was passed move down
                        if (currentStart < originalStart) {
                            // size / 2 is integer division, so a size of 101 gives a half of 50
                            // and odd sizes have their centre rounded down.
                            float half = itemInterval.size / 2;
                            float center = itemInterval.start + half;
                            if (currentStart <= center && center <= originalStart) {
                                // Example: items of size 100 with spacing 8 start at 0, 108 and
                                // 216. Dragging item 2 up to currentStart 150 puts item 1's centre
                                // 158 inside [150, 216], so its target is 108. Item 0's centre 50
                                // lies outside, so its target is 0.
                                target = spacing + sizeF;
                                break shift;
                            }
                        }
                        // Dragged downward: items whose center was passed move up
                        if (currentStart > originalStart) {
                            float half = itemInterval.size / 2;
                            float center = itemInterval.start + half;
                            if (originalEnd <= center && center <= currentEnd) {
                                target = -(spacing + sizeF);
                            } else {
                                target = 0.0f;
                            }
                        } else {
                            // This is reached when an item was not crossed on an upward drag, or
                            // when the dragged item sits exactly at its measured start; the target
                            // 0 undoes any earlier shift.
                            target = 0.0f;
                        }
                    }
                    // Exact float comparison means an item already at its target gets no new
                    // ItemSettleAnimation and does not count as a move.
                    if (((Number) ((w.d_2) offsets.get(i4)).e()).floatValue() != target) {
                        r3_2.B(scope, null, null, new ItemSettleAnimation(reorderState, i4, target, null), 3);
                        z = true;
                    }
                }
                i4 = next;
            }
            if (z) {
                // onMove runs at most once per call, however many items changed target.
                reorderState.onMove.invoke();
            }
        }
        return Unit.a;
    }
}
