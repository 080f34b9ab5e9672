package com.teldenia.football

import com.teldenia.football.ui.main.ApplicationSettingsDelegate
import com.teldenia.football.ui.main.CrashHandler
import com.teldenia.football.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun forgetStaticInstances() = TestApps.forgetStaticInstances()

    @Test
    fun theConsentFlowEndsAndIsMarkedDone() {
        CrashHandler.isConsent = false
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        assertTrue(CrashHandler.isConsent)
    }

    @Test
    fun aStorageWarningShowsAsAToastWhileTheActivityIsStarted() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        assertTrue(ApplicationSettingsDelegate.storageWarningFlow.tryEmit("Not enough storage"))
        ShadowLooper.idleMainLooper()
        assertEquals("Not enough storage", ShadowToast.getTextOfLatestToast())
    }
}
