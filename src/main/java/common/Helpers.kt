/*
 * Groups static helpers of three kinds: precondition checks that throw IllegalStateException,
 * IllegalArgumentException, IndexOutOfBoundsException or NullPointerException with a built
 * message; continuation plumbing that creates, intercepts and resumes suspended work; and
 * composable screens of the football app that take an explicit composer and a changed bit mask.
 * Several null checks pass their exception through trimStackTrace so the trace starts outside
 * Helpers. Each composable casts the composer to q_2 and ends by storing a restart object holding
 * its arguments; those that compute a dirty mask may take the impl.N() branch instead of drawing.
 * Screens call each other: TeamEditScreen into TeamList into AddTeamPlaceholder, and
 * PlayerSearchDialog into PlayerSearchEffects.
 */
package common

import android.content.Context
import android.net.Uri

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import app.actions.ClickAction
import app.compose.ComposeUtilsKt
import app.data.JsonProvider
import app.data.PlayerDto
import app.database.PlayerDao2
import app.database.PlayerTableDao
import app.home.ui.AddTeamRestart
import app.home.ui.DismissDialogAction
import app.home.ui.MessageCardRestart
import app.home.ui.MessageContent
import app.home.ui.PlayerSearchDialogRestart
import app.home.ui.ShopItemTypeMapping
import app.layout.ConstraintContent
import app.layout.MeasurerSemantics
import app.layout.SquadRestart
import app.model.Player
import app.model.SavedPlayer
import football.model.ShopItem
import app.scroll.GridEndReachedEffect
import app.scroll.ListEndReachedEffect
import app.search.ClubsTab
import app.search.CustomTab
import app.search.GalleryTab
import app.search.LoadMorePlayers
import app.search.NameChangeAction
import app.search.NameFieldTrailing
import app.search.PlayerEditFormRestart
import app.search.PlayerEditFormWithContextRestart
import app.search.PlayerListState
import app.search.PlayerSearchDialogContent
import app.search.PlayerSearchDisposable
import app.search.PlayerSearchEffect
import app.search.PlayerSearchHost
import app.search.PlayerSearchListRestart
import app.search.PlayersTab
import app.search.SaveNameAction
import app.search.SearchTab
import app.squad.SquadEvents
import app.squad.SquadState
import app.task.CallableTask
import app.teams.LoadMoreTeams
import app.teams.TeamsEvents
import app.teams.TeamsLambdas
import app.teams.TeamsRestart
import app.teams.TeamsState
import app.theme.AppColors

import layout.v_2

import c2.l0_2

import com.teldenia.football.R
import com.teldenia.football.ui.components.player_search_dialog.PlayerSearchDialogViewModel

import e0.m0_2

import app.screen.o0_2

import f2.y1_2

import kotlinx.coroutines.jobs.c0_2
import kotlinx.coroutines.jobs.f2_2
import kotlinx.coroutines.jobs.j0_2
import kotlinx.coroutines.jobs.x_2

import kj.s_2

import ma.z_2

import app.football.ui.ba_2
import app.football.ui.h9_2
import app.football.ui.i8_2
import app.football.ui.j8_2
import app.football.ui.ua_2

import app.ui2.d8_2
import app.ui2.e8_2
import app.ui2.f3_2
import app.ui2.u6_2
import app.ui2.w0_2
import app.ui2.x0_2

import app.card.dc_2
import app.card.fd_2
import app.card.gb_2
import app.card.h1_2
import app.card.ia_2
import app.card.ig_2
import app.card.o1_2
import app.card.yc_2

import u0.k1_2
import u0.q_2

import w.d2_2

import y4.c1_2

object Helpers {
    @JvmStatic
    fun checkStateWith(value: Any?, message: String, condition: Boolean) {
        // Throws only when condition is false; the message is built by ComposeUtilsKt.format from
        // message and value, so a passing check does no string work.
        if (!condition) {
            throw IllegalStateException(ComposeUtilsKt.format(message, value))
        }
    }

    @JvmStatic
    fun checkStateMessage(message: String?, condition: Boolean) {
        if (!condition) {
            // message.toString() turns a null message into the text "null" rather than failing, so
            // the exception always carries some message.
            throw IllegalStateException(message.toString())
        }
    }

    @JvmStatic
    fun compareInts(left: Int, right: Int): Int {
        // Returns -1, 0 or 1 rather than a difference, so nothing can overflow:
        // compareInts(Int.MIN_VALUE, 1) gives -1, where Int.MIN_VALUE - 1 would wrap to a positive
        // number.
        if (left < right) return -1
        return if (left == right) 0 else 1
    }

    @JvmStatic
    fun createCoroutine(
        value: Any?,
        completion: nj.d_2<Any?>,
        block: wj.e_2<Any?, nj.d_2<Any?>, Any?>
    ): nj.d_2<*> {
        // A block that is a pj.a_2 builds the continuation itself through g. Any other block is
        // wrapped in oj.b_2 when the completion's context is the very object nj.j_2.J (identity,
        // not equality), and in oj.c_2 otherwise, which also receives that context.
        val continuation: nj.d_2<*>
        if (block is pj.a_2) {
            continuation = block.g(value, completion)
        } else {
            val context: nj.i_2 = completion.context
            continuation = if (context === nj.j_2.J) {
                oj.b_2(value, completion, block)
            } else {
                oj.c_2(completion, context, block, value)
            }
        }
        return continuation
    }

    @JvmStatic
    fun interceptedContinuation(continuation: nj.d_2<Any?>): nj.d_2<Any?> {
        // Computes the result at most once per pj.c_2: it is stored in field L and later calls
        // return it directly. A continuation that is not a pj.c_2 comes back unchanged. On the
        // first call the context is searched with key k3.n_2.M; a found element leads to an lk.f_2
        // wrapping both, otherwise the continuation itself is cached, so the lookup is not
        // repeated either way.
        var result: nj.d_2<Any?> = continuation
        val intercepted = continuation as? pj.c_2
        if (intercepted != null) {
            var cached = intercepted.L
            if (cached == null) {
                val interceptor = intercepted.context.E(k3.n_2.M) as nj.e_2?
                cached = if (interceptor != null) {
                    lk.f_2(interceptor as x_2, intercepted)
                } else {
                    intercepted
                }
                intercepted.L = cached
            }
            result = cached
        }
        return result
    }

