/*
 * ActionDispatcher is one function object of arity one whose behaviour is chosen by `selector`,
 * with two captured values, `arg1` and `arg2`, whose types change from branch to branch.
 * `invoke(p1)` casts `p1` for the chosen branch. Many branches hand off to a typed helper:
 * `invoke(String)`, `createNode`, `onCompletion`, `onDesignSelected` or `onTap`. Each helper
 * switches on the same `selector` again, and its `else` arm handles every selector not named
 * there. The branches format edit commands, place layout children, set navigation options, update
 * view model state, start searches, fill lazy lists and grids, complete futures and build a
 * drawing cache.
 */
package app.ui.callbacks

import android.content.Context
import android.graphics.Picture
import android.os.CancellationSignal
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.card.design.CardDesignActions
import app.card.design.CardDesignState
import app.card.design.PlayerSelected
import app.weltefen.WelteFenSearchCoroutine
import app.weltefen.IndexedItemLambda
import app.common.SharedLambdas
import app.flags.FlagSearchSuspend
import app.football.ui.HomeScreenActions
import app.home.HomeScreenState
import app.main.ScreenContent as DestinationContent
import app.main.HomeContent as ScreenContent
import app.shop.ShopActions
import app.shop.ShopScreenState
import c2.y0_2
import c2.z0_2
import com.teldenia.football.R
import com.teldenia.football.ui.components.club_badge_dialog.WelteFenViewModel
import com.teldenia.football.ui.components.flag_picker_dialog.FlagPickerViewModel
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel
import com.teldenia.football.viewmodel.HomeScreenViewModel
import com.teldenia.football.viewmodel.ShopViewModel
import football.model.CreatedKit
import football.model.Formation
import football.model.Pitch
import football.model.PlayerModel
import football.model.ShopItem
import football.model.UltimateCardAsset
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.football.ui.ua_2
import app.card.dc_2
import app.card.jg_2

/** A NavHost destination's content as the navigation library takes it. */
private typealias ComposableDestination = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/** A plain cast: a checked cast to a composable function type tests the wrong arity. */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T

/**
 * Each selector expects particular types for `arg1`, `arg2` and `p1`; a mismatch throws
 * ClassCastException at the first cast. `Lambda<Any?>(1)` declares an arity of one, which matches
 * the single `invoke(p1)` entry point.
 */
