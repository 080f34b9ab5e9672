/*
 * A zero-argument callback that holds up to four untyped values and a kind, and runs one UI action
 * picked by kind. Each branch casts the ctx fields to the types it needs, so their meaning changes
 * with kind and a mismatched value throws ClassCastException. Kind 2 is handled in invoke and
 * returns true; every other kind goes through performAction, and invoke then returns Unit. The
 * actions include updating a j8.a_2 controller and asking for notification permission, restarting
 * a transition, running a composer step with a swapped change list and reader, saving a picked hex
 * string, submitting a rating and applying a home-screen selection.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import com.teldenia.football.ui.components.color_picker.ColorPickerViewModel
import com.teldenia.football.viewmodel.HomeScreenViewModel
import jk.n0_2
import k0.x0_2
import kotlin.jvm.internal.Lambda
import app.card.he_2
import app.card.y0_2
import app.compose.r3_2
import u0.f1_2
import u0.s2_2
import w.i0_2
import w.j0_2
import w.u1_2

class UiActionLambda(
    @JvmField val ctx: Any?,
    @JvmField val ctx2: Any?,
    @JvmField val ctx3: Any?,
    @JvmField val ctx4: Any?,
    @JvmField val kind: Int,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        if (kind == 2) {
            // l1.l_2.b() runs only when x0_2.b() is false. After that, the non-null j() result of
            // ctx4 receives Unit unless ctx3's code is 7 or 8.
            if (!(ctx as x0_2).b()) {
                (ctx2 as l1.l_2).b()
            }
            val actionCode = (ctx3 as s2.n_2).d
            if (actionCode != 7 && actionCode != 8) {
                (ctx4 as m0.f_2).j()?.let { (it as n0_2).e(Unit) }
            }
            return true
        }
        performAction()
        return Unit
    }

    fun performAction() {
        when (kind) {
            0 -> {
                val controller = ctx as j8.a_2
                // The last argument to j8.a_2.b is the negation of the state's a flag: a true flag
                // passes false and a false flag passes true.
                if (y_2.c(ctx4 as State<*>).a) {
                    j8.a_2.b(controller, n1.u.g, false)
                } else {
                    j8.a_2.b(controller, n1.u.g, true)
                }
                // -72057594037927936L is opaque black in packed form
                controller.a(
                    -72057594037927936L,
                    androidx.compose.ui.graphics.a_2.p(-72057594037927936L) > 0.5f,
                    true,
                    j8.b_2.b,
                )
                val context = ctx2 as Context
                val sdk = Build.VERSION.SDK_INT
                // Zero is PackageManager.PERMISSION_GRANTED. Below API 33, granted stays false,
                // but the next check still skips the request.
                val granted = sdk >= 33 &&
                    ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0
                if (!granted && sdk >= 33) {
                    (ctx3 as ActivityResultLauncher<String>).launch("android.permission.POST_NOTIFICATIONS")
                }
            }

            1 -> {
                val transition = ctx2 as j0_2
                // The block runs only when ctx or ctx3 differs from the stored J or K; calling
                // again with the same pair leaves the transition untouched.
                if (ctx != transition.J || ctx3 != transition.K) {
                    val owner = ctx4 as i0_2
                    // J and K are stored before N is built, so a later call with this same pair
                    // skips the block.
                    transition.J = ctx
                    transition.K = ctx3
                    transition.N = u1_2(owner, transition.L, ctx, ctx3)
                    transition.R.b.value = true
                    transition.O = false
                    transition.P = true
                }
            }

            3 -> {
                val composer = ctx as u0.q_2
                val writer = composer.L
                val changeList = ctx2 as v0.a_2
                val reader = ctx3 as s2_2
                val from = ctx4 as f1_2
                // Each swapped value is saved before it is replaced, and nested finally blocks
                // restore them in reverse order, so the composer and writer return to their prior
                // state even if u0.q_2.b throws.
                val savedChangeList = writer.b
                try {
                    writer.b = changeList
                    val savedReader = composer.F
                    val savedN = composer.n
                    val savedU = composer.u
                    // n and u stay null only for the duration of the u0.q_2.b call.
                    composer.n = null
                    composer.u = null
                    try {
                        composer.F = reader
                        val savedImplicit = writer.e
                        try {
                            writer.e = false
                            u0.q_2.b(composer, null, null)
                        } finally {
                            writer.e = savedImplicit
                        }
                    } finally {
                        composer.F = savedReader
                        composer.n = savedN
                        composer.u = savedU
                    }
                } finally {
                    writer.b = savedChangeList
                }
            }

            4 -> (ctx as c3.n_2).g(ctx2 as () -> Any?, ctx3 as c3.l_2, ctx4 as z2.k_2)

            5 -> {
                // The hex string from y0_2.s goes to ctx2 first. It is passed to r3_2.B with
                // eg.f_2 only when model.d does not already contain it, so duplicates are skipped.
                // ctx4 runs in either case.
                val hex = y0_2.s(((ctx as g8.q_2).f.value as n1.u).a)
                (ctx2 as (String) -> Any?).invoke(hex)
                val model = ctx3 as ColorPickerViewModel
                if (!(model.d.value as List<*>).contains(hex)) {
                    r3_2.B(he_2.a(model), mk.d_2.L, null, eg.f_2(model, hex, null), 2)
                }
                (ctx4 as () -> Any?).invoke()
            }

            6 -> {
                val ratingInput = ctx as MutableState<String>
                if (ratingInput.value.isEmpty()) {
                    ratingInput.value = "0.0"
                }
                try {
                    (ctx2 as (Double, Any?) -> Any?).invoke(
                        (ctx as MutableState<String>).value.toDouble(),
                        (ctx3 as MutableState<*>).value,
                    )
                    (ctx4 as () -> Any?).invoke()
                } catch (e: Exception) {
                    Log.e("ratingDialogException", "RatingInputDialog: " + e.message)
                    wc.d_2.a().b("RatingInputDialog: " + e.message)
                    (ctx4 as () -> Any?).invoke()
                }
            }

            else -> {
                (ctx as MutableState<Boolean>).value = false
                val selected = ctx2 as MutableState<*>
                // ctx is always set to false, but the model update and the clearing of ctx4 happen
                // only when a selection exists.
                if (selected.value != null) {
                    val model = ctx3 as HomeScreenViewModel
                    model.N(false)
                    model.h("")
                    model.g(selected.value!! as uf.t_2)
                    (ctx4 as MutableState<Boolean>).value = false
                }
            }
        }
    }
}
