/*
 * Implements one FlowCollector whose behaviour is picked by the integer kind, with primary and
 * secondary holding whatever objects that kind needs, cast at each use. emit dispatches on kind;
 * kinds 0 and 20 pass through handleAction and kinds 1, 3 and 4 through handleEvent, and both of
 * those switch on kind again. A kind whose constructor arguments don't match its casts fails with
 * ClassCastException only when the first value arrives. Kinds 6 to 18 read one entry from each
 * incoming value and forward it, usually with a default, to the collector in primary. Kind 19
 * handles a subscription Result, and any unlisted kind treats values as counts for
 * startCollecting.
 */
package unnamed

import android.util.Log
import com.teldenia.football.ui.components.subscription.SubscriptionViewModel
import com.teldenia.football.viewmodel.HomeScreenViewModel
import kotlinx.coroutines.jobs.a0_2
import homeaction.HomeAction
import homeaction.NavigateHomeAction
import homeaction.OpenBuildAction
import homeaction.OpenKitDesignAction
import homeaction.OpenPlayerDesignAction
import homeaction.ShowModalAction
import homestate.HomeUiState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import o0.g0_2
import app.football.ui.g9_2
import app.compose.r3_2
import settings.EighthToggleSetting
import settings.FifthToggleSetting
import settings.FirstToggleSetting
import settings.FourthToggleSetting
import settings.IntSetting
import settings.NinthToggleSetting
import settings.SecondToggleSetting
import settings.SeventhToggleSetting
import settings.SixthToggleSetting
import settings.StringListSetting
import settings.ThirdToggleSetting
import settings.ValueSetting
import storage.StorageKeys
import storage.StoredValue
import subscriptiondata.SubscriptionRepositoryImpl
import subscriptionstate.SubscriptionStatus
import subscriptionstate.SubscriptionStore
import t0.f0_2
import u0.g1_2
import u0.k1_2
import u0.x2_2

/**
 * Flow collector shared by several call sites; [kind] selects what is done with each value.
 */
class MultiStepCollector : FlowCollector<Any?> {
    /**
     * Type and meaning depend on kind, and nothing is checked at construction.
     */
    val secondary: Any?
    val primary: Any?
    val kind: Int

