package app.reorderable;

import z.j1_2;

/**
 * Scope handed to each item's content. Orientation is always Vertical, and itemIndex is the item's
 * position in the list.
 */
public final class ReorderableItemScopeImpl implements ReorderableItemScope {
    public final ReorderState state;
    public final j1_2 orientation;
    public final int itemIndex;

    public ReorderableItemScopeImpl(ReorderState state, int itemIndex) {
        j1_2 orientation = j1_2.Vertical;
        this.state = state;
        this.orientation = orientation;
        this.itemIndex = itemIndex;
    }

}
