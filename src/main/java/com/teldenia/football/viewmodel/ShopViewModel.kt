/*
 * Backs the shop screen by keeping one ShopScreenState flow and turning user picks into copies of
 * that state. Init requests a rewarded ad and launches nine coroutines, each given this view model
 * with its public DAOs, repositories, lists and uiState. Selection, tab and loading changes go
 * through uiState.update, and saveTeamName turns the selected legend into a stored player.
 */
package com.teldenia.football.viewmodel

import android.content.Context
import app.callback.RewardedAdLoadListener
import app.callback.collectionLoadJob
import app.callback.CollectStoreFlow
import app.callback.legendPlayersLoadJob
import app.callback.LoadShopProducts
import app.callback.ObserveOffers
import app.callback.pitchesLoadJob
import app.callback.secondCollectionLoadJob
import app.callback.ShopFormationsLoader
import app.callback.ShopItemsLoader
import app.database.KitDao2 as KitDao
import app.database.LegendPlayerDao
import app.database.PlayerTableDao
import app.database.PlayerRenderDao
import app.database.SettingsDao
import app.shop.ShopActions
import app.shop.ShopKitSaver
import app.shop.ShopScreenState
import app.shop.ShopTab
import app.shop.copy
import app.subscription.SubscriptionServiceImpl
import app.subscription2.SubscriptionRepositoryHolder
import app.subscriptionstatus.SubscriptionStatusRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import football.model.Kit
import football.model.PlayerModel
import football.model.ShopItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ShopViewModel(
    val kitDao: KitDao,
    val formationDao: SettingsDao,
    val pitchDao: PlayerRenderDao,
    val playerDao: PlayerTableDao,
    val legendPlayerDao: LegendPlayerDao,
    val subscriptionStatusRepository: SubscriptionStatusRepository,
    val shopRepository: SubscriptionServiceImpl, val purchaseRepository: SubscriptionRepositoryHolder, context: Context,
) : ViewModel(), ShopKitSaver, ShopActions {
    /**
     * Wraps the kit in a one-item list, which is the form the DAO insert takes.
     */
    override suspend fun saveKit(kit: Kit) {
        kitDao.insert(listOf(kit))
    }

    /**
     * Set by the ad load callback (RewardedAdLoadListener) once an ad is loaded; null while none
     * is loaded or after a failed load.
     */
    @JvmField
    var rewardedAd: RewardedAd? = null
    /**
     * A public flag separate from the loading field of uiState, which setRewardLoading changes.
     */
    @JvmField
    var rewardLoading = false
    private val eventChannel = MutableSharedFlow<Any>()
    val eventFlow = eventChannel.asSharedFlow()
    /**
     * Starts at ShopScreenState.DEFAULT and stays public and mutable, so the coroutines launched
     * in init and the companion functions can write to it; the UI reads uiStateFlow.
     */
    val uiState = MutableStateFlow(ShopScreenState.DEFAULT)
    val uiStateFlow: StateFlow<ShopScreenState> = uiState

    // Filled by the Euro kit and formation loaders (ShopItemsLoader, ShopFormationsLoader) and,
    // for every catalogue part, by ShopListUpdater; each load appends again.
    val kitsList = mutableListOf<ShopItem>()
    /**
     * Plain mutable lists, not flows, so changing one emits nothing on uiState by itself.
     */
    val formationList = mutableListOf<ShopItem>()
    val shopItems = mutableListOf<ShopItem>()

    companion object {
        // Drops every tab equal to shopTab, so duplicates go as well, and a tab that is absent
        // leaves the list unchanged. Example: tabs [A, B, A] minus A gives [B].
        fun removeItem(
            model: ShopViewModel,
            shopTab: ShopTab,
        ) {
            model.uiState.update {
                it.copy(tabs = (model.uiStateFlow.value.tabs as List<ShopTab>).filter { it != shopTab })
            }
        }


        // Prepends without checking for duplicates: processedTabs [A, B] plus C gives [C, A, B],
        // while adding A to [A, B] gives [A, A, B].
        fun addItem(
            model: ShopViewModel,
            shopTab: ShopTab,
        ) {
            val processedTabs = listOf(shopTab) + (model.uiStateFlow.value.processedTabs as List<ShopTab>)
            model.uiState.update {
                it.copy(processedTabs = processedTabs)
            }
        }
    }

    /**
     * Resets the pick to the ShopItem.EMPTY marker rather than to null.
     */
    fun clearSelection() {
        uiState.update {
            it.copy(selectedShopItem = ShopItem.EMPTY)
        }
    }

    fun setRewardLoading(boolean: Boolean) {
        uiState.update {
            it.copy(loading = boolean)
        }
    }

    override fun selectShopItem(shopItem: ShopItem) {
        uiState.update {
            it.copy(selectedShopItem = shopItem)
        }
    }

    override fun selectTab(shopTab: ShopTab) {
        uiState.update {
            it.copy(selectedTab = shopTab)
        }
    }
    /**
     * The ad is requested before any coroutine is launched, and each coroutine ends with
     * viewModelScope when the ViewModel is cleared.
     */
    init {
        loadRewardedAd(context)
        viewModelScope.launch { CollectStoreFlow(this@ShopViewModel)() }
        viewModelScope.launch { secondCollectionLoadJob(this@ShopViewModel) }
        viewModelScope.launch { LoadShopProducts(this@ShopViewModel)() }

        viewModelScope.launch { ShopItemsLoader(this@ShopViewModel).load() }
        viewModelScope.launch { collectionLoadJob(this@ShopViewModel) }

        viewModelScope.launch { legendPlayersLoadJob(this@ShopViewModel) }
        viewModelScope.launch { pitchesLoadJob(this@ShopViewModel) }
        viewModelScope.launch { ShopFormationsLoader(this@ShopViewModel).load() }
        viewModelScope.launch { ObserveOffers(this@ShopViewModel)() }
    }

    /**
     * Reads the selection once on entry, so a later change to selectedShopItem does not affect
     * this call; with no legend player it returns and writes nothing.
     */
    suspend fun saveTeamName() {
        val shopItem = uiStateFlow.value.selectedShopItem
        val legendPlayer = shopItem.legendPlayer ?: return
        // Mask 15 keeps playerId, playerName, playerNameUnaccented and playerImageUrl; every other
        // field takes its default. A legend's id is its name.
        val playerModel = PlayerModel(
            15, legendPlayer.name, legendPlayer.name, legendPlayer.nameUnaccented ?: "", legendPlayer.imageUrl,
            null, 0.0, null, false, false, null, false, false, null, null, null, null, null, null,
            null, null, null, null, null, null
        )
        // The insert comes first, so if it throws, the legend stays in the shop.
        playerDao.insert(playerModel)
        // The unlocked legend leaves legend_player_table, so the shop no longer offers it.
        legendPlayerDao.deleteByName(legendPlayer.name)
    }

    /**
     * Builds a default AdRequest and gives the listener this view model, the context and the Int
     * 1; the result arrives later, after this call has returned.
     */
    fun loadRewardedAd(context: Context) {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            context,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest,
            RewardedAdLoadListener(this, context,1)
        )
    }
}
