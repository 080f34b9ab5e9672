/*
 * Opens the shop's view model under Robolectric and checks two things. Unlocking an item through a
 * rewarded ad must store it in its own table and drop it from its catalogue. Without ad fill, the
 * item must stay locked and a toast must say why. Ad fill is static, so it is switched per test
 * and reset afterwards. The local waitUntil polls a condition while stepping the main looper one
 * task at a time. openShop() waits until all seven catalogues hold items before a test reads them,
 * and column() and ids() read the database directly.
 */
package com.teldenia.football

import android.os.Looper
import app.analytics.AnalyticsHolder
import app.shop.ShopActivityAction
import app.shop.ShopItemList
import com.google.android.gms.ads.MobileAds
import com.teldenia.football.database.LocalDatabase
import com.teldenia.football.ui.main.MainActivity
import com.teldenia.football.viewmodel.ShopViewModel
import football.model.ShopItem
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The shop: catalogues without the items already owned, and items unlocked by a rewarded ad. */
@RunWith(RobolectricTestRunner::class)
class ShopTest {
    @Before
    fun start() = TestApps.awaitStartupJobs()

    @After
    fun forgetStaticInstances() {
        MobileAds.setAdsFillForTest(false)
        TestApps.forgetStaticInstances()
    }

    // Without fill the shop asks for a new ad after each failed one, so the main looper is never
    // idle: run its tasks one at a time.
    private fun waitUntil(what: String, condition: () -> Boolean) {
        // Thirty seconds of wall time. Each round runs up to 50 queued tasks, checks the
        // condition, then sleeps 20 ms so work on other threads can move on.
        val end = System.currentTimeMillis() + 30_000
        val looper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < end) {
            // isIdle is checked first so runOneTask is only called when a task is queued.
            repeat(50) { if (!looper.isIdle) looper.runOneTask() }
            if (condition()) return
            Thread.sleep(20)
        }
        // Reached only when the deadline passes with the condition still false.
        fail("timed out waiting for $what")
    }

    private fun column(sql: String): List<String> =
        LocalDatabase.instance!!.openHelper.readableDatabase.query(sql).use {
            // Reads the first column of every row as a string; use closes the cursor.
            buildList { while (it.moveToNext()) add(it.getString(0)) }
        }

    /**
     * The table name is spliced into the query; for example, ids("kit_table") lists every stored
     * kit's id.
     */
    private fun ids(table: String) = column("SELECT id FROM $table")

    private fun openShop(): Pair<MainActivity, ShopViewModel> {
        // The activity is set up but not made visible, since the checks read view model state and
        // not the screen.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[ShopViewModel::class.java]
        waitUntil("the catalogues") {
            val s = vm.uiStateFlow.value
            // All seven lists must be non-empty; one catalogue that loads empty keeps this wait
            // going until it times out.
            s.euro24Kits.isNotEmpty() && s.copa24Kits.isNotEmpty() && s.twentyFourKits.isNotEmpty() &&
                s.retroKits.isNotEmpty() && s.formations.isNotEmpty() && s.pitches.isNotEmpty() && s.legends.isNotEmpty()
        }
        return activity to vm
    }

    private fun unlock(activity: MainActivity, vm: ShopViewModel, item: ShopItem) {
        // The ad must be loaded first, because starting the action with no ad takes the refusal
        // path tested below.
        waitUntil("a rewarded ad") { vm.rewardedAd != null }
        vm.selectShopItem(item)
        // The action is built and invoked at once, as a tap would run it.
        ShopActivityAction(vm, activity, 0)()
        // A cleared selection marks the unlock as finished, so the database is read only after it.
        waitUntil("the selection to clear") { vm.uiStateFlow.value.selectedShopItem == ShopItem.EMPTY }
    }

    @Test
    fun aWatchedAdUnlocksTheItemAndTheShopStopsOfferingIt() {
        MobileAds.setAdsFillForTest(true)
        val (activity, vm) = openShop()
        assertEquals(ShopItemList.items, vm.uiStateFlow.value.tabs)
        assertFalse(vm.uiStateFlow.value.loading)

        val kit = vm.uiStateFlow.value.euro24Kits.first() as ShopItem
        unlock(activity, vm, kit)
        // kit_table holds this kit's id alone, so nothing else was unlocked with it.
        assertEquals(listOf(kit.productId), ids("kit_table"))
        waitUntil("the kit to leave the catalogue") { kit !in vm.uiStateFlow.value.euro24Kits }
        val event = AnalyticsHolder.getAnalytics().loggedEvents.last()
        assertEquals("shop_item_unlocked", event.name)
        // The shop_item parameter is the item's name in lower case.
        assertEquals(kit.name.lowercase(), event.params!!.getString("shop_item"))

        // Formations, pitches and legends go to their own tables; a legend becomes a player.
        val formation = vm.uiStateFlow.value.formations.first() as ShopItem
        unlock(activity, vm, formation)
        assertTrue(formation.productId in ids("formation_table"))
        val pitch = vm.uiStateFlow.value.pitches.first() as ShopItem
        unlock(activity, vm, pitch)
        assertTrue(pitch.productId in ids("pitch_table"))
        val legend = vm.uiStateFlow.value.legends.first() as ShopItem
        unlock(activity, vm, legend)
        waitUntil("the legend to leave the catalogue") { legend !in vm.uiStateFlow.value.legends }
        // A legend is stored as a player row keyed by its name.
        assertTrue(legend.legendPlayer!!.name in column("SELECT playerId FROM player_table"))
        // The legend adds no row to legend_player_table.
        assertFalse(legend.legendPlayer!!.name in column("SELECT name FROM legend_player_table"))
    }

    @Test
    fun withoutAnAdTheItemStaysLockedAndTheUserIsTold() {
        val (activity, vm) = openShop()
        val kit = vm.uiStateFlow.value.euro24Kits.first() as ShopItem
        vm.selectShopItem(kit)
        ShopActivityAction(vm, activity, 0)()
        // The latest toast is null until a toast is shown, so its arrival marks the end of the
        // action.
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ad_failed_to_load), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), ids("kit_table"))
        assertTrue(kit in vm.uiStateFlow.value.euro24Kits)
        // The selection stays set, whereas the unlock path clears it.
        assertEquals(kit, vm.uiStateFlow.value.selectedShopItem)
    }
}
