/*
 * Robolectric test of the cold-start path: the launch intent the package manager resolves for the
 * app, the splash activity built from it, and MainActivity built from the intent the splash
 * starts. Each test first waits on TestApps.awaitStartupJobs and afterwards calls
 * TestApps.forgetStaticInstances.
 */
package com.teldenia.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.teldenia.football.ui.main.MainActivity;
import com.teldenia.football.ui.main.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void start() {
        TestApps.awaitStartupJobs();
    }

    @After
    public void forgetStaticInstances() {
        TestApps.forgetStaticInstances();
    }

    /** The launcher entry of the manifest opens the splash, which hands over to MainActivity (API 35). */
    @Test
    public void launcherOpensSplashThenMainActivity() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the manifest's launcher entry; null would mean no activity declares it, which
        // the next assertion reports.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The shadow records started activities instead of running them, so the hand-over is read
        // back here and built by hand below.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the tasks posted to the main looper during setup before the binding is read.
        ShadowLooper.idleMainLooper();
        assertNotNull(main.binding.composeView);
    }
}
