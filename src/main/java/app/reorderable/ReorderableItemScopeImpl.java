/*
 * Scope handed to the content of each list item, tying one item index to the shared ReorderState.
 * It takes no orientation argument and always sets Vertical.
 */
package app.reorderable;

import androidx.compose.foundation.gestures.Orientation;

public final class ReorderableItemScopeImpl implements ReorderableItemScope {
    public final ReorderState state;
    public final Orientation orientation;
    public final int itemIndex;

    public ReorderableItemScopeImpl(ReorderState state, int itemIndex) {
        Orientation orientation = Orientation.Vertical;
        this.state = state;
        this.orientation = orientation;
        this.itemIndex = itemIndex;
    }

}
