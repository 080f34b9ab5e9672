/*
 * Runs callbacks on the main thread for an ObservedConstraintSet, or, in other cases, sets its
 * isReady flag. Case 0 calls the callback at once when already on the main looper and otherwise
 * posts it to the main looper.
 */
package app.ui.constraints

import android.os.Handler
import android.os.Looper
import runnables.LambdaRunnable

public class MainThreadLambda(
    public val holder: ObservedConstraintSet,
    public val caseIndex: Int,
) : Function1<Any?, Unit> {
    public override fun invoke(argument: Any?): Unit =
        when (caseIndex) {
            0 -> run {
                val callback: Function0<*> = argument as Function0<*>
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    callback.invoke()
                    } else {
                    // The Handler is created on first use and stored on holder, so later posts
                    // reuse it.
                    var existingHandler: Handler? = holder.handler
                    if (existingHandler == null) {
                        val createdHandler: Handler = Handler(Looper.getMainLooper())
                        existingHandler = createdHandler
                        holder.handler = createdHandler
                    }
                    existingHandler!!.post(LambdaRunnable(callback, 4))
                }
            }

            else -> run {
                holder.isReady = true
            }
        }
}