    @JvmStatic
    fun dispatchResume(task: j0_2<*>, continuation: nj.d_2<Any?>, z: Boolean) {
        // task.e(state) decides between failure and success: a non-null throwable is wrapped by
        // j8_2.n, otherwise task.f(state) supplies the value. With z false the outcome goes
        // straight to continuation.i; with z true the continuation must be an lk.f_2 and the
        // outcome goes to its inner continuation N.
        val state: Any? = task.h()
        val exception: Throwable? = task.e(state)
        val result: Any? = if (exception != null) {
            j8_2.n(exception)
        } else {
            task.f(state)
        }
        if (z) {
            val dispatched = continuation as lk.f_2<Any?>
            val outerContinuation: nj.d_2<Any?> = dispatched.N
            val context = outerContinuation.context
            // lk.x_2.c is called with the inner context and field P before the inner call; its
            // result is compared by identity with lk.x_2.a, and only a different value leads to
            // the dc_2.C lookup.
            val oldValue = lk.x_2.c(context, dispatched.P)
            val undispatched: f2_2<*>? = if (oldValue !== lk.x_2.a) {
                dc_2.C(outerContinuation, context, oldValue)
            } else {
                null
            }
            try {
                dispatched.N.i(result)
            } finally {
                if (undispatched == null || undispatched.q0()) {
                    lk.x_2.a(context, oldValue)
                }
            }
        } else {
            continuation.i(result)
        }
    }

    // Drops every frame up to and including the last one that belongs to the given class.
    @JvmStatic
    fun trimStackTrace(className: String, e: RuntimeException) {
        val stackTrace: Array<StackTraceElement> = e.stackTrace
        val length = stackTrace.size
        // The loop keeps the index of the last matching frame, not the first, so any frames
        // between two matching ones are dropped too. Example: classes [Helpers, Helpers, A, B]
        // give lastIntrinsic 1 and a trace of [A, B]; if no frame matches, lastIntrinsic stays -1
        // and copyOfRange(0, length) keeps the whole trace.
        var lastIntrinsic = -1
        for (i in 0 until length) {
            if (className == stackTrace[i].className) {
                lastIntrinsic = i
            }
        }
        val startIndex = lastIntrinsic + 1
        e.stackTrace = java.util.Arrays.copyOfRange(stackTrace, startIndex, length)
    }

    @JvmStatic
    fun stringPlus(value: Any?, prefix: String?): String {
        // Puts prefix first despite the argument order; a null prefix is printed as "null" by
        // Kotlin's String?.plus, so stringPlus(3, null) returns "null3".
        return prefix + value
    }

    @JvmStatic
    fun throwUninitializedProperty(propertyName: String) {
        val message = u0.m_2.k("lateinit property ", propertyName, " has not been initialized")
        val e = UninitializedPropertyAccessException(message)
        // The exception is created inside Helpers, so trimming removes this method's own frame and
        // the trace begins at the code that read the property.
        trimStackTrace(Helpers::class.java.name, e)
        throw e
    }

    // Reads the bits of the value as an unsigned 64-bit number.
    @JvmStatic
    fun ulongToDouble(value: Long): Double {
        // Splitting at bit 11 keeps the high part exact: value ushr 11 is at most 2^53 - 1, which
        // a double holds exactly, and multiplying by 2048 only moves the exponent; rounding can
        // happen only in the final addition. Example: 4097 ushr 11 is 2, times 2048 is 4096, plus
        // 4097 and 0x7ff, which is 1, gives 4097.0; -1 gives about 1.8e19 instead of -1.0.
        return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
    }

    @JvmStatic
    fun invokeWithContinuation(
        value: Any?,
        completion: nj.d_2<Any?>,
        block: wj.e_2<Any?, nj.d_2<Any?>, Any?>
    ): Any? {
        // Unlike createCoroutine, no separate continuation is built for the block: it is invoked
        // at once on the calling thread with value and a wrapper around completion, and whatever
        // it returns is returned. The wrapper is oj.d_2 when completion.context is identical to
        // nj.j_2.J, and oj.e_2, which also gets the context, otherwise.
        val context: nj.i_2 = completion.context
        val wrapper: pj.a_2 = if (context === nj.j_2.J) {
            oj.d_2(completion)
        } else {
            oj.e_2(completion, context)
        }
        return block.invoke(value, wrapper)
    }

    @JvmStatic
    fun objectEqualsNullable(o: Any?, o1: Any?): Boolean {
        // Two nulls count as equal and null never equals a non-null value; otherwise the left
        // operand's equals decides. The layout emission code below uses it to compare impl.I()
        // with keyHash.
        return if (o == null) {
            o1 == null
        } else {
            o == o1
        }
    }

    @JvmStatic
    fun indexMessage(desc: String, index: Int, size: Int): String {
        // Picks the message by the first rule broken: a negative index wins even when size is also
        // negative, then a negative size throws IllegalArgumentException instead of returning,
        // else the index is reported as too large. Example: ("index", -1, -5) returns the
        // negative-index text, while ("index", 7, -5) throws.
        return if (index < 0) {
            ComposeUtilsKt.format("%s (%s) must not be negative", desc, index)
        } else if (size < 0) {
            throw IllegalArgumentException(d.o_2.f("negative size: ", size))
        } else {
            ComposeUtilsKt.format("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
    }

    @JvmStatic
    fun checkIntMessage(value: Int, template: String, condition: Boolean) {
        // checkIntMessage, checkLongMessage and checkAnyMessage differ only in the value type;
        // each formats template with value only when condition is false.
        if (!condition) {
            throw IllegalArgumentException(ComposeUtilsKt.format(template, value))
        }
    }

    @JvmStatic
    fun checkLongMessage(value: Long, template: String, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(ComposeUtilsKt.format(template, value))
        }
    }

    @JvmStatic
    fun checkAnyMessage(value: Any?, template: String, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(ComposeUtilsKt.format(template, value))
        }
    }

    @JvmStatic
    fun checkArgumentMessage(message: String?, condition: Boolean) {
        // A null message is accepted and yields an IllegalArgumentException without a message.
        if (!condition) {
            throw IllegalArgumentException(message)
        }
    }

    @JvmStatic
    fun checkArgument(condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun checkArgumentPair(condition: Boolean, template: String, value: Any?, value1: Any?) {
        // Formats template with both values, in that order, and only on failure.
        if (!condition) {
            throw IllegalArgumentException(ComposeUtilsKt.format(template, value, value1))
        }
    }

    @JvmStatic
    fun checkIndexRange(index: Int, size: Int) {
        // Accepts index equal to size, so for size 3 the indexes 0 to 3 pass; checkIndexBelowSize
        // rejects 3.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(indexMessage("index", index, size))
        }
    }

