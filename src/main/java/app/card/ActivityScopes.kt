package app.card

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** The ad launchers' scope: [block] runs while the activity is started, again on each start. */
object ActivityScopes {
    suspend fun repeatWhileActive(activity: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
