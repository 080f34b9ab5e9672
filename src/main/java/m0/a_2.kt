/*
 * Routes each value that a collected flow emits to a state update chosen by the J code, casting K
 * to the type that code expects. Codes 0 to 13 are handled in emit directly, or through f for
 * Boolean flags and d for lists. Any other code treats the value as a ci.a_2 request, which a
 * handles by rendering a picture to a bitmap off the calling thread. Because K and the value are
 * cast without checks, J must match both the held object and the flow's element type.
 */
package m0

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.util.Log

import app.main.RootRoute

import com.google.android.gms.internal.ads.rd_2
import com.teldenia.football.ui.components.ad_banner_dialog.AdBannerDialogViewModel
import com.teldenia.football.ui.components.created_kits_picker.CreatedKitsPickerViewModel
import com.teldenia.football.ui.components.subscription.SubscriptionViewModel
import com.teldenia.football.ui.main.MainActivity
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel
import com.teldenia.football.ui.screens.build.screens.card.components.AlviBexViewModel
import com.teldenia.football.ui.screens.build.screens.kit.KitDesignViewModel
import com.teldenia.football.ui.screens.build.screens.player.PlayerDesignViewModel
import com.teldenia.football.viewmodel.SavedScreenViewModel

import f2.m2_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Single `FlowCollector` that dispatches to a different action per emitted value, chosen by [J]. */
class a_2(
    @JvmField val J: Int,
    @JvmField val K: Any?,
) : FlowCollector<Any?> {

    /**
     * Completes the request's deferred with the wrapped bitmap, or with any Throwable raised while
     * rendering, so a failure reaches the waiter instead of escaping emit.
     */
    suspend fun a(request: ci.a_2) {
        val deferred = request.a
        try {
            val picture = bi.f_2.O0(K as bi.f_2)
            // Drawing runs on Dispatchers.Default. The bitmap takes the picture's size, so a zero
            // width or height makes createBitmap throw, and the catch passes that to the deferred.
            val bitmap = withContext(Dispatchers.Default) {
                val bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
                Canvas(bitmap).drawPicture(picture)
                bitmap
            }
            deferred.complete(n1.g_2(bitmap))
        } catch (e: Throwable) {
            deferred.completeExceptionally(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Codes 4, 9, 11, 12 and 13 share f, and codes 5 and 10 share d; those helpers switch on J
        // again to pick their target.
        when (J) {
            0 -> {
                val view = K as w_2
                // On API levels below 34, code 0 does nothing with the value.
                if (Build.VERSION.SDK_INT >= 34) {
                    i_2.a.a(view.a(), view.a)
                }
            }
            // Any Number is accepted and narrowed, so an emitted Int 3 becomes 3.0f.
            1 -> (K as m2_2).J.h((value as Number).toFloat())
            2 -> {
                // The value is cast even when K holds no callback, in which case nothing is
                // invoked.
                val state = value as g8.p_2
                (K as ((g8.p_2) -> Unit)?)?.invoke(state)
            }
            3 -> (K as re.e0_2).c.set(value as re.p_2)
            4 -> f(value as Boolean)
            5 -> d(value as List<*>)
            6 -> {
                // Success stores the package as the selection, while failure only logs and leaves
                // the previous selection unchanged.
                val result = value as Result<com.revenuecat.purchases.Package>
                val model = K as SubscriptionViewModel
                result.onSuccess { selected ->
                    model.selectedPackage.update { selected }
                }
                result.exceptionOrNull()?.let { error ->
                    Log.e("StoreViewModel", "collectSubscriptionFlow: " + error.message)
                }
            }
            // A null value is ignored. Otherwise the ad is shown only when one isn't already
            // showing, and it is launched in the manager's scope so emit doesn't wait for it.
            7 -> if ((value as rd_2?) != null) {
                val activity = K as MainActivity
                if (!activity.appOpenAdManager.isShowingAd.value) {
                    val manager = activity.appOpenAdManager
                    manager.scope.launch {
                        manager.showAdIfAvailable(activity)
                    }
                }
            }
            // Values that aren't a RootRoute are ignored.
            8 -> if (value is RootRoute) (K as () -> Unit)()
            9 -> f(value as Boolean)
            10 -> d(value as List<*>)
            11 -> f(value as Boolean)
            12 -> f(value as Boolean)
            13 -> f(value as Boolean)
            else -> a(value as ci.a_2)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun d(list: List<*>) {
        when (J) {
            // Code 5 replaces the whole list. Any other code, which from emit is only 10, copies
            // the list into the cards field of the current UI state.
            5 -> (K as CreatedKitsPickerViewModel).kitsState.value = list as List<Nothing>
            else -> (K as AlviBexViewModel).uiState.update {
                it.copy(cards = list as List<Nothing>)
            }
        }
    }

    suspend fun f(flag: Boolean) {
        // Codes not listed here fall to the SavedScreenViewModel branch; from emit, that is only
        // code 13.
        when (J) {
            4 -> (K as AdBannerDialogViewModel).isSubscribedState.value = flag
            9 -> (K as CardDesignViewModel).cardDesignState.update { it.copy(saveCardSuccess = flag) }
            11 -> (K as KitDesignViewModel).kitState.update { it.copy(kitSuccess = flag) }
            12 -> (K as PlayerDesignViewModel).playerState.update { it.copy(isLoading = flag) }
            else -> (K as SavedScreenViewModel).screenState.update { it.copy(isLoading = flag) }
        }
    }
}
