package app.main

import app.anim.AnimatedScope
import app.card.CardDesignKt
import app.card.Effects
import app.card.KitBuilderScreenKt
import app.card.KitDesignScreenKt
import app.card.PlayerDesignScreenKt
import app.cart.CartScreenKt
import app.compose.ComposeUtils
import app.nav.support.BackStackEntry
import app.nav.support.NavController
import app.nav.support.NavControllerAction
import app.nav.support.NavControllerCallback
import app.nav.support.NavHostController
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.ui.SavedScreenKt
import app.viewmodel.DefaultExtrasOwner
import app.viewmodel.compose.ViewModelOwnerLocals
import app.viewmodel.extras.EmptyExtras
import com.teldenia.football.ui.screens.build.BuildViewModel
import com.teldenia.football.ui.screens.build.screens.kit.KitDesignViewModel
import com.teldenia.football.ui.screens.build.screens.player.PlayerDesignViewModel
import com.teldenia.football.viewmodel.SavedScreenViewModel
import com.teldenia.football.viewmodel.ShopViewModel
import kotlin.jvm.internal.Lambda
import unnamed.ViewModelLoader

/**
 * Kind picks the destination: 0 build, 1 card design, 2 kit design, 3 player design, 4 saved, and
 * any other value the cart.
 */
class ScreenContent(
    navController: NavHostController, val kind: Int
) : Lambda<Unit>(4), (AnimatedScope, BackStackEntry, Composer, Int) -> Unit {
    /**
     * Kept as the base NavController type so every branch hands the same type to its navigation
     * helpers.
     */
    val navController: NavController = navController

    override fun invoke(
        animatedScope: AnimatedScope, backStackEntry: BackStackEntry, composer: Composer, changed: Int
    ) {
        // The changed flags are ignored, so every invocation renders in full and never skips.
        renderScreen(animatedScope, backStackEntry, composer)
    }

    fun renderScreen(
        animatedScope: AnimatedScope, backStackEntry: BackStackEntry, composer: Composer
    ) {
        when (kind) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                // Looks up the view model from the current store owner.
                composerImpl.startReplaceableGroup(1890788296)
                // With no store owner in the composition no view model can be created, so this
                // fails at once instead of later.
                val localOwner = ViewModelOwnerLocals.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = ComposeUtils.createViewModelFactory(localOwner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                val extras = if (localOwner is DefaultExtrasOwner) localOwner.defaultCreationExtras else EmptyExtras.instance
                val viewModel = ViewModelLoader.load(
                    BuildViewModel::class.java, localOwner, factory, extras, composerImpl, false, false
                ) as BuildViewModel
                KitBuilderScreenKt.BuildScreen(
                    ComposeUtils.collectAsState(viewModel.uiState, composerImpl, 8).value, viewModel, composerImpl, 72
                )
                // Keyed on the navEvents flow; each event goes to a NavEventCollector of kind 0
                // with the shared controller.
                Effects.launchedEffect(viewModel.navEvents, {
                    viewModel.navEvents.collect(NavEventCollector(navController, 0))
                }, composerImpl)
            }

            1 -> {
                // This destination needs no view model; it only gets a navigation action of kind
                // 1.
                CardDesignKt.CardDesign(NavControllerAction(navController, 1), composer, 0)
            }

            2 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1890788296)
                val localOwner = ViewModelOwnerLocals.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = ComposeUtils.createViewModelFactory(localOwner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                val extras = if (localOwner is DefaultExtrasOwner) localOwner.defaultCreationExtras else EmptyExtras.instance
                val viewModel2 = ViewModelLoader.load(
                    KitDesignViewModel::class.java, localOwner, factory, extras, composerImpl, false, false
                ) as KitDesignViewModel
                KitDesignScreenKt.KitDesignScreen(
                    ComposeUtils.collectAsState(viewModel2.uiState, composerImpl, 8).value, viewModel2, composerImpl, 72
                )
                // Same pattern as kind 0, but the collector has kind 1.
                Effects.launchedEffect(viewModel2.navEvents, {
                    viewModel2.navEvents.collect(NavEventCollector(navController, 1))
                }, composerImpl)
            }

            3 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1890788296)
                val localOwner = ViewModelOwnerLocals.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = ComposeUtils.createViewModelFactory(localOwner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                val extras = if (localOwner is DefaultExtrasOwner) localOwner.defaultCreationExtras else EmptyExtras.instance
                val viewModel3 = ViewModelLoader.load(
                    PlayerDesignViewModel::class.java, localOwner, factory, extras, composerImpl, false, false
                ) as PlayerDesignViewModel
                PlayerDesignScreenKt.PlayerDesignScreen(
                    ComposeUtils.collectAsState(viewModel3.uiState, composerImpl, 8).value, viewModel3, composerImpl, 64
                )
                // The effect body here is a PlayerDesignNavEventsListPage object rather than an
                // inline lambda; it receives the view model and the controller.
                Effects.launchedEffect(
                    viewModel3.navEvents, PlayerDesignNavEventsListPage(
                        viewModel3, navController, null
                    ), composerImpl
                )
            }

            4 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1890788296)
                val localOwner = ViewModelOwnerLocals.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = ComposeUtils.createViewModelFactory(localOwner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                val extras = if (localOwner is DefaultExtrasOwner) localOwner.defaultCreationExtras else EmptyExtras.instance
                val viewModel4 = ViewModelLoader.load(
                    SavedScreenViewModel::class.java, localOwner, factory, extras, composerImpl, false, false
                ) as SavedScreenViewModel
                // The saved screen starts no nav-event effect; it navigates through a callback and
                // an action, both of kind 2.
                SavedScreenKt.SavedScreen(
                    ComposeUtils.collectAsState(viewModel4.uiState, composerImpl, 8).value,
                    viewModel4,
                    NavControllerCallback(navController, 2),
                    NavControllerAction(navController, 2),
                    composerImpl,
                    72
                )
            }

            else -> {
                // This fallback covers every kind above 4 and any negative kind.
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1890788296)
                val localOwner = ViewModelOwnerLocals.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = ComposeUtils.createViewModelFactory(localOwner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                val extras = if (localOwner is DefaultExtrasOwner) localOwner.defaultCreationExtras else EmptyExtras.instance
                val viewModel5 = ViewModelLoader.load(
                    ShopViewModel::class.java, localOwner, factory, extras, composerImpl, false, false
                ) as ShopViewModel
                CartScreenKt.CartContent(
                    ComposeUtils.collectAsState(viewModel5.uiState, composerImpl, 8).value, viewModel5, composerImpl, 72
                )
                // Same shape as kind 3, using ShopNavEventsListPage with the shop view model.
                Effects.launchedEffect(
                    viewModel5.navEvents, ShopNavEventsListPage(
                        viewModel5, navController, null
                    ), composerImpl
                )
            }
        }
    }
}