    @JvmStatic
    fun checkIndexBelowSize(index: Int, size: Int) {
        // For size 3 only 0 to 2 pass. The message choice follows indexMessage except that the
        // too-large text says "must be less than size"; index 0 with size -1 fails the bound, and
        // the negative size then throws IllegalArgumentException before any
        // IndexOutOfBoundsException is built.
        if (index < 0 || index >= size) {
            val message = if (index < 0) {
                ComposeUtilsKt.format("%s (%s) must not be negative", "index", index)
            } else if (size < 0) {
                throw IllegalArgumentException(d.o_2.f("negative size: ", size))
            } else {
                ComposeUtilsKt.format("%s (%s) must be less than size (%s)", "index", index, size)
            }
            throw IndexOutOfBoundsException(message)
        }
    }

    @JvmStatic
    fun requireNotNullWithMessage(value: Any?, message: String) {
        if (value == null) {
            // Appends " must not be null" to message, so the caller passes only the name of what
            // was checked; Helpers frames are trimmed before the throw.
            val e = NullPointerException("$message must not be null")
            trimStackTrace(Helpers::class.java.name, e)
            throw e
        }
    }

    @JvmStatic
    fun requireNonNullParameter(value: Any?, name: String) {
        if (value == null) {
            // Names the method that received the null by walking the current thread's stack: the
            // first loop skips frames before the first Helpers frame, such as Thread.getStackTrace
            // itself, and the second skips the run of Helpers frames, leaving index on the caller.
            // The message ends with "method <caller class>.<caller method>, parameter <name>".
            val stackTrace = Thread.currentThread().stackTrace
            val className = Helpers::class.java.name
            var index = 0
            // Both loops rely on a Helpers frame being on the stack, which holds while this method
            // runs; the second loop stops at the first frame of another class.
            while (stackTrace[index].className != className) index++
            while (stackTrace[index].className == className) index++
            val element = stackTrace[index]
            val message = d.o_2.m(
                "Parameter specified as non-null is null: method ", element.className, ".",
                element.methodName, ", parameter "
            ).append(name).toString()

            val e = NullPointerException(message)
            trimStackTrace(Helpers::class.java.name, e)
            throw e
        }

    }

    @JvmStatic
    fun requireUriNotNull(uri: Uri?) {
        if (uri == null) {
            // The message is fixed and does not name the string that was parsed; the trace is
            // trimmed like the other null checks.
            val e = IllegalStateException("Uri.parse(this) must not be null")
            trimStackTrace(Helpers::class.java.name, e)
            throw e
        }
    }

