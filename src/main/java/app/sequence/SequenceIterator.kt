/*
 * Turns a sequence builder's coroutine into a pull-based Iterator. hasNext resumes the builder
 * through nextStep until it calls yield or yieldAll, which store the value or inner iterator, set
 * a ready state and suspend with their continuation saved in nextStep. When the builder finishes,
 * resumeWith marks the iterator done. next only hands out what is ready and calls hasNext first
 * when nothing is. nextStep must already hold the builder's continuation before the first hasNext,
 * or the not-null assertion throws. The suppression lets this class extend SequenceScope, whose
 * constructor is internal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.sequence

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The iterator behind a sequence { } builder (kotlin's SequenceBuilderIterator): the builder
 * coroutine runs up to each yield when the iterator is stepped.
 */
class SequenceIterator<T> : SequenceScope<T>(), Iterator<T>, Continuation<Unit> {
    private var state = STATE_NOT_READY
    private var nextValue: T? = null
    private var nextIterator: Iterator<T>? = null
    var nextStep: Continuation<Unit>? = null

    override fun hasNext(): Boolean {
        while (true) {
            when (state) {
                // Nothing is ready, so the code falls through to resume the builder.
                STATE_NOT_READY -> {}
                // After a yieldAll, the inner iterator is asked again; once it is used up it is
                // dropped and the builder is resumed for more values.
                STATE_MANY_NOT_READY ->
                    if (nextIterator!!.hasNext()) {
                        state = STATE_MANY_READY
                        return true
                    } else {
                        nextIterator = null
                    }
                STATE_DONE -> return false
                STATE_READY, STATE_MANY_READY -> return true
                else -> throw IllegalStateException("Unexpected state of the iterator: $state")
            }
            // The state is set to FAILED before resuming. If the builder throws, the state stays
            // FAILED, and any later hasNext or next throws IllegalStateException.
            state = STATE_FAILED
            val step = nextStep!!
            nextStep = null
            // Resuming runs the builder on this thread until its next yield sets a ready state or
            // until it finishes and resumeWith sets DONE; then the loop checks the state again.
            step.resumeWith(Result.success(Unit))
        }
    }

    override fun next(): T {
        when (state) {
            STATE_NOT_READY, STATE_MANY_NOT_READY -> return nextNotReady()
            STATE_MANY_READY -> {
                // The state goes back to MANY_NOT_READY, so the next hasNext asks the inner
                // iterator again before it resumes the builder.
                state = STATE_MANY_NOT_READY
                return nextIterator!!.next()
            }
            STATE_READY -> {
                state = STATE_NOT_READY
                @Suppress("UNCHECKED_CAST")
                val result = nextValue as T
                // The value is cleared once it is handed out, so the iterator keeps no reference
                // to it.
                nextValue = null
                return result
            }
            else -> throw IllegalStateException("Unexpected state of the iterator: $state")
        }
    }

    private fun nextNotReady(): T {
        // Calling next without hasNext still moves the builder forward, and throws
        // NoSuchElementException when the builder has finished.
        if (!hasNext()) throw NoSuchElementException() else return next()
    }

    override suspend fun yield(value: T) {
        nextValue = value
        state = STATE_READY
        // Returning COROUTINE_SUSPENDED suspends the builder; it continues only when hasNext
        // resumes the saved continuation.
        return suspendCoroutineUninterceptedOrReturn { c ->
            nextStep = c
            COROUTINE_SUSPENDED
        }
    }

    override suspend fun yieldAll(iterator: Iterator<T>) {
        // An empty iterator returns at once without suspending and leaves the state unchanged, so
        // the builder just continues.
        if (!iterator.hasNext()) return
        nextIterator = iterator
        state = STATE_MANY_READY
        return suspendCoroutineUninterceptedOrReturn { c ->
            nextStep = c
            COROUTINE_SUSPENDED
        }
    }

    override fun resumeWith(result: Result<Unit>) {
        // A builder exception is rethrown to the hasNext caller, and the state stays FAILED; DONE
        // is set only after a normal finish.
        result.getOrThrow()
        state = STATE_DONE
    }

    /**
     * The empty context has no dispatcher, so the builder always runs on whatever thread is
     * iterating.
     */
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    private companion object {
        const val STATE_NOT_READY = 0
        const val STATE_MANY_NOT_READY = 1
        const val STATE_MANY_READY = 2
        const val STATE_READY = 3
        const val STATE_DONE = 4
        const val STATE_FAILED = 5
    }
}
