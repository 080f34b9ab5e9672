/*
 * Ties a phantom reference to a resource to the shared set it belongs to and the action to run
 * once the queue reports the resource unreachable.
 */
package app.mlkit;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

import app.compose.w_2;

public final class CleanupReference extends PhantomReference {
    public final Runnable cleanupAction;
    public final Set resources;

    public CleanupReference(a_2 resource, ReferenceQueue queue, Set resources, w_2 cleanupAction) {
        super(resource, queue);
        this.resources = resources;
        this.cleanupAction = cleanupAction;
    }
}
