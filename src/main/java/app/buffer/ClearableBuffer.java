/*
 * Clears the shared IndexedValues buffer when the model is reset, keeping the same backing array
 * for reuse.
 */
package app.buffer;

import collection.IndexedValues;

import factories.ModelFactory;

import models.ClearableModel;

import util.Unreachable;

public final class ClearableBuffer extends ClearableModel {
    public static final ModelFactory factory = new ModelFactory(1);

    public final IndexedValues buffer = new IndexedValues();

    @Override
    public final void reset() {
        IndexedValues buffer = this.buffer;
        // A non-empty buffer ends the call here: Unreachable.fail receives the first value and the
        // throw follows.
        if (buffer.size() > 0) {
            Unreachable.fail(buffer.valueAt(0));
            throw null;
        }
        int size = buffer.count;
        Object[] values = buffer.values;
        // Nulls every slot below count so the array keeps no stale references, then count and the
        // garbage flag are reset.
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        buffer.count = 0;
        buffer.garbage = false;
    }
}
