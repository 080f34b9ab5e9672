/*
 * Drives the app in Robolectric as a user would. launch() builds SplashActivity from the launcher
 * intent and then builds the MainActivity it started. Every query walks the Compose semantics
 * trees of the view roots, meaning the showing dialogs newest first and then the main window.
 * Every action either invokes a semantics action directly or dispatches touch events, and then
 * calls idle, which advances the main looper and measures every root so that the next query sees
 * the updated tree. waitFor repeats idle until a condition holds, within waitUntil's 30-second
 * limit.
 */
package com.teldenia.football

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.teldenia.football.ui.main.MainActivity
import com.teldenia.football.ui.main.SplashActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The app as a user meets it: started from the launcher, read and tapped through the Compose
 * semantics trees of the shown dialogs (newest first) and of MainActivity.
 */
@OptIn(ExperimentalComposeUiApi::class)
class Ui private constructor(val main: MainActivity) {
    companion object {
        /** The launcher intent -> SplashActivity -> the MainActivity it starts. */
        fun launch(): Ui {
            val app = RuntimeEnvironment.getApplication()
            // setup() takes the splash through its lifecycle to resumed, and it must have started
            // MainActivity by then, because nextStartedActivity only reports activities that were
            // already started.
            val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            // The first idle runs whatever creation posted before any test reads the screen.
            return Ui(Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().visible().get()).apply { idle() }
        }
    }

    /** Runs the main looper a second on, then lays the screens out (a screen opened by navigation waits for it). */
    fun idle() {
        // This advances the main looper's clock 1 s in total in ten 100 ms steps, running the
        // tasks that come due at each step.
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        // Measuring and laying out now lets content composed during those steps place its nodes,
        // so the semantics read next is current.
        roots().forEach { it.measureAndLayoutForTest() }
    }

    /**
     * The roots are ordered with the showing dialogs newest first and the main window last;
     * nodes(dialogOnly) and shownView depend on this order.
     */
    private fun roots(): List<ViewRootForTest> {
        // This is a depth-first search for the first view that is a ViewRootForTest; a window
        // without one is dropped by mapNotNull.
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // Dialogs no longer showing are filtered out by isShowing, and reversed() puts the last
        // one in the shadow's list first.
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().mapNotNull { it.window?.decorView }
        return (dialogs + main.window.decorView).mapNotNull(::find)
    }

    /**
     * Returns all semantics nodes, with each tree in pre-order (a node before its children) and
     * the roots in roots() order. dialogOnly drops the last root, which is the main window's when
     * that window holds a Compose view, so with no dialog showing the result is empty.
     */
    fun nodes(dialogOnly: Boolean = false): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) { out += node; node.children.forEach(::collect) }
        // rootSemanticsNode is the merged tree, so a clickable that merges its descendants carries
        // their text and descriptions in its own config, where labels() finds them.
        roots().let { if (dialogOnly) it.dropLast(1) else it }.forEach { collect(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    /**
     * Lists every Text entry of the node, then its content descriptions; a node with neither gives
     * an empty list, which is what tapUnlabelled looks for.
     */
    private fun SemanticsNode.labels(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun texts(): List<String> = nodes().flatMap { it.labels() }

    /**
     * Keeps only the nodes that declare an OnClick action, in tree order; tap and tapUnlabelled
     * index into such lists, so a missing match throws IndexOutOfBoundsException.
     */
    fun clickables(): List<SemanticsNode> = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    fun click(node: SemanticsNode) {
        // The click lambda is invoked directly, with no touch events; config[] throws when the
        // node has no OnClick.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Taps the index-th clickable that shows [label] as its text or description. */
    fun tap(label: String, index: Int = 0) = click(clickables().filter { label in it.labels() }[index])

    /** Taps the index-th clickable of the shown dialog that shows no text (a colour swatch). */
    fun tapUnlabelled(index: Int) = click(nodes(dialogOnly = true).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.labels().isEmpty() }[index])

    fun type(text: String, field: Int = 0) {
        // field counts only the nodes with a SetText action, in tree order; the action is handed
        // the whole new text as an AnnotatedString.
        nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    fun slide(slider: Int, value: Float) {
        // value goes to SetProgress unchanged, so it is a value within the slider's own range, not
        // a fraction of that range.
        nodes().filter { it.config.getOrNull(SemanticsActions.SetProgress) != null }[slider].config[SemanticsActions.SetProgress].action!!.invoke(value)
        idle()
    }

    /** Turns the horizontal pager to [page]. */
    fun page(page: Int) {
        // The pager is found as the first node that offers PageRight and is then moved with its
        // ScrollToIndex action; first() throws NoSuchElementException when no node offers
        // PageRight.
        nodes().first { it.config.getOrNull(SemanticsActions.PageRight) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(page)
        idle()
    }

    /** Taps the bottom bar's item [index] of four (it draws no semantics). */
    fun bar(index: Int) {
        val root = main.window.decorView
        // x is the centre of slot index when the width is split into four: (2·index+1)/8 of the
        // width, so index 2 gives 5/8. y lies 50/1568 of the height above the bottom edge; on a
        // 1568 px tall window that is y = 1518.
        touch(root, root.width * (2 * index + 1) / 8f, root.height - root.height * 50f / 1568f)
    }

    /** A finger down on [view] and, after moving to each of [to] (at the same height), up again. */
    fun touch(view: View, x: Float, y: Float, vararg to: Float) {
        // All events share the down time t. Each MOVE is stamped 16 ms after the one before and UP
        // 16 ms after the last, so two targets give moves at t+16 and t+32 and UP at t+48. These
        // times are only stamped on the events; nothing waits for them.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        to.forEachIndexed { i, toX -> view.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * (i + 1), MotionEvent.ACTION_MOVE, toX, y, 0)) }
        // UP lands on the last move target, or on the starting x when there was none, which makes
        // a plain tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * (to.size + 1), MotionEvent.ACTION_UP, to.lastOrNull() ?: x, y, 0))
        idle()
    }

    /** The Compose view of the newest shown dialog, else of the screen. */
    fun shownView(): View = roots().first().view

    fun back() {
        // Going through the OnBackPressedDispatcher lets registered callbacks, such as Compose
        // back handlers and navigation, handle the press before the activity's default back
        // behaviour does.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Answers the picker the screen started (a gallery, as a user picks there) with [uri]. */
    fun pick(uri: Uri) {
        // The screen must already have launched the picker, because this consumes the next request
        // from the shadow's queue of activities started for a result.
        val request = shadowOf(main).nextStartedActivityForResult
        // receiveResult matches the request by its intent and delivers RESULT_OK with the uri as
        // the data to the result callback registered for it.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    /**
     * Each check is preceded by idle, on top of waitUntil's own looper idling, so layout is
     * current when the condition reads nodes.
     */
    fun waitFor(what: String, condition: () -> Boolean) = waitUntil(what) { idle(); condition() }
}

/** A photo as a user picks it: a red figure (the middle third) on a plain green background, as a file. */
fun photo(context: Context): Uri {
    // The bitmap is 60×60 and all green; the loops below paint pixels 20 to 39 on both axes red, a
    // 20×20 square that is the middle third of each side.
    val bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
    for (x in 20 until 40) for (y in 20 until 40) bitmap.setPixel(x, y, Color.RED)
    // The file name is fixed, so every call overwrites the same file in the cache directory.
    val file = File(context.cacheDir, "photo.png")
    // PNG is lossless, so the quality argument of 100 is ignored and the pixel colours stay exact.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return Uri.fromFile(file)
}
