package com.teldenia.football

import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsHolder
import app.network.ConnectivityChecker
import app.network.NetworkStatus
import com.teldenia.football.database.LocalDatabase
import com.teldenia.football.ui.main.MainActivity
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel
import football.model.PlayerModel
import football.model.UltimateCardAsset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.GlobalScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The card designer: opening a card, editing it, saving, deleting, and the offline message. */
@RunWith(RobolectricTestRunner::class)
class CardDesignTest {
    @Before
    fun start() {
        TestApps.awaitStartupJobs()
        AnalyticsHolder.getAnalytics().clearLoggedEvents()
    }

    @After
    fun forgetStaticInstances() = TestApps.forgetStaticInstances()

    private fun newDesigner(): CardDesignViewModel =
        ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())[CardDesignViewModel::class.java]

    private fun cardIds(): List<Int> =
        LocalDatabase.instance!!.openHelper.readableDatabase.query("SELECT id FROM ultimate_card_table").use {
            generateSequence { if (it.moveToNext()) it.getInt(0) else null }.toList()
        }

    private fun count(table: String): Int =
        LocalDatabase.instance!!.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use {
            it.moveToFirst()
            it.getInt(0)
        }

    /** A new card with a player, a special asset and edits, saved; returns its row id. */
    private fun saveACard(vm: CardDesignViewModel): Int {
        waitUntil("the seeded players") { count("player_table") == 4 }
        vm.openCard(null)
        waitUntil("the player list") { vm.cardDesignUiState.value.first40Players.isNotEmpty() }
        vm.selectPlayer(vm.cardDesignUiState.value.first40Players.first() as PlayerModel)
        vm.selectCardAsset(UltimateCardAsset("25_toty", "25", "TOTY", "https://example.com/toty.png"))
        vm.updateFlag("FR")
        vm.updateClubBadge("https://example.com/badge.png")
        vm.updateName("Zizou")
        vm.updateRating("987")
        vm.updatePosition("CAMX")
        vm.updateStat(0, "9x9")
        vm.updateStat(5, "77")
        vm.updateTextColor("ffffff")
        vm.updatePlayerSize(450f)
        vm.updateCardMaskOpacity(0.4f)
        vm.onCardSaved("content://cards/1")
        waitUntil("the saved card") { vm.cardDesignUiState.value.showCardSavedDialog }
        return cardIds().single()
    }

    @Test
    fun aSavedCardIsStoredWithItsEventAndReopensById() {
        val id = saveACard(newDesigner())
        assertEquals(listOf("ultimate_card_saved"), AnalyticsHolder.getAnalytics().loggedEvents.map { it.name })
        assertEquals("TOTY", AnalyticsHolder.getAnalytics().loggedEvents.single().params!!.getString("card"))

        val reopened = newDesigner()
        reopened.openCard(id)
        waitUntil("the saved card") { reopened.cardDesignUiState.value.cardId == id }
        val s = reopened.cardDesignUiState.value
        assertEquals(
            listOf("Zizou", "98", "CAM", "FR", "https://example.com/badge.png", "99", "77", "ffffff", 300, 0.4f),
            listOf(s.name, s.rating, s.position, s.flag, s.welteFenUri, s.pace, s.physical, s.textColor, s.playerImageSize, s.cardMaskOpacity),
        )
        LocalDatabase.instance!!.openHelper.readableDatabase.query("SELECT cardId FROM ultimate_card_table").use {
            it.moveToFirst()
            assertEquals("25_toty", it.getString(0))
        }
    }

    @Test
    fun editsKeepTheirLimits() {
        val vm = newDesigner()
        vm.updatePlayerSize(20f)
        vm.updateCardMaskOpacity(3f)
        assertEquals(100, vm.cardDesignUiState.value.playerImageSize)
        assertEquals(1f, vm.cardDesignUiState.value.cardMaskOpacity)
        // A plain gold card has no mask to show.
        vm.selectCardAsset(UltimateCardAsset("1_gold", "25", "Gold Rare", "https://example.com/gold.png"))
        assertEquals(0f, vm.cardDesignUiState.value.cardMaskOpacity)
    }

    @Test
    fun aCardIsDeletedAfterTheWarningAndTheDesignerGoesBack() {
        val id = saveACard(newDesigner())
        val vm = newDesigner()
        vm.openCard(id)
        waitUntil("the saved card") { vm.cardDesignUiState.value.cardId == id }
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val back = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { vm.backEvents.collect { throw BackSeen() } }

        // The screen's delete warning calls deleteCard when confirmed.
        vm.deleteCard()
        waitUntil("the deletion") { cardIds().isEmpty() && back.isCompleted }
        assertTrue(back.getCompletionExceptionOrNull() is BackSeen)
    }

    @Test
    @Config(shadows = [OfflineChecker::class], instrumentedPackages = ["app.network"])
    fun openingACardOfflineShowsTheOfflineMessage() {
        val vm = newDesigner()
        assertFalse(vm.cardDesignUiState.value.showOfflineDialog)
        vm.openCard(null)
        waitUntil("the offline message") { vm.cardDesignUiState.value.showOfflineDialog }
        vm.dismissOfflineDialog()
        assertFalse(vm.cardDesignUiState.value.showOfflineDialog)
    }

    private class BackSeen : RuntimeException()
}

/** No network: ConnectivityChecker reports OFFLINE. */
@Implements(ConnectivityChecker::class)
class OfflineChecker {
    @Implementation
    fun checkOnline(@Suppress("UNUSED_PARAMETER") continuation: Continuation<in NetworkStatus>): Any = NetworkStatus.OFFLINE
}
