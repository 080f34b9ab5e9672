/*
 * Provides the content of an animated-visibility block on the card design screen by passing
 * KitScreenUtils.ScreenLayout one lambda per slot, each built from the state holders given to the
 * constructor. The three CardDesignSlotLambda slots share state and scaleState and differ only in
 * their third holder and their kind of 0, 1 or 2. The top bar lambda gets the activity, context,
 * launcher, view model, file sink and scope for its actions.
 */
package app.card.design

import android.app.Activity
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import app.card.KitScreenUtils
import app.screen.ScreenContentLambda
import ci.b_2
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel
import app.ui.k_2
import kotlinx.coroutines.CoroutineScope
import u0.k1_2
import u0.q3_2

/**
 * Implements the composable function type, so an instance can be used directly as scoped content.
 */
class CardDesignAnimatedContent(
    private val state: q3_2,
    private val fadeState: k1_2,
    private val scaleState: k1_2,
    private val sizeState: k1_2,
    private val opacityState: k1_2,
    private val offsetState: k1_2,
    private val viewModel: CardDesignViewModel,
    private val context: Context,
    private val scope: CoroutineScope,
    private val permissionLauncher: k_2,
    private val fileSink: b_2,
    private val activity: Activity
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        KitScreenUtils.ScreenLayout(
            modifier = a_2.o(d_2.p(d_2.a), 16),
            screenContentLambda = ScreenContentLambda(state, 16, fadeState),
            sizeContent = CardDesignSlotLambda(state, scaleState, sizeState, 0),
            opacityContent = CardDesignSlotLambda(state, scaleState, opacityState, 1),
            offsetContent = CardDesignSlotLambda(state, scaleState, offsetState, 2),
            topBarContentLambda = CardDesignTopBarContent(activity, context, permissionLauncher, state, viewModel, fileSink, scope))
    }
}
