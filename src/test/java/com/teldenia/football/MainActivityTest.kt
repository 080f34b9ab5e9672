/*
 * Robolectric tests of MainActivity's startup. They cover a consent flow that sets
 * CrashHandler.isConsent whether the request succeeds or fails, with a failure recorded in
 * Crashlytics, and a storage warning emitted on ApplicationSettingsDelegate's flow that shows as a
 * toast. They also cover an in-app update check that starts Play's flexible flow, using a shadowed
 * AppUpdateManagerFactory. Each test waits for startup jobs first and clears static instances
 * afterwards.
 */
package com.teldenia.football

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldenia.football.ui.main.ApplicationSettingsDelegate
import com.teldenia.football.ui.main.CrashHandler
import com.teldenia.football.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun start() = TestApps.awaitStartupJobs()

    @After
    fun forgetStaticInstances() = TestApps.forgetStaticInstances()

    @Test
    fun theConsentFlowEndsAndIsMarkedDone() {
        // The flag is reset so the assertion can only pass if this launch sets it.
        CrashHandler.isConsent = false
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The consent callbacks posted to the main looper run here.
        ShadowLooper.idleMainLooper()
        assertTrue(CrashHandler.isConsent)
    }

    /** A failed consent request ends the flow too: it is reported to Crashlytics and marked done. */
    @Test
    fun aFailedConsentRequestIsReportedAndStillEndsTheFlow() {
        CrashHandler.isConsent = false
        FirebaseCrashlytics.getInstance().clearRecorded()
        // The forced error stays set only for this launch; the finally block clears it so later
        // tests make a normal request.
        UserMessagingPlatform.setRequestErrorForTest(FormError(FormError.ErrorCode.INTERNET_ERROR, "offline"))
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            ShadowLooper.idleMainLooper()
        } finally {
            UserMessagingPlatform.setRequestErrorForTest(null)
        }
        assertTrue(CrashHandler.isConsent)
        val reported = FirebaseCrashlytics.getInstance().recordedExceptions.map { it.message }
        // Passing the recorded messages as the failure text shows what was reported when the check
        // fails.
        assertTrue(reported.toString(), "Consent request error: 2 - offline" in reported)
    }

    @Test
    fun aStorageWarningShowsAsAToastWhileTheActivityIsStarted() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // tryEmit reports whether the flow took the warning without suspending; the next idle lets
        // the collector run and show the toast.
        assertTrue(ApplicationSettingsDelegate.storageWarningFlow.tryEmit("Not enough storage"))
        ShadowLooper.idleMainLooper()
        assertEquals("Not enough storage", ShadowToast.getTextOfLatestToast())
    }

    /** MainActivity's update check starts Play's flexible flow when a flexible update is offered. */
    @Test
    @Config(shadows = [ShadowAppUpdateManagerFactory::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
    fun anAvailableFlexibleUpdateStartsTheFlexibleFlow() {
        val play = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
        // The fake offers an update with version code 2 that allows the flexible type.
        play.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        // The manager must be set before the activity is built, because the shadowed create
        // returns it.
        ShadowAppUpdateManagerFactory.manager = play
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The confirmation appears asynchronously after the update check, so it is polled.
        waitUntil("the flexible update's confirmation") { play.isConfirmationDialogVisible }
        assertEquals(AppUpdateType.FLEXIBLE, play.typeForUpdateInProgress)
    }
}

/** Hands MainActivity the in-app update package's own FakeAppUpdateManager where it asks the factory for its manager. */
@Implements(AppUpdateManagerFactory::class)
class ShadowAppUpdateManagerFactory {
    companion object {
        /**
         * This is static across tests, and reading it before any test has set it throws.
         */
        lateinit var manager: AppUpdateManager

        /**
         * JvmStatic gives Robolectric a static create matching the factory's static method, which
         * it then replaces.
         */
        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = manager
    }
}
