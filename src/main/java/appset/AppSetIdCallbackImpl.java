/*
 * A concrete Binder callback that carries the TaskCompletion which the stub's dispatch completes
 * with the app set ID or an error.
 */
package appset;

import tasks.TaskCompletion;

public final class AppSetIdCallbackImpl extends AppSetIdCallbackStub {
    public final TaskCompletion completionSource;

    public AppSetIdCallbackImpl(TaskCompletion taskCompletion) {
        this.completionSource = taskCompletion;
    }
}