class ActionDispatcher(
    val arg1: Any?,
    val selector: Int,
    val arg2: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Most branches return Unit. Selector 0 returns a String, selector 18 returns whatever its
     * callback returns, and selectors 2, 6 and 7 return the DisposableEffectResult made by
     * `createNode`. Selectors 4, 9, 10 and 21 have no arm here, so they reach the final `else`.
     */
    override fun invoke(p1: Any?): Any? {

        return when (selector) {

            0 -> {
                val it = p1 as EditCommand
                // The marker uses identity (`===`), not equality. Only the command object held in
                // `arg1` gets " > ", and every other command gets three spaces so the lines stay
                // aligned.
                val builder = StringBuilder(if (this.arg1 === it) " > " else "   ")
                val text = when (it) {
                    is CommitTextCommand ->
                        "CommitTextCommand(text.length=" + it.text.text.length +
                            ", newCursorPosition=" + it.newCursorPosition + ')'
                    is SetComposingTextCommand ->
                        "SetComposingTextCommand(text.length=" + it.text.text.length +
                            ", newCursorPosition=" + it.newCursorPosition + ')'
                    is SetComposingRegionCommand, is DeleteSurroundingTextCommand,
                    is DeleteSurroundingTextInCodePointsCommand, is SetSelectionCommand,
                    is FinishComposingTextCommand, is DeleteAllCommand -> it.toString()
                    else -> {
                        // Unknown commands are logged by class name only
                        val className = it::class.simpleName
                        "Unknown EditCommand: " + (className ?: "{anonymous EditCommand}")
                    }
                }
                // `StringBuilder.append` returns the same builder, so the marker and the command
                // text come back as one string.
                builder.append(text).toString()
            }

            1 -> {
                val it = p1 as g1.o_2
                (this.arg1 as e2.c0_2).d0(it.m(this.arg2 as g1.o_2))
                Unit
            }

            2 -> createNode(p1 as DisposableEffectScope)

            3 -> {
                val layoutScope = p1 as y0_2
                val constraintSetParser = this.arg1 as e3.p_2
                val measurables = this.arg2 as List<*>
                // The `d_3` cache is filled only while it is empty, so it is built once and reused
                // on later calls. Only widgets whose `h0` is a `c2.k0_2` get an entry, keyed by
                // that measurable.
                if (constraintSetParser.d_3.isEmpty()) {
                    for (widget in constraintSetParser.a.s0) {
                        val measurable = widget.h0
                        if (measurable !is c2.k0_2) continue
                        val constrainedWidget = widget.k
                        val constraintWidget = constrainedWidget.a
                        if (constraintWidget != null) {
                            constrainedWidget.b = constraintWidget.s()
                            constrainedWidget.c = constraintWidget.t()
                            constraintWidget.s()
                            constraintWidget.t()
                            constrainedWidget.a(constraintWidget.k)
                        }
                        constraintSetParser.d_3[measurable] = i3.f_2(constrainedWidget)
                    }
                }
                var resetConstraints = false
                // For an empty `measurables` list, `endIndex` is -1 and the loop is skipped, so
                // nothing is placed.
                val endIndex = measurables.size - 1
                if (endIndex >= 0) {
                    var index = 0
                    while (true) {
                        val nextIndex = index + 1
                        val measurableX = measurables[index] as c2.k0_2
                        val widgetState =
                            constraintSetParser.d_3[measurableX] as i3.f_2? ?: return Unit
                        // Only when all nine of `f` through `n` are NaN does the child take the
                        // placement path without a block.
                        if (widgetState.f.isNaN() && widgetState.g.isNaN() &&
                            widgetState.h.isNaN() && widgetState.i.isNaN() &&
                            widgetState.j.isNaN() && widgetState.k.isNaN() &&
                            widgetState.l.isNaN() && widgetState.m.isNaN() &&
                            widgetState.n.isNaN()
                        ) {
                            resetConstraints = true
                        }
                        if (resetConstraints) {
                            val minWidth = (constraintSetParser.d_3[measurableX] as i3.f_2?)!!.b
                            val minHeight = (constraintSetParser.d_3[measurableX] as i3.f_2?)!!.c
                            val placeable = constraintSetParser.b[measurableX] as z0_2?
                            placeable?.let {
                                y0_2.e(
                                    layoutScope,
                                    it,
                                    ua_2.b(minWidth, minHeight)
                                )
                            }
                        } else {
                            // A block is built from `widgetState` and passed along with the cached
                            // `b`/`c` values and a rotation.
                            val block = j1.e_2(17, widgetState)
                            val minWidth = (constraintSetParser.d_3[measurableX] as i3.f_2?)!!.b
                            val minHeight = (constraintSetParser.d_3[measurableX] as i3.f_2?)!!.c
                            // A NaN `k` becomes 0f and any other value is passed through, so `k =
                            // 45f` gives 45f.
                            val rotationZ =
                                if (widgetState.k.isNaN()) 0f
                                else widgetState.k
                            val placeable = constraintSetParser.b[measurableX] as z0_2?
                            placeable?.let {
                                layoutScope.i(
                                    it,
                                    minWidth, minHeight, rotationZ, block
                                )
                            }
                        }
                        if (nextIndex > endIndex) break
                        resetConstraints = false
                        index = nextIndex
                    }
                }
                Unit
            }

            5 -> {
                val navOptionsBuilder = p1 as e5.n0_2
                val animBuilder = e5.c_2()
                // The animation builder is filled by the shared lambda, then its `a` and `b` are
                // copied into `g` and `h`, and `i` and `j` are forced to -1.
                NavOptionsLambdas.ANIM_OPTIONS.invoke(animBuilder)
                val enterAnim = animBuilder.a
                val options = navOptionsBuilder.a
                options.g = enterAnim
                options.h = animBuilder.b
                options.i = -1
                options.j = -1
                val dest = this.arg1 as e5.d0_2
                var popUpToStart = false
                // Only a destination of type `e5.g0_2` has its hierarchy checked. Any other type
                // leaves `popUpToStart` false.
                if (dest is e5.g0_2) {
                    val hierarchy = na.w_2.B(dest)
                    val navController = this.arg2 as e5.t_2
                    val iterator = hierarchy.iterator()
                    var found = false
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as e5.d0_2
                        // When `navController.g()` is null the right side is null, so no non-null
                        // entry matches and `popUpToStart` becomes true.
                        if (entry == navController.g()?.K) {
                            found = true
                            break
                        }
                    }
                    // Pop up to the start destination only when no hierarchy entry matched
                    if (!found) {
                        popUpToStart = true
                    }
                }
                if (popUpToStart) {
                    val id = jg_2.L((this.arg2 as e5.t_2).i()).P
                    navOptionsBuilder.d = id
                    val popUpToBuilder = e5.a1_2()
                    NavOptionsLambdas.POP_UP_TO_OPTIONS.invoke(popUpToBuilder)
                    navOptionsBuilder.e = popUpToBuilder.a
                }
                Unit
            }

            6 -> createNode(p1 as DisposableEffectScope)

            7 -> createNode(p1 as DisposableEffectScope)

            8 -> {
                // Selectors 8 and 11 both finish in `onCompletion`, where 11 takes the `else` arm.
                onCompletion(p1 as Throwable?)
                Unit
            }

            11 -> {
                onCompletion(p1 as Throwable?)
                Unit
            }

            12 -> {
                // Selectors 12, 13, 19 and 23 pass the `a` field of `m1.c_2` as a Long to `onTap`,
                // where 23 takes the `else` arm.
                onTap((p1 as m1.c_2).a)
                Unit
            }

            13 -> {
                onTap((p1 as m1.c_2).a)
                Unit
            }

            14 -> {
                val it = p1 as PlayerModel
                val viewModel = this.arg1 as CardDesignActions
                // The selection event is sent first, and then the dialog flag in `arg2` is set to
                // false.
                viewModel.onEvent(PlayerSelected(it.id, it.name))
                (this.arg2 as MutableState<Boolean>).value = false
                Unit
            }

            15 -> {
                // Selectors 15, 17, 20 and 27 route here. Selector 27 lands in the shop-search
                // `else` arm of `invoke(String)`.
                invoke(p1 as String)
                Unit
            }

            16 -> {
                // Selectors 16 and 26 route here. Selector 26 takes the `else` arm, which handles
                // the home screen kit.
                onDesignSelected(p1 as CreatedKit)
                Unit
            }

            17 -> {
                invoke(p1 as String)
                Unit
            }

            18 -> {
                // `p1` is used as an index into the `arg2` array, so a position outside the array
                // throws. The callback's return value becomes this call's result.
                val position = (p1 as Number).toInt()
                val onCardSelected = this.arg1 as (Any?) -> Any?
                val data = this.arg2 as Array<*>
                onCardSelected.invoke(data[position])
            }

            19 -> {
                onTap((p1 as m1.c_2).a)
                Unit
            }

            20 -> {
                invoke(p1 as String)
                Unit
            }

            // 21, the dashboard NavHost graph, is app/ui/callbacks/DashboardGraphBuilder.kt.

            22 -> {
                val asset = p1 as UltimateCardAsset
                // These six asset ids set the glow to 0f before the asset is stored. Other ids
                // keep the current glow.
                if (listOf("0_bronze", "0_silver", "0_gold", "1_bronze", "1_silver", "1_gold")
                        .contains(asset.id)
                ) {
                    (this.arg1 as CardDesignViewModel).setGlowIntensity(0f)
                }
                val model = this.arg1 as CardDesignViewModel
                // The loop reads the current value, builds a copy with the new `cardAsset`, and
                // retries until `j` accepts that pair. The dialog flag is cleared only afterwards.
                while (true) {
                    val state = model._uiState
                    val value = state.value
                    if (state.j(value, (value as CardDesignState).copy(cardAsset = asset))) break
                }
                (this.arg2 as MutableState<Boolean>).value = false
                Unit
            }

            23 -> {
                onTap((p1 as m1.c_2).a)
                Unit
            }

            24 -> {
                val formation = this.arg1 as Formation
                val model = this.arg2 as HomeScreenViewModel
                model.selectFormation(formation)
                // The state is read after `selectFormation` returns, so the copy starts from
                // whatever `uiState` holds at that moment. The result is written once with `k`,
                // not through a retry loop.
                val value = model.uiState.value as HomeScreenState
                val zero = 0f
                // Changing the formation resets every player offset
                val newState = value.copy(
                    playerOffset1 = Pair(zero, zero),
                    playerOffset2 = Pair(zero, zero),
                    playerOffset3 = Pair(zero, zero),
                    playerOffset4 = Pair(zero, zero),
                    playerOffset5 = Pair(zero, zero),
                    playerOffset6 = Pair(zero, zero),
                    playerOffset7 = Pair(zero, zero),
                    playerOffset8 = Pair(zero, zero),
                    playerOffset9 = Pair(zero, zero),
                    playerOffset10 = Pair(zero, zero),
                    playerOffset11 = Pair(zero, zero)
                )
                model._uiState.k(newState)
                Unit
            }

            25 -> {
                val lazyListScope = p1 as d0.v_2
                val state = this.arg1 as HomeScreenState
                val list = state.carouselItems
                val keySelector = SharedLambdas.ROW_KEY
                val actions = this.arg2 as HomeScreenActions
                val contentTypeSelector = SharedLambdas.ROW_CONTENT_TYPE
                val size = list.size
                // The key and content-type lambdas each wrap the same list, so item `i` is
                // resolved against `carouselItems`. The item count is read once as `size`.
                val key = IndexedItemLambda(keySelector, list, 21)
                val contentType = IndexedItemLambda(contentTypeSelector, list, 22)
                val itemContent = f5.x_2(list, state, actions, 2)
                val content = c1.c_2(-632812321, itemContent, true)
                (lazyListScope as d0.h_2).d(size, key, contentType, content)
                Unit
            }

            26 -> {
                onDesignSelected(p1 as CreatedKit)
                Unit
            }

            27 -> {
                invoke(p1 as String)
                Unit
            }

            28 -> {
                val lazyGridScope = p1 as e0.a0_2
                val list = this.arg1 as List<*>
                val actions = this.arg2 as ShopActions
                val contentTypeSelector = SharedLambdas.GRID_CONTENT_TYPE
                val size = list.size
                val contentType = IndexedItemLambda(contentTypeSelector, list, 25)
                val itemContent = app.main.ShopItemCell(list, actions)
                val content = c1.c_2(699646206, itemContent, true)
                (lazyGridScope as e0.i_2).d(size, null, contentType, content)
                Unit
            }

            else -> {
                val cacheDrawScope = p1 as k1.d_2
                // `toInt()` drops the fraction, so a width of 120.7 becomes 120.
                val width = m1.f_2.d(cacheDrawScope.f()).toInt()
                val height = m1.f_2.b(cacheDrawScope.f()).toInt()
                val picture = this.arg1 as Picture
                val deferred = this.arg2 as gk.p_2
                cacheDrawScope.a(v.m_2(picture, width, height, deferred))
            }
        }
    }

    /**
     * This overload is reached only through `invoke(p1)` for selectors 15, 17, 20 and 27.
     */
    fun invoke(s: String) {
        when (selector) {
            15 -> {
                (this.arg1 as MutableState<String>).value = s
                val viewModel = this.arg2 as WelteFenViewModel
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = WelteFenSearchCoroutine(viewModel, s, null)
                )
            }

            17 -> {
                (this.arg1 as MutableState<String>).value = s
                val viewModel = this.arg2 as FlagPickerViewModel
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = FlagSearchSuspend(viewModel, s, null)
                )
            }

            20 -> {
                val onPlayerDeleted = this.arg1 as (Any?) -> Any?
                onPlayerDeleted.invoke(s)
                val context = this.arg2 as Context
                // The "player deleted" message is shown only after the deletion callback has
                // returned.
                val string = context.getString(R.string.player_deleted)
                dc_2.z(context, string)
            }

            else -> {
                (this.arg2 as MutableState<String>).value = s
                val model = this.arg1 as ShopViewModel
                val catalogState = model._catalogState
                val uiState = model._uiState
                // A non-empty query keeps only the items for which `ek.m_2.J` returns true on the
                // lowercased name and query. Any query matching nothing gives an empty list.
                if (s.length > 0) {
                    val allItems = (catalogState.value as ShopScreenState).allItems
                    val list = ArrayList<Any?>()
                    for (item in allItems) {
                        val name = (item as ShopItem).name.lowercase()
                        val query = s.lowercase()
                        if (ek.m_2.J(name, query)) {
                            list.add(item)
                        }
                    }
                    while (true) {
                        val value = uiState.value
                        if (uiState.j(value, (value as ShopScreenState).copy(items = list))) break
                    }
                } else {
                    // An empty query puts the full `allItems` list from the catalog state back
                    // into `items`.
                    while (true) {
                        val value = uiState.value
                        if (uiState.j(
                                value,
                                (value as ShopScreenState).copy(items = (catalogState.value as ShopScreenState).allItems)
                            )
                        ) break
                    }
                }
            }
        }
    }

    /**
     * This is called from `invoke` for selectors 2, 6 and 7, and each arm returns the result built
     * at its end.
     */
    fun createNode(scope: DisposableEffectScope): DisposableEffectResult {
        return when (selector) {
            2 -> {
                val popupLayout = this.arg1 as c3.p_2
                popupLayout.setPositionProvider(this.arg2 as c3.r_2)
                // The position provider is set before `n()` is called on the popup layout.
                popupLayout.n()
                w.c2_2(2)
            }

            6 -> {
                val navController: e5.t_2 = this.arg1 as e5.j0_2
                val owner = this.arg2 as y4.t_2
                // The observer is moved only when the owner changes. It is removed from the old
                // owner's lifecycle, if there is one, and then added to the new owner, so it is
                // never registered twice.
                if (owner != navController.o) {
                    val previousOwner = navController.o
                    val observer = navController.s
                    if (previousOwner != null) {
                        val lifecycle = previousOwner.l()
                        if (lifecycle != null) {
                            lifecycle.c(observer)
                        }
                    }
                    navController.o = owner
                    owner.l().a(observer)
                }
                w.c2_2(3)
            }

            else -> {
                val state = this.arg1 as u0.q3_2
                val entry = this.arg2 as f5.h_2
                w.o0_2(state, 10, entry)
            }
        }
    }

    /**
     * A null `error` means success, a CancellationException cancels the future, and any other
     * error fails it.
     */
    fun onCompletion(error: Throwable?) {
        when (selector) {
            8 -> {
                if (error != null) {
                    val completer = this.arg1 as d3.i_2
                    if (error is CancellationException) {
                        // `d` is set to true on every path. `a`, `b` and `c` are cleared only when
                        // `b` is non-null and the completion call on `K` returns true.
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.K.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.K.j(error)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    }
                } else {
                    val completer = this.arg1 as d3.i_2
                    // On success the value comes from `g()` on the `gk.f0_2` held in `arg2`.
                    val result = (this.arg2 as gk.f0_2).g()
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.K.i(result)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }
            }

            else -> {
                // Selector 11 cancels the signal first and then calls `a(null)` on `arg2`. The
                // `error` argument is not read here.
                val signal = this.arg1 as CancellationSignal
                signal.cancel()
                (this.arg2 as gk.e1_2).a(null)
            }
        }
    }

    fun onDesignSelected(design: CreatedKit) {
        when (selector) {
            16 -> {
                (this.arg1 as MutableState<CreatedKit>).value = this.arg2 as CreatedKit
            }

            else -> {
                // The kit dialog is hidden and the search query cleared first. The draft is then
                // set to null through the retry loop, and finally `kitDesign` is written.
                val model = this.arg1 as HomeScreenViewModel
                model.setKitDialogVisible(false)
                model.setKitSearchQuery("")
                var state = model._uiState
                while (true) {
                    val value = state.value
                    if (state.j(value, (value as HomeScreenState).copy(kitDraft = null))) break
                    // `state` is re-read from `_uiState` before each retry.
                    state = model._uiState
                }
                // This copy is built from `uiState.value` as it stands after the draft was
                // cleared.
                state.k((model.uiState.value as HomeScreenState).copy(kitDesign = design))
                (this.arg2 as MutableState<Boolean>).value = false
            }
        }
    }

    fun onTap(offset: Long) {
        when (selector) {
            12 -> {
                // A tap on a locked player changes nothing. Only an unlocked player opens the
                // dialog.
                if ((this.arg1 as PlayerModel).isUnlocked) {
                    (this.arg2 as MutableState<Boolean>).value = true
                }
            }

            13 -> {
                (this.arg1 as (Any?) -> Any?).invoke(this.arg2 as PlayerModel)
            }

            19 -> {
                (this.arg1 as (Any?) -> Any?).invoke((this.arg2 as Pitch).id)
            }

            else -> {
                (this.arg1 as (Any?) -> Any?).invoke(this.arg2 as Formation)
            }
        }
    }
}