    @JvmStatic
    fun checkRangeBounds(start: Int, end: Int, size: Int) {
        // Accepts 0 <= start <= end <= size. On failure the message blames start first, then end,
        // then their order: with size 5, (-1, 2) reports the start index, (2, 7) the end index,
        // and (3, 1) that end is less than start.
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(when {
                (start < 0 || start > size) -> indexMessage("start index", start, size)
                (end < 0 || end > size) -> indexMessage("end index", end, size)
                else -> ComposeUtilsKt.format("end index (%s) must not be less than start index (%s)", end, start)
            })
        }
    }

    @JvmStatic
    fun throwIfNullWithValue(value: Any?, message: Any?) {
        if (value == null) {
            // Unlike the neighbouring null checks this leaves the stack trace whole, and
            // message.toString() turns a null message into the text "null".
            throw NullPointerException(message.toString())
        }
    }

    @JvmStatic
    fun requireNonNullNamed(value: Any?, name: String?) {
        if (value == null) {
            // The name is the whole exception message and may itself be null.
            val e = NullPointerException(name)
            trimStackTrace(Helpers::class.java.name, e)
            throw e
        }
    }

    @JvmStatic
    fun requireNonNullPlain(value: Any?) {
        if (value == null) {
            val e = NullPointerException()
            trimStackTrace(Helpers::class.java.name, e)
            throw e
        }
    }

    @JvmStatic
    fun MessageCard(modifier: g1.o_2, message: String, color: Long, composer: u0.l_2, changed: Int) {
        val impl = composer as q_2
        impl.V(-1744200910)
        // Each parameter owns three bits of changed: modifier bits 1-3 (mask 0xe), message bits
        // 4-6 (0x70), color bits 7-9 (0x380). A slot the caller left at zero is filled from impl.g
        // or impl.f with 4, 32 or 256 on true and 2, 16 or 128 on false; a non-zero slot is kept
        // as passed.
        var dirty = if ((changed and 0xe) == 0) (if (impl.g(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.g(message)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (impl.f(color)) 256 else 128)
        }
        // 0x2db keeps bit 0 and the low two bits of each slot, and 146 is 2 + 16 + 128, so the
        // impl.N() branch needs every slot at its low code and impl.y() true. Example: slots 2, 32
        // and 128 give dirty 162, and 162 and 0x2db is 130, so the else branch runs.
        if ((dirty and 0x2db) == 146 && impl.y()) {
            impl.N()
        } else {
            val elevation = 0f
            // The flags keep modifier's slot in bits 1-3 and shift color's slot left by 6, from
            // bits 7-9 into bits 13-15, the slot of the fifth argument where color is passed;
            // message's bits land in bits 10-12, outside the 0xe000 mask, because message reaches
            // u6_2.a only through MessageContent.
            u6_2.a(
                modifier, null, false, j0.f_2.a(16f), color, 0L, elevation,
                c1.d_2.b(impl, 923929209, MessageContent(message, 2)), impl,
                0xd80000 or (dirty and 0xe) or ((dirty shl 6) and 0xe000), 38
            )
        }
        // impl.s() may return null; otherwise its field d receives a MessageCardRestart holding
        // the arguments and the caller's changed, not dirty.
        val restartScope = impl.s()
        if (restartScope != null) {
            restartScope.d = MessageCardRestart(modifier, message, color, changed)
        }
    }

    @JvmStatic
    fun DeleteDesignDialog(
        openDialog: k1_2<Boolean>,
        deleteDesign: wj.a_2,
        removeDesignFromState: wj.a_2,
        composer: u0.l_2,
        changed: Int
    ) {
        val impl = composer as q_2
        impl.V(-1753140860)
        var dirty = if ((changed and 0xe) == 0) (if (impl.g(openDialog)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.i(deleteDesign)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (impl.i(removeDesignFromState)) 256 else 128)
        }
        if ((dirty and 0x2db) == 146 && impl.y()) {
            impl.N()
        } else {
            impl.U(1724267283)
            // The dismiss action is rebuilt only when openDialog's slot holds 4 or
            // removeDesignFromState's slot holds 256, or when impl.I() returns k3.n_2.R; otherwise
            // the stored action is reused. deleteDesign is left out of the test because
            // DismissDialogAction does not take it.
            val invalid = (if ((dirty and 0x380) == 256) 1 else 0) or (if ((dirty and 0xe) == 4) 1 else 0)
            var cached = impl.I()
            if (invalid != 0 || cached === k3.n_2.R) {
                cached = DismissDialogAction(openDialog, removeDesignFromState, 1)
                impl.d0(cached)
            }
            val onDismiss = cached as wj.a_2
            impl.q(false)
            // deleteDesign reaches the dialog only through the content lambda built by y.q_2
            // together with openDialog and removeDesignFromState.
            c0_2.b(
                onDismiss, null,
                c1.d_2.b(impl, -1460352997, y.q_2(openDialog, removeDesignFromState, deleteDesign, 4)),
                impl, 384, 2
            )
        }
        val restartScope = impl.s()
        if (restartScope != null) {
            restartScope.d = o0_2(openDialog, deleteDesign, removeDesignFromState, changed, 9)
        }
    }

    @JvmStatic
    fun AddTeamPlaceholder(onClick: wj.a_2, composer: u0.l_2, changed: Int) {
        val impl = composer as q_2
        impl.V(2105320920)
        val dirty = if ((changed and 0xe) == 0) (if (impl.i(onClick)) 4 else 2) or changed else changed
        // With a single parameter the mask 0xb keeps bits 0, 1 and 3, so dirty 2 with impl.y()
        // true takes the impl.N() branch, while dirty 4 gives 0 and the box is emitted.
        if ((dirty and 0xb) == 2 && impl.y()) {
            impl.N()
        } else {
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            val measurePolicy = c0.m_2.e(na.w_2.g0, false)
            val keyHash = impl.P
            val localMap = impl.n()
            val nodeModifier = ba_2.e(impl, fillMaxSize)
            val factory = e2.f_2.b
            // Emits the layout node and applies its policy, locals and modifier.
            if (impl.a !is u0.e_2) {
                // ea.a_2.w() is called when impl.a is not a u0.e_2; the emission steps below run
                // in either case.
                ea.a_2.w()
            }
            impl.X()
            // impl.O chooses between impl.m(factory) and impl.g0(); the same flag also forces the
            // keyHash step below regardless of the equality test.
            if (impl.O) {
                impl.m(factory)
            } else {
                impl.g0()
            }
            ig_2.E(impl, measurePolicy, e2.f_2.g)
            ig_2.E(impl, localMap, e2.f_2.f)
            val setKeyHash = e2.f_2.j
            // The keyHash step runs when impl.O is true or when impl.I() is not equal to keyHash
            // by objectEqualsNullable, so an unchanged hash leaves it alone.
            if (impl.O || !objectEqualsNullable(impl.I(), keyHash)) {
                unnamed.c_2.w(keyHash, impl, keyHash, setKeyHash)
            }
            ig_2.E(impl, nodeModifier, e2.f_2.d)
            impl.U(-1267172838)
            // The ClickAction is rebuilt only when onClick's slot holds 4 or impl.I() returns
            // k3.n_2.R.
            val invalid = if ((dirty and 0xe) == 4) 1 else 0
            var cached = impl.I()
            if (invalid != 0 || cached === k3.n_2.R) {
                cached = ClickAction(onClick, 18)
                impl.d0(cached)
            }
            val buttonClick = cached as wj.a_2
            impl.q(false)
            f3_2.a(buttonClick, null, false, null, TeamsLambdas.addTeamButton, impl, 24576, 14)
            // impl.q(true) follows the impl.X() of the node, with the inner
            // impl.U(-1267172838)/impl.q(false) pair between them.
            impl.q(true)
        }
        val restartScope = impl.s()
        if (restartScope != null) {
            restartScope.d = AddTeamRestart(changed, 3, onClick)
        }
    }

    @JvmStatic
    fun PlayerSearchEffects(host: PlayerSearchHost, composer: u0.l_2, changed: Int) {
        val impl = composer as q_2
        impl.V(-1261011583)
        val dirty = if ((changed and 0xe) == 0) (if (impl.g(host)) 4 else 2) or changed else changed
        // Same single-slot test as AddTeamPlaceholder, on host.
        if ((dirty and 0xb) == 2 && impl.y()) {
            impl.N()
        } else {
            val context = impl.l(AndroidCompositionLocals_androidKt.b) as Context
            // The effect gets Unit as its key, the same value on every pass, together with a
            // PlayerSearchEffect over host and the Android Context read from
            // AndroidCompositionLocals_androidKt.b.
            yc_2.d(Unit, PlayerSearchEffect(host, context, null), impl)
        }
        val restartScope = impl.s()
        if (restartScope != null) {
            // PlayerAvatar builds the same unnamed.x_2 restart class with 10 as its third
            // argument; here it is 15.
            restartScope.d = unnamed.x_2(host, changed, 15)
        }
    }

    @JvmStatic
    fun ShopItemCard(
        shopItem: ShopItem,
        unlockClicked: wj.a_2,
        composer: u0.l_2,
        changed: Int
    ) {
        val impl = composer as q_2
        impl.V(107184806)
        // There is no dirty check: the card is built on every pass, and changed is used only for
        // the restart object.
        val bodyLarge = (impl.l(e8_2.b) as d8_2).l
        val customStyle = m2.h0_2.a(0, 16777214, AppColors.shopItemTitle, 0L, 0L, 0L, null, bodyLarge, null, null, null)
        impl.U(393031746)
        var cached = impl.I()
        // rememberState is created only when impl.I() returns k3.n_2.R; on other passes the
        // returned object is used as is, so a customStyle built on a later pass is not written
        // into it here.
        if (cached === k3.n_2.R) {
            cached = ea.a_2.A(customStyle)
            impl.d0(cached)
        }
        val rememberState = cached as k1_2<m2.h0_2>
        impl.q(false)
        ia_2.d(
            androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.n(g1.l_2.b, 200f), 8f),
            j0.f_2.a(16f), (impl.l(x0_2.a) as w0_2).e(), 4f,
            c1.d_2.b(impl, -1909752503, y.q_2(shopItem, rememberState, unlockClicked, 6)), impl, 1769478
        )
        val restartScope = impl.s()
        if (restartScope != null) {
            restartScope.d = d2_2(changed, 14, shopItem, unlockClicked)
        }
    }

    @JvmStatic
    fun PlayerSearchDialog(
        selectPlayer: wj.c_2,
        galleryClicked: wj.a_2,
        togglePhoto: wj.a_2,
        onDismiss: wj.a_2,
        composer: u0.l_2,
        changed: Int
    ) {
        val impl = composer as q_2
        impl.V(-9471251)
        var dirty = if ((changed and 0xe) == 0) (if (impl.i(selectPlayer)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.i(galleryClicked)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (impl.i(togglePhoto)) 256 else 128)
        }
        // onDismiss is the fourth parameter, slot bits 10-12 (0x1c00) with codes 2048 and 1024;
        // 0x16db and 1170 extend the three-slot test to four slots, 1170 being 2 + 16 + 128 +
        // 1024.
        val dirtyAll = if ((changed and 0x1c00) == 0) dirty or (if (impl.i(onDismiss)) 2048 else 1024) else dirty
        if ((dirtyAll and 0x16db) == 1170 && impl.y()) {
            impl.N()
        } else {
            impl.U(1890788296)
            val owner: c1_2? = b5.a_2.a(impl)
            // Throws IllegalStateException with this text when b5.a_2.a finds no owner, before any
            // view model lookup.
            checkNotNull(owner) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val ownerScope = ea.a_2.q(owner, impl)
            impl.U(1729797275)
            // Owners that are y4.i_2 supply their own extras through g(); other owners get
            // a5.a_2.b.
            val extras: a5.b_2 = if (owner is y4.i_2) {
                owner.g()
            } else {
                a5.a_2.b
            }
            // The view model is looked up by its class through unnamed.c_2.u with the owner, its
            // scope and the extras; its state is then read through ea.a_2.k.
            val viewModel = unnamed.c_2.u(
                PlayerSearchDialogViewModel::class.java, owner, ownerScope, extras, impl, false, false
            ) as PlayerSearchDialogViewModel
            val state = ea.a_2.k(viewModel.state, impl, 8)
            // The tab order here is the order handed to PlayerSearchDialogContent; selectedTab is
            // seeded from s_2.R(items) and rebuilt only when impl.I() returns k3.n_2.R.
            val items = pa.e0_2.r(PlayersTab, ClubsTab, CustomTab, GalleryTab)
            impl.U(-513100529)
            var cached = impl.I()
            if (cached === k3.n_2.R) {
                cached = ea.a_2.A(s_2.R(items))
                impl.d0(cached)
            }
            val selectedTab = cached as k1_2<SearchTab>
            impl.q(false)
            // contentWidth is the display width in pixels from the Context's display metrics,
            // passed through t0 of the object read via y1_2.f.
            val windowWidth = (impl.l(AndroidCompositionLocals_androidKt.b) as Context).resources.displayMetrics.widthPixels
            val contentWidth = (impl.l(y1_2.f) as z2.b_2).t0(windowWidth)
            // PlayerSearchEffects takes a PlayerSearchHost, so PlayerSearchDialogViewModel must be
            // one; PlayerSearchDisposable is registered with key Unit beside it.
            PlayerSearchEffects(viewModel, impl, 8)
            yc_2.b(Unit, PlayerSearchDisposable(viewModel, 0), impl)
            // (dirtyAll shr 3) and 0x380 moves onDismiss's slot from bits 10-12 to bits 7-9, the
            // slot of the third argument where onDismiss is passed: 2048 becomes 256 and 1024
            // becomes 128.
            i8_2.a(
                0.95f, impl.l(unnamed.b_2.a) as x8.i_2, onDismiss,
                c1.d_2.b(
                    impl, 488577684,
                    PlayerSearchDialogContent(
                        items, contentWidth, selectedTab, selectPlayer, togglePhoto, galleryClicked,
                        onDismiss, state, viewModel
                    )
                ),
                impl, ((dirtyAll shr 3) and 0x380) or 0xc46, 0
            )
        }
        val restartScope = impl.s()
        if (restartScope != null) {
            restartScope.d = PlayerSearchDialogRestart(selectPlayer, galleryClicked, togglePhoto, onDismiss, changed)
        }
    }

    @JvmStatic
    fun TeamEditScreen(
        state: TeamsState,
        events: TeamsEvents,
        onEditTeamClicked: wj.c_2,
        onAddTeamClicked: wj.a_2,
        composer: u0.l_2,
        changed: Int
    ) {
        val impl = composer as q_2
        impl.V(1708585674)
        // No dirty mask is computed; the column is emitted on every pass and changed is forwarded
        // to TeamList.
        val fillMaxSize = androidx.compose.foundation.layout.d_2.c
        val measurePolicy = c0.t_2.a(c0.j_2.c, na.w_2.o0, impl, 0)
        val keyHash = impl.P
        val localMap = impl.n()
        val nodeModifier = ba_2.e(impl, fillMaxSize)
        val factory = e2.f_2.b
        // Emits the column node and applies its policy, locals and modifier.
        if (impl.a !is u0.e_2) {
            ea.a_2.w()
        }
        impl.X()
        if (impl.O) {
            impl.m(factory)
        } else {
            impl.g0()
        }
        ig_2.E(impl, measurePolicy, e2.f_2.g)
        ig_2.E(impl, localMap, e2.f_2.f)
        val setKeyHash = e2.f_2.j
        if (impl.O || !objectEqualsNullable(impl.I(), keyHash)) {
            unnamed.c_2.w(keyHash, impl, keyHash, setKeyHash)
        }
        ig_2.E(impl, nodeModifier, e2.f_2.d)
        // TeamList takes the same four parameters in the same order, so the slots of events,
        // onEditTeamClicked and onAddTeamClicked (masks 0x70, 0x380, 0x1c00) are copied as they
        // are, while bit 0 and the state slot are replaced by the fixed value 8.
        TeamList(
            state, events, onEditTeamClicked, onAddTeamClicked, impl,
            (changed and 0x70) or 8 or (changed and 0x380) or (changed and 0x1c00)
        )
        impl.q(true)
        val restartScope = impl.s()
        if (restartScope != null) {
            restartScope.d = TeamsRestart(state, events, onEditTeamClicked, onAddTeamClicked, changed, 0)
        }
    }

    @JvmStatic
    fun TeamList(
        state: TeamsState,
        events: TeamsEvents,
        onEditTeamClicked: wj.c_2,
        onAddTeamClicked: wj.a_2,
        composer: u0.l_2,
        changed: Int
    ) {
        val impl = composer as q_2
        impl.V(-1735610423)
        // An empty team list shows only AddTeamPlaceholder; otherwise the grid is shown with
        // GridEndReachedEffect.
        if (state.teams.isEmpty()) {
            impl.U(-2123159320)
            impl.U(-2123159292)
            // The action is rebuilt when onAddTeamClicked's slot (bits 10-12) holds 2048, or when
            // it holds neither 1024 nor 2048 and impl.i(onAddTeamClicked) is true. Cases: slot 0
            // gives 0 xor 0xc00 = 3072 > 2048, so impl.i decides; slot 1024 gives 2048, not
            // greater, so no rebuild; slot 2048 passes the second test directly.
            val invalid = if (((changed and 0x1c00) xor 0xc00) > 2048 && impl.i(onAddTeamClicked) ||
                (changed and 0xc00) == 2048) 1 else 0
            var cached = impl.I()
            if (invalid != 0 || cached === k3.n_2.R) {
                cached = ClickAction(onAddTeamClicked, 19)
                impl.d0(cached)
            }
            val onClick = cached as wj.a_2
            impl.q(false)
            // AddTeamPlaceholder gets 0 as changed, so it fills its onClick slot from impl.i
            // itself.
            AddTeamPlaceholder(onClick, impl, 0)
            impl.q(false)
        } else {
            impl.U(-2123159238)
            val gridState = m0_2.a(impl)
            val modifier = androidx.compose.foundation.layout.d_2.c(
                androidx.compose.foundation.layout.a_2.r(g1.l_2.b, 0f, 8f, 0f, 0f, 13)
            )
            val loadMore = LoadMoreTeams(state, events, null)
            impl.U(342811422)
            // LoadMoreTeams is built anew on every pass with the current state and events and
            // handed to GridEndReachedEffect; the effect's key is gridState.c().
            yc_2.d(gridState.c(), GridEndReachedEffect(gridState, loadMore, null), impl)
            impl.q(false)
            val padding = 16f
            val contentPadding = c0.h1_2(padding, padding, padding, 72f)
            val columns = e0.b_2()
            val spacing = 0f
            // e.f_2, built from state, events and onEditTeamClicked, is passed to z_2.e;
            // onAddTeamClicked is not used in this branch.
            z_2.e(
                columns, modifier, gridState, contentPadding, false, c0.j_2.g(spacing), c0.j_2.g(spacing), null,
                false, e.f_2(state, events, onEditTeamClicked, 28), impl, 1769520, 400
            )
            impl.q(false)
        }
        val restartScope = impl.s()
        if (restartScope != null) {
            // TeamEditScreen and TeamList share TeamsRestart, told apart by the last argument, 0
            // and 1.
            restartScope.d = TeamsRestart(state, events, onEditTeamClicked, onAddTeamClicked, changed, 1)
        }
    }

    @JvmStatic
    fun SquadScreen(
        state: SquadState,
        events: SquadEvents,
        composer: u0.l_2,
        changed: Int
    ) {
        val impl = composer as q_2
        impl.V(1989726642)
        val fillMaxSize = androidx.compose.foundation.layout.d_2.c
        impl.U(-270267587)
        impl.U(-3687241)
        // Three objects are created, each only when impl.I() returns k3.n_2.R: an e3.p_2, an
        // e3.l_2 and a state holding false; there is no dirty check in this screen.
        var cached = impl.I()
        val empty = k3.n_2.R
        if (cached === empty) {
            cached = e3.p_2()
            impl.d0(cached)
        }
        impl.q(false)
        val measurer = cached as e3.p_2
        impl.U(-3687241)
        var cachedScope = impl.I()
        if (cachedScope === empty) {
            cachedScope = e3.l_2()
            impl.d0(cachedScope)
        }
        impl.q(false)
        val constraintScope = cachedScope as e3.l_2
        impl.U(-3687241)
        var cachedFlag = impl.I()
        if (cachedFlag === empty) {
            cachedFlag = ea.a_2.A(false)
            impl.d0(cachedFlag)
        }
        impl.q(false)
        // h9_2.b combines them into a pair: J is cast to the measure policy, and K to a callback
        // that ConstraintContent receives together with constraintScope, state and events.
        val policyPair = h9_2.b(constraintScope, cachedFlag as k1_2<Boolean>, measurer, impl)
        val measurePolicy = policyPair.J as l0_2
        val onHelpersChanged = policyPair.K as wj.a_2
        androidx.compose.ui.layout.a_2.a(
            k2.l_2.a(fillMaxSize, false, MeasurerSemantics(measurer, 1)),
            c1.d_2.b(impl, -819894182, ConstraintContent(constraintScope, onHelpersChanged, state, events, changed, 1)),
            measurePolicy, impl, 48, 0
        )
        impl.q(false)
        val restartScope = impl.s()
        if (restartScope != null) {
            restartScope.d = SquadRestart(state, events, changed, 1)
        }
    }

    @JvmStatic
    fun PlayerSearchList(
        columnScope: v_2,
        listState: PlayerListState,
        onSelectPlayer: wj.c_2,
        onSavePlayer: wj.c_2,
        onLoadMore: wj.a_2,
        onEditPlayer: wj.c_2,
        onRefresh: wj.a_2,
        composer: u0.l_2,
        changed: Int
    ) {
        val impl = composer as q_2
        impl.V(598417164)
        // lazyState from d0.h0_2.a is shared by the list and ListEndReachedEffect, whose key is
        // lazyState.c().
        val lazyState = d0.h0_2.a(impl)
        val modifier = v_2.a(columnScope)
        val spacing = c0.j_2.g(16f)
        val contentPadding = androidx.compose.foundation.layout.a_2.b(0f, 8f, 0f, 24f, 5)
        // LoadMorePlayers wraps listState and onLoadMore and is built anew on every pass.
        val loadMore = LoadMorePlayers(listState, onLoadMore, null)
        impl.U(2098301550)
        yc_2.d(lazyState.c(), ListEndReachedEffect(lazyState, loadMore, null), impl)
        impl.q(false)
        // e.d_2 receives listState, onSelectPlayer, onRefresh, onEditPlayer and onSavePlayer;
        // onLoadMore reaches the list only through LoadMorePlayers.
        ua_2.c(
            modifier, lazyState, contentPadding, false, spacing, null, null, false,
            e.d_2(listState, onSelectPlayer, onRefresh, onEditPlayer, onSavePlayer, 6), impl, 24576, 232
        )
        val restartScope = impl.s()
        if (restartScope != null) {
            restartScope.d = PlayerSearchListRestart(
                columnScope, listState, onSelectPlayer, onSavePlayer, onLoadMore, onEditPlayer, onRefresh, changed
            )
        }
    }

    @JvmStatic
    fun PlayerAvatar(shopItem: ShopItem, composer: u0.l_2, changed: Int) {
        val impl = composer as q_2
        impl.V(-403413193)
        val type = shopItem.type
        val base = g1.l_2.b
        // ShopItemTypeMapping.branches is indexed by the ordinal of shopItem.type and must have an
        // entry for every ordinal, or the lookup throws an index exception. Only branch 1 passes
        // the image url to fd_2.e; every other number draws s_2.R(imageResIds) through dc_2.a.
        when (ShopItemTypeMapping.branches[type.ordinal]) {
            1 -> {
                impl.U(-1867773062)
                val modifier = androidx.compose.foundation.layout.d_2.k(base, 112f)
                // A missing image or url falls back to an empty string.
                val url = shopItem.image?.url ?: ""
                fd_2.e(modifier, url, impl, 6)
            }

            else -> {
                impl.U(-1867772854)
                // The result of s_2.R is cast to Number and converted with toInt, so imageResIds
                // must yield a numeric value.
                dc_2.a(
                    androidx.compose.foundation.layout.d_2.k(base, 112f),
                    (s_2.R(shopItem.imageResIds) as Number).toInt(), null, null, 0f, impl, 6, 28
                )
            }
        }
        impl.q(false)
        val restartScope = impl.s()
        if (restartScope != null) {
            restartScope.d = unnamed.x_2(shopItem, changed, 10)
        }
    }

    @JvmStatic
    fun PlayerEditForm(
        columnScope: v_2,
        originalList: List<*>,
        isFull: Boolean,
        onSelectPlayer: wj.c_2,
        onCreatePlayer: wj.c_2,
        onEditPlayer: wj.c_2,
        onBackClick: wj.a_2,
        onRemoveItem: wj.a_2,
        onSave: wj.a_2,
        composer: u0.l_2,
        changed: Int
    ) {
        val impl = composer as q_2
        impl.V(1896318554)
        // rememberName starts as an empty string and is created only when impl.I() returns
        // k3.n_2.R; both NameChangeAction and SaveNameAction capture it.
        impl.U(-247577078)
        var cached = impl.I()
        val empty = k3.n_2.R
        if (cached === empty) {
            cached = ea.a_2.A("")
            impl.d0(cached)
        }
        val rememberName = cached as k1_2<String>
        impl.q(false)
        val fieldModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.e(g1.l_2.b, 56f))
        val label = ea.a_2.I(R.string.enter_player_name, impl)
        val value = rememberName.value
        val textColor = (impl.l(x0_2.a) as w0_2).i()
        impl.U(-247576822)
        // onCreatePlayer is the fifth parameter, slot bits 13-15 (0xe000) with 16384 as its high
        // code. The rule matches TeamList's: rebuild on 16384, or on a slot holding neither 8192
        // nor 16384 when impl.i(onCreatePlayer) is true; slot 8192 gives 8192 xor 0x6000 = 16384,
        // not greater, so no rebuild.
        val changeInvalid = if (((0xe000 and changed) xor 0x6000) > 16384 && impl.i(onCreatePlayer) ||
            (changed and 0x6000) == 16384) 1 else 0
        var cachedChange = impl.I()
        if (changeInvalid != 0 || cachedChange === empty) {
            cachedChange = NameChangeAction(rememberName, onCreatePlayer, 0)
            impl.d0(cachedChange)
        }
        val onValueChange = cachedChange as wj.c_2
        impl.q(false)
        pa.e0_2.b(
            fieldModifier, value, onValueChange, label, textColor, null, null, null,
            c1.d_2.b(impl, 1759124331, NameFieldTrailing(0, onRemoveItem, onSave, isFull)), impl,
            100663302, 224
        )
        impl.U(-247576271)
        // The extra box is emitted only for an empty originalList; the list after it is emitted in
        // both cases.
        if (originalList.isEmpty()) {
            val boxModifier = v_2.a(columnScope).m(androidx.compose.foundation.layout.d_2.a)
            val measurePolicy = c0.m_2.e(na.w_2.g0, false)
            val keyHash = impl.P
            val localMap = impl.n()
            val nodeModifier = ba_2.e(impl, boxModifier)
            val factory = e2.f_2.b
            // Emits the loading box node and applies its policy, locals and modifier.
            if (impl.a !is u0.e_2) {
                ea.a_2.w()
            }
            impl.X()
            if (impl.O) {
                impl.m(factory)
            } else {
                impl.g0()
            }
            ig_2.E(impl, measurePolicy, e2.f_2.g)
            ig_2.E(impl, localMap, e2.f_2.f)
            val setKeyHash = e2.f_2.j
            if (impl.O || !objectEqualsNullable(impl.I(), keyHash)) {
                unnamed.c_2.w(keyHash, impl, keyHash, setKeyHash)
            }
            ig_2.E(impl, nodeModifier, e2.f_2.d)
            j8_2.a(null, impl, 0, 1)
            impl.q(true)
        }
        impl.q(false)
        val listModifier = v_2.a(columnScope)
        val spacing = c0.j_2.g(16f)
        // w.a_2 receives originalList, onSelectPlayer, onSave and onEditPlayer; null is passed
        // where PlayerSearchList passes its lazy state.
        ua_2.c(
            listModifier, null, androidx.compose.foundation.layout.a_2.b(0f, 8f, 0f, 24f, 5), false, spacing,
            null, null, false, w.a_2(originalList, onSelectPlayer, onSave, onEditPlayer), impl, 24576, 234
        )
        val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
        val saveText = ea.a_2.I(R.string.save, impl)
        impl.U(-247575066)
        // The save action depends on three callbacks, each in its own slot: onSelectPlayer in slot
        // 4 (0x1c00, code 2048), onBackClick in slot 7 (0x380000, code 1048576) and onSave in slot
        // 9 (0xe000000, code 67108864). The three 0-or-1 results are ORed, so any one rebuilds
        // SaveNameAction; moving a parameter means moving its masks.
        val saveInvalid =
            (if (((changed and 0x1c00) xor 0xc00) > 2048 && impl.i(onSelectPlayer) || (changed and 0xc00) == 2048) 1 else 0) or
                (if (((0x380000 and changed) xor 0x180000) > 1048576 && impl.i(onBackClick) ||
                    (0x180000 and changed) == 1048576) 1 else 0) or
                (if (((0xe000000 and changed) xor 0x6000000) > 67108864 && impl.i(onSave) ||
                    (0x6000000 and changed) == 67108864) 1 else 0)
        var cachedSave = impl.I()
        if (saveInvalid != 0 || cachedSave === empty) {
            cachedSave = SaveNameAction(onSelectPlayer, rememberName, onBackClick, onSave, 0)
            impl.d0(cachedSave)
        }
        val onSaveClick = cachedSave as wj.a_2
        impl.q(false)
        o1_2.a(fillMaxWidth, saveText, 0L, 0L, false, onSaveClick, impl, 6, 28)
        val restartScope = impl.s()
        if (restartScope != null) {
            restartScope.d = PlayerEditFormRestart(
                columnScope, originalList, isFull, onSelectPlayer, onCreatePlayer, onEditPlayer, onBackClick,
                onRemoveItem, onSave, changed
            )
        }
    }

    @JvmStatic
    fun PlayerEditFormWithContext(
        columnScope: v_2,
        originalList: List<*>,
        isFull: Boolean,
        onSelectPlayer: wj.c_2,
        onCreatePlayer: wj.c_2,
        onEditPlayer: wj.c_2,
        onClickCamera: wj.c_2,
        onBackClick: wj.a_2,
        onRemoveItem: wj.a_2,
        onSave: wj.a_2,
        composer: u0.l_2,
        changed: Int
    ) {
        // Follows PlayerEditForm step for step, except for the extra onClickCamera parameter, the
        // Context read here and passed to the list content, and NameChangeAction,
        // NameFieldTrailing and SaveNameAction built with 1 instead of 0.
        val impl = composer as q_2
        impl.V(1592181465)
        val context = impl.l(AndroidCompositionLocals_androidKt.b) as Context
        impl.U(999449549)
        var cached = impl.I()
        val empty = k3.n_2.R
        if (cached === empty) {
            cached = ea.a_2.A("")
            impl.d0(cached)
        }
        val rememberName = cached as k1_2<String>
        impl.q(false)
        val fieldModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.e(g1.l_2.b, 56f))
        val label = ea.a_2.I(R.string.enter_player_name, impl)
        val value = rememberName.value
        val textColor = (impl.l(x0_2.a) as w0_2).i()
        impl.U(999449805)
        val changeInvalid = if (((0xe000 and changed) xor 0x6000) > 16384 && impl.i(onCreatePlayer) ||
            (changed and 0x6000) == 16384) 1 else 0
        var cachedChange = impl.I()
        if (changeInvalid != 0 || cachedChange === empty) {
            cachedChange = NameChangeAction(rememberName, onCreatePlayer, 1)
            impl.d0(cachedChange)
        }
        val onValueChange = cachedChange as wj.c_2
        impl.q(false)
        pa.e0_2.b(
            fieldModifier, value, onValueChange, label, textColor, null, null, null,
            c1.d_2.b(impl, 930281130, NameFieldTrailing(1, onRemoveItem, onSave, isFull)), impl,
            100663302, 224
        )
        impl.U(999450356)
        if (originalList.isEmpty()) {
            val boxModifier = v_2.a(columnScope).m(androidx.compose.foundation.layout.d_2.a)
            val measurePolicy = c0.m_2.e(na.w_2.g0, false)
            val keyHash = impl.P
            val localMap = impl.n()
            val nodeModifier = ba_2.e(impl, boxModifier)
            val factory = e2.f_2.b
            // Emits the loading box node and applies its policy, locals and modifier.
            if (impl.a !is u0.e_2) {
                ea.a_2.w()
            }
            impl.X()
            if (impl.O) {
                impl.m(factory)
            } else {
                impl.g0()
            }
            ig_2.E(impl, measurePolicy, e2.f_2.g)
            ig_2.E(impl, localMap, e2.f_2.f)
            val setKeyHash = e2.f_2.j
            if (impl.O || !objectEqualsNullable(impl.I(), keyHash)) {
                unnamed.c_2.w(keyHash, impl, keyHash, setKeyHash)
            }
            ig_2.E(impl, nodeModifier, e2.f_2.d)
            j8_2.a(null, impl, 0, 1)
            impl.q(true)
        }
        impl.q(false)
        val listModifier = v_2.a(columnScope)
        val spacing = c0.j_2.g(16f)
        // c0.o_2 receives onClickCamera and context in addition to what the list content of
        // PlayerEditForm gets.
        ua_2.c(
            listModifier, null, androidx.compose.foundation.layout.a_2.b(0f, 8f, 0f, 24f, 5), false, spacing,
            null, null, false, c0.o_2(originalList, onSelectPlayer, onSave, onEditPlayer, onClickCamera, context),
            impl, 24576, 234
        )
        val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
        val saveText = ea.a_2.I(R.string.save, impl)
        impl.U(999451642)
        // onClickCamera takes slot 7, so onBackClick moves to slot 8 (0x1c00000, code 8388608) and
        // onSave to slot 10 (0x70000000, code 536870912); onSelectPlayer and onCreatePlayer keep
        // the slots they have in PlayerEditForm.
        val saveInvalid =
            (if (((changed and 0x1c00) xor 0xc00) > 2048 && impl.i(onSelectPlayer) || (changed and 0xc00) == 2048) 1 else 0) or
                (if (((0x1c00000 and changed) xor 0xc00000) > 8388608 && impl.i(onBackClick) ||
                    (0xc00000 and changed) == 8388608) 1 else 0) or
                (if (((0x70000000 and changed) xor 0x30000000) > 536870912 && impl.i(onSave) ||
                    (changed and 0x30000000) == 536870912) 1 else 0)
        var cachedSave = impl.I()
        if (saveInvalid != 0 || cachedSave === empty) {
            cachedSave = SaveNameAction(onSelectPlayer, rememberName, onBackClick, onSave, 1)
            impl.d0(cachedSave)
        }
        val onSaveClick = cachedSave as wj.a_2
        impl.q(false)
        o1_2.a(fillMaxWidth, saveText, 0L, 0L, false, onSaveClick, impl, 6, 28)
        val restartScope = impl.s()
        if (restartScope != null) {
            // The restart takes the same arguments in the same order as this call, including
            // onClickCamera, with the caller's changed.
            restartScope.d = PlayerEditFormWithContextRestart(
                columnScope, originalList, isFull, onSelectPlayer, onCreatePlayer, onEditPlayer, onClickCamera,
                onBackClick, onRemoveItem, onSave, changed
            )
        }
    }
}
