package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.teldenia.football.viewmodel.MainActivityViewModel
import java.util.Arrays
import navigation.mainRoutes
import theme.AppTheme
import widgets.ConfirmDialog

/**
 * Three renderings chained by kind: any kind other than 0 or 1 provides the ad view and UI state
 * and then composes kind 1, kind 1 wraps kind 0 in AppTheme, and kind 0 builds the main screen.
 * All three share the same constructor arguments.
 */
class MainScreenLambda(
    val viewModel: MainActivityViewModel,
    val context: Context,
    val uiState: State<*>,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Builds the outermost rendering (kind 2), so the chain starts from the provided locals.
     */
    constructor(context: Context, state: MutableState<*>, viewModel: MainActivityViewModel) : this(
        kind = 2,
        viewModel = viewModel,
        context = context,
        uiState = state
    )

    override fun invoke(composer: Composer, changed: Int) {
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                // The body runs unless the changed mask's low bits equal 2 and the composer is
                // skipping. In that case the whole group is skipped.
                if ((changed and 0x0000000b) != 0x00000002 || !composer.skipping) {
                    val launcher = ea.a_2.E(h.g_2(0), LauncherCallbacks.onResult, composer, 56)
                    val controller = j8.b_2.a(composer)
                    // Navigation controller, saved and restored across recreation
                    val navigators = arrayOf<Navigator<*>>()
                    val composerImpl = composer as ComposerImpl
                    val navContext = composerImpl.consume(LocalContext)
                    val inputs = Arrays.copyOf(navigators, 0)
                    val saveState = b3.i_2.S
                    val restoreState = f5.o_2(navContext, 0)
                    val defaultSaver = d1.p_2.a
                    val navSaver = d1.o_2(saveState, restoreState)
                    val contextChanged = composerImpl.i(navContext)
                    var createNav = composerImpl.rememberedValue()
                    // The navigation factory is rebuilt on first composition or when the local
                    // context changes. Otherwise the remembered one is reused across
                    // recompositions.
                    if (contextChanged || createNav === empty) {
                        createNav = f5.p_2(navContext, 0)
                        composerImpl.updateRememberedValue(createNav)
                    }
                    val navController = oa.o8_2.b(inputs, navSaver, createNav as Function0<*>, composerImpl, 0, 4) as NavHostController
                    val entry = ea.a_2.j(navController.currentBackStackEntryFlow, null, null, composer, 48, 2).value as NavBackStackEntry?
                    val route = entry?.destination?.route
                    // A null route, before any back stack entry exists, is looked up as null in
                    // mainRoutes.
                    val isMainRoute = (mainRoutes as Iterable<Any?>).contains(if (route != null) ek.m_2.s0(route, "/") else null)
                    composerImpl.U(237722792)
                    var dialogValue = composerImpl.rememberedValue()
                    // The dialog flag is created once, starting false, and kept across
                    // recompositions.
                    if (dialogValue === empty) {
                        dialogValue = ea.a_2.A(false)
                        composerImpl.updateRememberedValue(dialogValue)
                    }
                    val dialogVisible = dialogValue as MutableState<Boolean>
                    composerImpl.q(false)
                    var scopeValue = composerImpl.rememberedValue()
                    // The scope is remembered through its canceller, so it is created once and
                    // cancelled when this leaves the composition.
                    if (scopeValue === empty) {
                        val scopeContext = pa.yc_2.f(composerImpl)
                        val canceller = CompositionScopedCoroutineScopeCanceller(scopeContext)
                        composerImpl.updateRememberedValue(canceller)
                        scopeValue = canceller
                    }
                    val coroutineScope = (scopeValue as CompositionScopedCoroutineScopeCanceller).coroutineScope
                    val sheetState = androidx.compose.material.a_2.c(true, composerImpl, 3078, 6)
                    pa.yc_2.e(MainSideEffect(controller, context, launcher, uiState, 0), composerImpl)
                    // The effect restarts whenever viewModel.effectKey changes. It receives
                    // dialogVisible so it can change the dialog flag.
                    pa.yc_2.d(viewModel.effectKey, MainLaunchedEffect(viewModel, navController, dialogVisible, null), composerImpl)
                    composerImpl.U(237724662)
                    // The dialog is composed only while the flag is true. Its callbacks are
                    // remembered inside this group.
                    if (dialogVisible.value) {
                        composerImpl.U(237724830)
                        val dismissValue = composerImpl.rememberedValue()
                        // Both callbacks act on the same dialogVisible state, told apart by the 0
                        // and 1 argument.
                        val onDismiss = (if (dismissValue === empty) rememberStateCallback(dialogVisible, 0, composerImpl) else dismissValue) as Function0<*>
                        val confirmValue = nextGroupValue(composerImpl, false, 237724967)
                        val onConfirm = (if (confirmValue === empty) rememberStateCallback(dialogVisible, 1, composerImpl) else confirmValue) as Function0<*>
                        composerImpl.q(false)
                        ConfirmDialog(true, onDismiss, onConfirm, composerImpl, 438)
                    }
                    composerImpl.q(false)
                    // The same 10f value is passed as both arguments to j0.f_2.b.
                    val cornerRadius = 10f
                    val sheetShape = j0.f_2.b(cornerRadius, cornerRadius)
                    // Bottom sheet layout wrapping the main content
                    androidx.compose.material.a_2.a(
                        c1.d_2.b(composerImpl, 1411787716, SheetContentLambda(coroutineScope, 0, sheetState)), null, sheetState, false,
                        sheetShape, 0.0f, 0L, 0L, 0L,
                        c1.d_2.b(composerImpl, -395495381, MainContentLambda(isMainRoute, route, uiState, navController, coroutineScope, sheetState, viewModel)),
                        composerImpl, 805306886, 490
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if ((changed and 0x0000000b) != 0x00000002 || !composer.skipping) {
                    // Recomposes kind 0 with the same arguments inside AppTheme.
                    AppTheme(false, false, c1.d_2.b(composer, 256747442, MainScreenLambda(viewModel, context, uiState, 0)), composer, 384, 3)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if ((changed and 0x0000000b) != 0x00000002 || !composer.skipping) {
                    // Two slots, filled below with the ad view and the UI state before being
                    // provided together.
                    val providedValues = arrayOfNulls<ProvidedValue<*>>(2)
                    val initialLocal = LocalAdView
                    val composerImpl = composer as ComposerImpl
                    composerImpl.U(-1583651479)
                    val adViewLocal = LocalAdView
                    composerImpl.U(-461040831)
                    // Banner ad view, created and loaded once
                    var adViewValue = composerImpl.rememberedValue()
                    // The AdView is built and loadAd is called only on first composition. Later
                    // recompositions reuse the remembered view without issuing a new request.
                    if (adViewValue === empty) {
                        val newAdView = AdView(context)
                        adViewValue = newAdView
                        newAdView.setAdUnitId("YOUR_AD_UNIT_ID")
                        newAdView.setAdSize(AdSize.h)
                        val requestBuilder = AdRequest.Builder()
                        newAdView.loadAd(requestBuilder.build())
                        composerImpl.updateRememberedValue(adViewValue)
                    }
                    val adView = adViewValue as AdView
                    composerImpl.q(false)
                    val adViewProvided = adViewLocal.c(adView)
                    composerImpl.q(false)
                    providedValues[0] = adViewProvided
                    providedValues[1] = LocalUiState.c(uiStateOf(uiState).providedValue)
                    // Kind 1 runs inside these provided values, so the theme and main content can
                    // read LocalAdView and LocalUiState.
                    ma.z_2.c(providedValues, c1.d_2.b(composer, 540653528, MainScreenLambda(viewModel, context, uiState, 1)), composer, 56)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
