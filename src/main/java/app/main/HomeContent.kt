package app.main

import app.anim.AnimatedScope
import app.card.Effects
import app.card.HomeScreenKt
import app.compose.ComposeUtils
import app.design.ShopItemAction
import app.grid.ItemScope
import app.nav.support.BackStackEntry
import app.nav.support.NavController
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.shop.ShopActions
import app.ui.SavedScreenKt
import app.viewmodel.DefaultExtrasOwner
import app.viewmodel.compose.ViewModelOwnerLocals
import app.viewmodel.extras.EmptyExtras
import football.model.ShopItem
import com.teldenia.football.viewmodel.HomeScreenViewModel
import kotlin.jvm.internal.Lambda
import unnamed.NavEventHandler
import unnamed.ViewModelLoader

class HomeContent(
    val payload: Any?, val kind: Int, val target: Any?
) : Lambda<Unit>(4), (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(receiver: Any?, argument: Any?, composerValue: Any?, changedValue: Any?) {
        // Kind 0 renders the home destination with its view model; any other kind renders one shop
        // item card taken from payload at the given index.
        if (kind == 0) {
            receiver as AnimatedScope
            argument as BackStackEntry
            val composer = composerValue as Composer
            (changedValue as Number).toInt()
            val composerImpl = composer as ComposerImpl
            // Looks up the view model from the current store owner.
            composerImpl.startReplaceableGroup(1890788296)
            val localOwner = ViewModelOwnerLocals.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ComposeUtils.createViewModelFactory(localOwner, composerImpl)
            composerImpl.startReplaceableGroup(1729797275)
            // Owners without default extras fall back to the shared empty instance.
            val extras = if (localOwner is DefaultExtrasOwner) localOwner.defaultCreationExtras else EmptyExtras.instance
            val viewModel = ViewModelLoader.load(
                HomeScreenViewModel::class.java, localOwner, factory, extras, composerImpl, false, false
            ) as HomeScreenViewModel
            val uiState = ComposeUtils.collectAsState(viewModel.uiState, composerImpl, 8)
            val isPremium = ComposeUtils.collectAsState(viewModel.isPremium, composerImpl, 8)
            val offerPackage = ComposeUtils.collectAsState(viewModel.offerPackage, composerImpl, 8)
            HomeScreenKt.HomeScreen(
                uiState.value,
                isPremium.value,
                offerPackage.value,
                viewModel,
                payload as (Any?) -> Unit,
                composerImpl,
                4616
            )
            // On this path target must be a NavController, or the cast throws.
            val navController = target as NavController
            Effects.launchedEffect(viewModel.navEvents, {
                viewModel.navEvents.collect(NavEventHandler(navController, 20, viewModel))
            }, composerImpl)
        } else {
            val itemScope = receiver as ItemScope
            val index = (argument as Number).toInt()
            val composer = composerValue as Composer
            val changed = (changedValue as Number).toInt()
            // Skips recomposition when neither the scope nor the index changed.
            var dirty = changed
            // Mask 6 holds the scope's state; when the caller left it 0, the composer decides: 4
            // means changed, 2 means unchanged.
            if ((changed and 6) == 0) {
                dirty = (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) or changed
            }
            // Mask 0x30 does the same for the index: 32 means changed, 16 means unchanged.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
            }
            // Mask 0x93 keeps both pairs plus bits 0 and 7; 146 is 2 + 16 + 128, meaning scope and
            // index are unchanged with bit 7 set, and only then may the composer skip.
            if ((dirty and 0x93) == 146) {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                    return
                }
            }
            // Payload must be a list of ShopItem, and index must be inside its bounds, or this
            // throws.
            val item = (payload as List<*>)[index] as ShopItem
            SavedScreenKt.ShopItemCard(item, ShopItemAction(target as ShopActions, 6, item), composer, 8)
        }
    }
}