    constructor(primary: Any?, kind: Int, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Fixes kind 5, so each value must be a d.b_2: secondary's value is set to true, then
     * primary's h receives the event's c field.
     */
    constructor(secondary: k1_2<*>, primary: g1_2) {
        this.kind = 5
        this.secondary = secondary
        this.primary = primary
    }

    // Emits START once, on the first positive subscriber count.
    suspend fun startCollecting(count: Int) {
        // Zero and negative counts are ignored, e.g. counts 0, 3, 1 emit START only at 3; the flag
        // sits in a shared Ref.BooleanRef, so all collectors holding the same ref emit START at
        // most once between them.
        if (count > 0) {
            val started = primary as Ref.BooleanRef
            if (!started.element) {
                // Set before emitting, so any later positive count already finds it true.
                started.element = true
                (secondary as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0 and 20 both land here; handleAction tests kind again to choose the home
            // branch or the route branch.
            0 -> handleAction(value as HomeAction)
            // Kinds 1, 3 and 4 share handleEvent, which switches on kind once more.
            1 -> handleEvent(value as b0.i_2)
            2 -> {
                val id = (value as m1.c_2).a
                val state = primary as w.d_2
                // Animate when both offsets are specified and the compared component differs, otherwise snap.
                if (na.u.m((state.f() as m1.c_2).a) && na.u.m(id)
                    && m1.c_2.e((state.f() as m1.c_2).a) != m1.c_2.e(id)) {
                    r3_2.B(secondary as a0_2, null, null, g0_2(state, id, null), 3)
                } else {
                    state.g(m1.c_2(id))
                }
            }
            3 -> handleEvent(value as b0.i_2)
            4 -> handleEvent(value as b0.i_2)
            5 -> {
                val event = value as d.b_2
                (secondary as k1_2<Any?>).value = true
                (primary as x2_2).h(event.c)
            }
            // Kind 6 reads StorageKeys.VALUE and wraps it even when absent, so StoredValue
            // receives null rather than the value being skipped.
            6 -> {
                (primary as FlowCollector<Any?>).emit(StoredValue((value as p4.g_2).b(StorageKeys.VALUE) as String?))
            }
            // Kinds 7, 9 to 11 and 13 to 18 read the setting's key and substitute 0 or false when
            // it is absent; a stored value of another type fails the cast.
            7 -> {
                (primary as FlowCollector<Any?>).emit(((value as p4.g_2).b((secondary as IntSetting).key) as Int?) ?: 0)
            }
            // Splits on commas and drops blank pieces, e.g. "a,,b, " gives [a, b]; a missing entry
            // gives an empty list.
            8 -> {
                (primary as FlowCollector<Any?>).emit(((value as p4.g_2).b((secondary as StringListSetting).key) as String?)?.split(",")?.filter { !it.isBlank() } ?: emptyList<String>())
            }
            9 -> {
                (primary as FlowCollector<Any?>).emit(((value as p4.g_2).b((secondary as FirstToggleSetting).key) as Boolean?) ?: false)
            }
            10 -> {
                (primary as FlowCollector<Any?>).emit(((value as p4.g_2).b((secondary as SecondToggleSetting).key) as Boolean?) ?: false)
            }
            11 -> {
                (primary as FlowCollector<Any?>).emit(((value as p4.g_2).b((secondary as ThirdToggleSetting).key) as Boolean?) ?: false)
            }
            // Unlike its neighbours, kind 12 forwards the stored value with no cast or default, so
            // null reaches primary when the key is absent.
            12 -> {
                (primary as FlowCollector<Any?>).emit((value as p4.g_2).b((secondary as ValueSetting).key))
            }
            13 -> {
                (primary as FlowCollector<Any?>).emit(((value as p4.g_2).b((secondary as FourthToggleSetting).key) as Boolean?) ?: false)
            }
            14 -> {
                (primary as FlowCollector<Any?>).emit(((value as p4.g_2).b((secondary as FifthToggleSetting).key) as Boolean?) ?: false)
            }
            15 -> {
                (primary as FlowCollector<Any?>).emit(((value as p4.g_2).b((secondary as SixthToggleSetting).key) as Boolean?) ?: false)
            }
            16 -> {
                (primary as FlowCollector<Any?>).emit(((value as p4.g_2).b((secondary as SeventhToggleSetting).key) as Boolean?) ?: false)
            }
            17 -> {
                (primary as FlowCollector<Any?>).emit(((value as p4.g_2).b((secondary as EighthToggleSetting).key) as Boolean?) ?: false)
            }
            18 -> {
                (primary as FlowCollector<Any?>).emit(((value as p4.g_2).b((secondary as NinthToggleSetting).key) as Boolean?) ?: false)
            }
            19 -> {
                // Kind 19: status.k receives SUBSCRIBED before onSubscribed is called, so the
                // callback runs after the store is updated.
                val result = value as Result<*>
                val model = primary as SubscriptionViewModel
                val onSubscribed = secondary as () -> Any?
                if (result.isSuccess) {
                    ((model.repository as SubscriptionRepositoryImpl).store as SubscriptionStore).status.k(SubscriptionStatus.SUBSCRIBED)
                    onSubscribed()
                }
                // exceptionOrNull is null on success, so each Result either updates the status or
                // logs, never both.
                val error = result.exceptionOrNull()
                if (error != null) {
                    Log.e("StoreViewModel", "subscribeClicked: " + error.message)
                }
            }
            20 -> handleAction(value as HomeAction)
            else -> {
                // Every kind not listed above, including negatives and values above 20, treats
                // each value as a subscriber count.
                startCollecting((value as Number).toInt())
            }
        }
    }

    fun handleEvent(state: b0.i_2): Any {
        when (kind) {
            1 -> {
                // b0.d_2 values are added, a b0.e_2 removes the item in its a field, and other
                // event types only refresh the flag; e.g. two adds then one matching removal leave
                // one item, so the flag stays true, and removing an item not in the list changes
                // nothing.
                val interactions = primary as MutableList<Any?>
                when (state) {
                    is b0.d_2 -> {
                        interactions.add(state)
                    }
                    is b0.e_2 -> {
                        interactions.remove(state.a)
                    }
                }
                (secondary as k1_2<Any?>).value = !interactions.isEmpty()
            }
            3 -> {
                if (state is b0.m_2) {
                    val ripple = primary as t0.a_2
                    // The factory is built from P on first use and cached in Q, so later events
                    // reuse it.
                    var factory = ripple.Q
                    if (factory == null) {
                        factory = t0.c0_2.a(ripple.P)
                        ripple.Q = factory
                    }
                    // A new state is made for each b0.m_2 event and replaces whatever R held.
                    val rippleState = factory.a(ripple)
                    rippleState.b(state, ripple.L, ripple.T, ripple.U, (ripple.N.value as n1.u).a, (ripple.O.value as t0.i_2).d, ripple.V)
                    ripple.R.value = rippleState
                } else {
                    val ripple = primary as t0.v_2
                    // Events other than b0.n_2 and b0.l_2 go to K with the scope in secondary and
                    // return early; those two call d on the current R value, doing nothing when R
                    // is null.
                    if (state !is b0.n_2 && state !is b0.l_2) {
                        ripple.K.b(state, secondary as a0_2)
                        return Unit
                    }
                    ((ripple as t0.a_2).R.value as t0.u?)?.d()
                }
            }
            else -> {
                val ripple = primary as t0.y_2
                // A b0.o_2 goes to N0 when e0 is true, otherwise to f0.a.
                if (state is b0.o_2) {
                    if (ripple.e0) {
                        ripple.N0(state)
                    } else {
                        ripple.f0.a(state)
                    }
                } else {
                    var layer = ripple.b0
                    // The layer is created once and cached in b0, and g9_2.l runs only on that
                    // first creation.
                    if (layer == null) {
                        layer = f0_2(ripple.a0, ripple.X)
                        g9_2.l(ripple)
                        ripple.b0 = layer
                    }
                    layer.b(state, secondary as a0_2)
                }
            }
        }
        return Unit
    }

    fun handleAction(action: HomeAction): Any {
        when (kind) {
            0 -> {
                // Kind 0: only NavigateHomeAction and ShowModalAction act, and any other action is
                // ignored.
                if (action is NavigateHomeAction) {
                    e5.t_2.n(primary as e5.j0_2, "home/0", xe.l_2.u(NavigationLambdas.HOME_OPTIONS), 4)
                } else if (action is ShowModalAction) {
                    (secondary as k1_2<Any?>).value = true
                }
            }
            else -> {
                val route: String
                if (action == OpenBuildAction) {
                    // buildId is read from the current uiState when the action arrives, e.g.
                    // buildId 7 gives "build/7".
                    val buildId = ((secondary as HomeScreenViewModel).uiState.value as HomeUiState).buildId
                    route = "build/" + buildId
                } else if (action == OpenKitDesignAction) {
                    route = "kit_design"
                } else if (action == OpenPlayerDesignAction) {
                    route = "player_design"
                } else {
                    if (action != OpenBuildAction) {
                        return Unit
                    }
                    route = "Build/{tab}"
                }
                // Only the three recognised actions reach this call, because every other action
                // returned above.
                e5.t_2.n(primary as e5.t_2, route, null, 6)
            }
        }
        return Unit
    }
}
