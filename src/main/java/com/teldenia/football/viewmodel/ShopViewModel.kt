package com.teldenia.football.viewmodel

import android.content.Context
import app.callback.AdLoadCallback
import app.callback.CollectionLoadJob
import app.callback.CollectStoreFlow
import app.callback.LegendPlayersLoadJob
import app.callback.LoadShopProducts
import app.callback.ObserveOffers
import app.callback.PitchesLoadJob
import app.callback.SecondCollectionLoadJob
import app.callback.ShopFormationsLoader
import app.callback.ShopItemsLoader
import app.database.EmptyDao
import app.database.KitDao
import app.database.LegendDao
import app.database.PlayerDao2
import app.database.PlayerRenderDao
import app.database.SettingsDao
import app.design.DesignPatternRepository
import app.shop.ShopKitSaver
import app.shop.ShopScreenState
import app.shop.ShopTab
import app.subscription.SubscriptionServiceImpl
import app.subscription2.SubscriptionRepositoryHolder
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
    val kitDao: KitDao, designPatternDao: EmptyDao,
    val formationDao: SettingsDao,
    val pitchDao: PlayerRenderDao,
    val playerDao: PlayerDao2,
    val legendPlayerDao: LegendDao,
    val designPatternRepository: DesignPatternRepository,
    val shopRepository: SubscriptionServiceImpl, val purchaseRepository: SubscriptionRepositoryHolder, context: Context,
) : ViewModel(), ShopKitSaver {
    override suspend fun saveKit(kit: Kit) {
        kitDao.insert(kit)
    }

    /**
     * Nothing in this class assigns it, and reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rewardedAd: RewardedAd
    var rewardLoading = false
    private val eventChannel = MutableSharedFlow<Any>()
    val eventFlow = eventChannel.asSharedFlow()
    val uiState = MutableStateFlow(ShopScreenState.DEFAULT)
    val uiStateFlow: StateFlow<ShopScreenState> = uiState


    companion object {
        fun removeItem(
            model: ShopViewModel,
            shopTab: ShopTab,
        ) {
            model.uiState.update {
                // Removes every tab equal to shopTab, not just the first one. If no tab matches,
                // the state is unchanged.
                it.copy(tabs = model.uiStateFlow.value.tabs.filter { it != shopTab })
            }
        }


        fun addItem(
            model: ShopViewModel,
            shopTab: ShopTab,
        ) {
            // Puts the new tab at the front, so the newest comes first. A tab already in the list
            // is added again.
            val processedTabs = listOf(shopTab) + model.uiStateFlow.value.processedTabs
            model.uiState.update {
                it.copy(processedTabs = processedTabs)
            }
        }
    }

    fun clearSelection() {
        uiState.update {
            it.copy(selectedShopItem = ShopItem.EMPTY)
        }
    }

    /**
     * This changes uiState.loading only; the rewardLoading field is left unchanged.
     */
    fun setRewardLoading(boolean: Boolean) {
        uiState.update {
            it.copy(loading = boolean)
        }
    }

    fun selectTab(shopTab: ShopTab) {
        uiState.update {
            it.copy(selectedTab = shopTab)
        }
    }
    init {
        // The context is used here and handed to the ad callback; it is not kept as a property.
        loadRewardedAd(context)
        viewModelScope.launch { CollectStoreFlow(this@ShopViewModel) }
        viewModelScope.launch { SecondCollectionLoadJob(this@ShopViewModel) }
        viewModelScope.launch { LoadShopProducts(this@ShopViewModel) }

        viewModelScope.launch { ShopItemsLoader(this@ShopViewModel) }
        viewModelScope.launch { CollectionLoadJob(this@ShopViewModel) }

        viewModelScope.launch { LegendPlayersLoadJob(this@ShopViewModel) }
        viewModelScope.launch { PitchesLoadJob(this@ShopViewModel) }
        viewModelScope.launch { ShopFormationsLoader(this@ShopViewModel) }
        viewModelScope.launch { ObserveOffers(this@ShopViewModel) }
    }

    suspend fun saveTeamName() {
        val shopItem = uiStateFlow.value.selectedShopItem
        // With no legend player on the selected item, nothing is written.
        val legendPlayer = shopItem.legendPlayer ?: return
        val playerModel = PlayerModel(
            playerId = legendPlayer.id,
            playerName = legendPlayer.id,
            playerNameUnaccented = legendPlayer.name ?: "",
            playerImageUrl = legendPlayer.imageUrl
        )
        // The insert comes first, so if it throws, the legend player's empty state is not changed.
        playerDao.insert(playerModel)
        legendPlayerDao.changeEmptyState(legendPlayer.id)
    }

    fun loadRewardedAd(context: Context) {
        val adRequest = AdRequest.Builder().build()
        // The callback gets this view model, the context and 1.
        RewardedAd.load(
            context,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest,
            AdLoadCallback(this, context,1)
        )
    }
}
