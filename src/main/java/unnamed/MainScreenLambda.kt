package unnamed

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.teldenia.football.viewmodel.MainActivityViewModel
import navigation.mainRoutes
import theme.AppTheme
import app.main.MainState
import app.football.ui.SubscriptionScreen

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

    /**
     * The rendering of this kind. invoke hands the composer it is given to this composable lambda,
     * so the Compose compiler does the group, skip and remember bookkeeping.
     */
    private val content: @Composable () -> Unit = { Render() }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun Render() {
        when (kind) {
            0 -> {
                val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), LauncherCallbacks.onResult)
                // The view whose window's system bars MainSideEffect colours.
                val controller = LocalView.current
                // Navigation controller, saved and restored across recreation
                val navController = rememberNavController()
                val entry = navController.currentBackStackEntryAsState().value
                val route = entry?.destination?.route
                // A null route, before any back stack entry exists, is looked up as null in
                // mainRoutes.
                val isMainRoute = (mainRoutes as Iterable<Any?>).contains(route?.substringBefore("/"))
                // The dialog flag is created once, starting false, and kept across
                // recompositions.
                val dialogVisible = remember { mutableStateOf(false) }
                // The scope is created once and cancelled when this leaves the composition.
                val coroutineScope = rememberCoroutineScope()
                val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
                SideEffect(MainSideEffect(controller, context, launcher, uiState, 0))
                // The effect restarts whenever viewModel.effectKey changes. It receives
                // dialogVisible so it can change the dialog flag.
                LaunchedEffect(viewModel.effectKey, MainLaunchedEffect(viewModel, navController, dialogVisible, null))
                // The dialog (SubscriptionScreen, the paywall) is composed only
                // while the flag is true. Both callbacks act on the same dialogVisible state, told
                // apart by the 0 and 1 argument.
                if (dialogVisible.value) {
                    val onDismiss = remember { rememberStateCallback(dialogVisible, 0) }
                    val onConfirm = remember { rememberStateCallback(dialogVisible, 1) }
                    SubscriptionScreen(true, onDismiss, onConfirm)
                }
                // The same 10f value is passed for both top corners.
                val cornerRadius = 10f
                val sheetShape = RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp)
                // Bottom sheet layout wrapping the main content
                ModalBottomSheetLayout(
                    sheetContent = { SheetContentLambda(coroutineScope, 0, sheetState).invoke(this) },
                    sheetState = sheetState,
                    sheetShape = sheetShape,
                ) {
                    MainContentLambda(isMainRoute, route, uiState, navController, coroutineScope, sheetState, viewModel).invoke()
                }
            }

            1 -> {
                // Recomposes kind 0 with the same arguments inside AppTheme.
                AppTheme(darkTheme = (uiState.value as? MainState)?.isDarkMode ?: false) { MainScreenLambda(viewModel, context, uiState, 0).invoke(currentComposer, 0) }
            }

            else -> {
                // Banner ad view, created and loaded once. Later recompositions reuse the
                // remembered view without issuing a new request.
                val adView = remember {
                    val newAdView = AdView(context)
                    newAdView.setAdUnitId("YOUR_AD_UNIT_ID")
                    newAdView.setAdSize(AdSize.BANNER)
                    val requestBuilder = AdRequest.Builder()
                    newAdView.loadAd(requestBuilder.build())
                    newAdView
                }
                // Kind 1 runs inside these provided values, so the theme and main content can
                // read LocalAdView and LocalUiState.
                CompositionLocalProvider(LocalAdView provides adView, LocalUiState provides uiState) {
                    MainScreenLambda(viewModel, context, uiState, 1).invoke(currentComposer, 0)
                }
            }
        }
    }
}
