package app.sa

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

// HomeViewModelAction starts its view-model jobs through this,
// kotlinx.coroutines' async on the given scope (and dispatcher), with the job object as the block.
fun asyncDeferred(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend () -> Unit,
): Deferred<Unit> = scope.async(context) { block() }
