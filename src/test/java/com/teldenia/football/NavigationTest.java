/*
 * Drives MainActivity's Compose bottom bar with raw touch events under Robolectric. It checks, by
 * the texts on screen, that the bar's second and third items open their screens and that two Back
 * presses pop back through them. Screens are read only through texts(), which walks the unmerged
 * semantics tree of the ComposeView's first child. Every tap or Back is followed by idle() so
 * navigation has settled before the next read. The hooks wake the Compose dispatcher first and
 * clear static instances through TestApps afterwards.
 */
package com.teldenia.football;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.teldenia.football.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The bottom bar switches the NavHost's screens, and Back pops them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class NavigationTest {
    /**
     * Built inside the test, not in a hook, so texts() and tapBar() may only be called once it is
     * set.
     */
    private MainActivity main;

    @Before
    public void wakeComposeDispatcher() {
        TestApps.wakeComposeDispatcher();
    }

    @After
    public void forgetStaticInstances() {
        TestApps.forgetStaticInstances();
    }

    /**
     * Ten 100 ms steps run a second of main-looper time, so transitions end before the tree is
     * read.
     */
    private static void idle() {
        for (int i = 0; i < 10; i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Every text the screen shows, read from the Compose semantics tree. */
    private List<String> texts() {
        // The cast throws if the ComposeView's first child is not the Compose root.
        ViewRootForTest compose = (ViewRootForTest) main.binding.composeView.getChildAt(0);
        List<String> out = new ArrayList<>();
        collect(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    /**
     * Depth-first: a node's own texts come before its children's, and a node holding several texts
     * adds each one.
     */
    private static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString t : text) out.add(t.getText());
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    /** Taps the bottom bar's item number {@code index} of four. */
    private void tapBar(int index) {
        View root = main.getWindow().getDecorView();
        // Centre of the index-th quarter of the width: index 1 gives 3/8 of it, index 2 gives 5/8.
        float x = root.getWidth() * (2 * index + 1) / 8f;
        // y is a fixed share of the height above the bottom edge, so the tap stays in the bar at
        // any window height.
        float y = root.getHeight() - root.getHeight() * 50f / 1568f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make one click.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void theBottomBarOpensBuildAndSavedAndBackReturnsHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle();
        String build = main.getString(R.string.build_title);
        String saved = main.getString(R.string.saved_empty);
        assertFalse(texts().contains(build));

        // Build, then Saved, leaves both on the back stack, so the first Back shows Build again
        // and the second leaves neither.
        tapBar(1);
        assertTrue(texts().toString(), texts().contains(build));
        tapBar(2);
        assertTrue(texts().toString(), texts().contains(saved));

        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(texts().contains(build));
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertFalse(texts().contains(build));
        assertFalse(texts().contains(saved));
    }
}
