/*
 * Starts watching a view's window insets when invoked: it installs an InsetsApplyListener for the
 * transform and adds the attach-state listener. It sets an InsetsApplier only when applyOnAttach
 * is true and asks an already attached view to dispatch insets again. Only then does it mark the
 * InsetsListener as observing and return it wrapped in c_2.
 */
package app.insets

import android.view.View
import app.ui.c_2
import a4.l0_2
import a4.w0_2
import kotlin.jvm.internal.Lambda
import u0.p0_2

class WindowInsetsEffect(
  @JvmField val view: View,
  @JvmField val insets: TransformLambda,
  @JvmField val consumeInsets: Boolean,
  @JvmField val applyOnAttach: Boolean,
) : Lambda<Any>(1), Function1<p0_2, Any> {
  override fun invoke(scope: p0_2): Any {
    val listener = InsetsListener(view)
    val transform = insets
    require(!listener.isObserving) { "start() called, but this ViewWindowInsetObserver is already observing" }

    val insetsListener = InsetsApplyListener(transform, consumeInsets)
    val host = listener.view
    l0_2.u(host, insetsListener)
    host.addOnAttachStateChangeListener(listener.attachListener)
    w0_2.o(host, if (applyOnAttach) InsetsApplier(transform) else null)
    if (host.isAttachedToWindow) {
      host.requestApplyInsets()
    }
    listener.isObserving = true
    return c_2(11, listener)
  }
}
