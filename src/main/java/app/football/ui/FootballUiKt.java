/*
 * Holds two groups of static helpers. The first is Compose functions that draw dialogs, sheets,
 * flag badges and buttons. The second is plain utilities for durations, channels, flag drawables
 * and failure results. The duration helpers share one encoding: a long whose lowest bit marks the
 * unit (0 for nanoseconds, 1 for milliseconds) and whose other bits hold the count;
 * parseIsoDuration passes each component through durationOf or doubleToDuration, which choose
 * nanosToRawValue or rawMillisToDuration by range. Most composables fold the caller's change flags
 * into per-parameter bits, skip when nothing changed, emit content, then store a lambda capturing
 * their arguments for a later re-run.
 */
package app.football.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.teldenia.football.R;

import java.util.Collection;
import java.util.List;

import app.football.ui.ba_2;
import app.football.ui.wa_2;
import app.card.CardDesignKt;
import app.card.MessagingUtils;
import app.card.ig_2;

/**
 * Abstract and made only of static members, so it acts as a holder and is not instantiated.
 */
public abstract class FootballUiKt {

    // Converts a value in the given unit to a duration, falling back to millisecond precision when it does not fit in nanoseconds.
    public static final long durationOf(long value, fk.d_2 unit) {
        xb.c_2.B(unit, "unit");
        fk.d_2 nanoseconds = fk.d_2.NANOSECONDS;
        // maxInUnit is derived from the largest nanosecond count the encoding accepts, with unit
        // as the target, so the range test below is done in the caller's own unit and the value is
        // never multiplied up before it is known to fit.
        long maxInUnit = pa.m1_2.w(4611686018426999999L, nanoseconds, unit);
        // Inside the range the value goes through nanoseconds and keeps full precision; for
        // example 3 SECONDS is in range and becomes 3,000,000,000 ns, stored as 6,000,000,000.
        if (-maxInUnit <= value && value <= maxInUnit) {
            return nanosToRawValue(pa.m1_2.w(value, unit, nanoseconds));
        }
        fk.d_2 milliseconds = fk.d_2.MILLISECONDS;
        // Out of range, the count is re-expressed in milliseconds and passed with the two
        // millisecond bounds to ei.k_2.f before the unit bit is added, so precision below a
        // millisecond is dropped.
        return rawMillisToDuration(ei.k_2.f(milliseconds.J.convert(value, unit.J), -4611686018427387903L,
                4611686018427387903L));
    }

    // Dimmed box with a centered progress indicator.
    public static final void CardDesign_or_Page(g1.o_2 modifier, u0.l_2 composer, int changed, int defaults) {
        // Everything below drives this one composer instance; the int passed to V is a fixed group
        // key for this function.
        u0.q_2 composerImpl = (u0.q_2) composer;
        composerImpl.V(1764508440);
        // Bit 1 of defaults marks the modifier argument as omitted by the caller.
        int modifierDefaulted = defaults & 1;
        int dirty;
        if (modifierDefaulted != 0) {
            // An omitted modifier gets the fixed bits 6 in its slot, so it is never compared and
            // the default is substituted further down.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Each parameter owns three bits; the comparison result is recorded as 4 when the
            // value differs from the last pass and 2 when it matches, e.g. changed 0 and an
            // unchanged modifier give dirty 2.
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Masking with 0xb and testing for 2 means the modifier was reported unchanged; only then,
        // and only if composerImpl.y() agrees, is the whole body skipped.
        if ((dirty & 0xb) == 2 && composerImpl.y()) {
            composerImpl.N();
        } else {
            g1.l_2 modifierCompanion = g1.l_2.b;
            if (modifierDefaulted != 0) {
                // The substitution happens after the skip test, so a skipped pass never touches
                // the default.
                modifier = modifierCompanion;
            }
            g1.o_2 backgroundModifier = androidx.compose.foundation.a_2.d(modifier,
                    n1.u.b(-72057594037927936L, 0.5F), j0.f_2.a(8));
            c2.l0_2 policy = c0.m_2.e(na.Alignments.defaultAlignment, false);
            // The key hash and locals are read before the node is opened, because the node setup
            // below stores them on the new node.
            int compoundKeyHash = composerImpl.P;
            u0.v1_2 locals = composerImpl.n();
            g1.o_2 materialized = ba_2.e(composerImpl, backgroundModifier);
            e2.g_2.r.getClass();
            t0.a0_2 constructor = e2.f_2.b;
            // The applier type is checked before any node is created; any other applier ends in
            // the throw right after ea.a_2.w().
            if (!(composerImpl.a instanceof u0.e_2)) {
                ea.a_2.w();
                throw null;
            }
            // Opens the node that q(true) closes at the end of this branch.
            composerImpl.X();
            // When composerImpl.O is set a fresh node is built with the constructor; otherwise the
            // existing node is reused through g0().
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.g0();
            }
            // Measure policy, then locals, then the key hash, then the modifier: FlagItem repeats
            // the same order for both of its nodes.
            ig_2.E(composerImpl, policy, e2.f_2.g);
            ig_2.E(composerImpl, locals, e2.f_2.f);
            g1.h_2 setCompositeKeyHash = e2.f_2.j;
            // The key hash is written only on a fresh node or when it differs from the remembered
            // value, to avoid redundant writes on stable passes.
            if (composerImpl.O || !xb.c_2.n(composerImpl.I(), compoundKeyHash)) {
                unnamed.c_2.w(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            ig_2.E(composerImpl, materialized, e2.f_2.d);

            // The child is padded by 16 on the bare companion modifier, not on the caller's
            // modifier, so the caller's modifier only shapes the outer box.
            p0.w4_2.a(androidx.compose.foundation.layout.a_2.o(modifierCompanion, 16), fh.Tokens.surfaceColor, 0.0F,
                    0L, 0, composerImpl, 54, 28);

            composerImpl.q(true);
        }
        // When s() returns a scope, the lambda stored on it captures the possibly replaced
        // modifier and the original changed and defaults, so a re-run uses the same arguments.
        u0.b2_2 endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new k0.ModifierLambda(modifier, changed, defaults, 1);
        }
    }

    /**
     * Bits 1 and 2 of defaults stand for an omitted capacity and an omitted overflow strategy,
     * which become 0 and SUSPEND.
     */
    public static ik.g_2 createChannel(int capacity, ik.a_2 bufferOverflow, int defaults) {
        if ((defaults & 1) != 0) {
            capacity = 0;
        }
        if ((defaults & 2) != 0) {
            bufferOverflow = ik.a_2.SUSPEND;
        }
        ik.g_2 channel;
        // Capacity is read as a mode: -2 and -1 are special values, 0 and Integer.MAX_VALUE have
        // their own branches, and any other number is a plain buffer size.
        if (capacity != -2) {
            if (capacity != -1) {
                // Worked cases: capacity 5 with SUSPEND gives ik.g_2(5); capacity 5 with
                // DROP_OLDEST gives ik.q_2(5, DROP_OLDEST); capacity 0 with SUSPEND gives
                // ik.g_2(0); capacity 0 with any other strategy is raised to an ik.q_2 of size 1.
                channel = capacity != 0
                        ? capacity != Integer.MAX_VALUE
                        ? bufferOverflow == ik.a_2.SUSPEND ? new ik.g_2(capacity, null)
                        : new ik.q_2(capacity, bufferOverflow, null)
                        : new ik.g_2(Integer.MAX_VALUE, null)
                        : bufferOverflow == ik.a_2.SUSPEND ? new ik.g_2(0, null)
                        : new ik.q_2(1, bufferOverflow, null);
            } else {
                // Capacity -1 only accepts SUSPEND and is then built as a size-1 ik.q_2 that uses
                // DROP_OLDEST, so a new element replaces the held one.
                if (bufferOverflow != ik.a_2.SUSPEND) {
                    throw new IllegalArgumentException(
                            "CONFLATED capacity cannot be used with non-default onBufferOverflow");
                }
                channel = new ik.q_2(1, ik.a_2.DROP_OLDEST, null);
            }
        } else if (bufferOverflow == ik.a_2.SUSPEND) {
            // For capacity -2 with SUSPEND, the size comes from ik.j_2.b after ik.k_2.y is
            // touched; channelStatic is read but not used further.
            Object channelStatic = ik.g_2.L;
            ik.k_2.y.getClass();
            int defaultBufferSize = ik.j_2.b;
            channel = new ik.g_2(defaultBufferSize, null);
        } else {
            // Capacity -2 with a strategy other than SUSPEND falls back to a size-1 ik.q_2 with
            // that strategy.
            channel = new ik.q_2(1, bufferOverflow, null);
        }
        return channel;
    }

    /**
     * Dialog that lets the user clear the selected team.
     */
    public static final void ClearTeamDialog(u0.k1_2 openDialog, wj.a_2 clearTeam, u0.l_2 composer, int changed) {
        xb.c_2.B(openDialog, "openDialog");
        xb.c_2.B(clearTeam, "clearTeam");
        u0.q_2 composerImpl = (u0.q_2) composer;
        composerImpl.V(1547874520);
        int changed4;
        if ((changed & 0xe) == 0) {
            // openDialog occupies the low slot (mask 0xe) and clearTeam the next one (mask 0x70);
            // i() is used for the lambda and g() for the state holder.
            changed4 = (composerImpl.g(openDialog) ? 4 : 2) | changed;
        } else {
            changed4 = changed;
        }
        if ((changed & 0x70) == 0) {
            changed4 |= composerImpl.i(clearTeam) ? 32 : 16;
        }

        // 0x5b covers the low two bits of both slots; 18 is 2 plus 16, meaning both arguments were
        // reported unchanged, e.g. changed4 = 2 | 16 = 18 passes.
        if ((changed4 & 0x5b) == 18 && composerImpl.y()) {
            composerImpl.N();
        } else {
            composerImpl.U(-245295903);
            // changed5 is true only when openDialog's slot reads 4, that is, when openDialog
            // differs from the last pass.
            boolean changed5 = (changed4 & 0xe) == 4;
            Object rememberedValue = composerImpl.I();
            // The dismiss callback is rebuilt from openDialog when openDialog changed or when
            // nothing is remembered yet; otherwise the remembered callback is reused so the dialog
            // does not get a new lambda each pass.
            wj.a_2 onDismiss = (wj.a_2) (changed5 || rememberedValue == k3.n_2.R
                    ? unnamed.c_2.h(openDialog, 2, composerImpl)
                    : rememberedValue);
            composerImpl.q(false);
            // The dialog content lambda captures both openDialog and clearTeam, so the content can
            // use the same state holder as the dismiss callback.
            gk.c0_2.b(onDismiss, null,
                    c1.d_2.b(composerImpl, 961303919, new app.screen.ClearTeamDialogContent(openDialog, 12, clearTeam)),
                    composerImpl, 384, 2);
        }

        u0.b2_2 scopeUpdateScope = composerImpl.s();
        if (scopeUpdateScope != null) {
            // The restart lambda keeps changed, openDialog and clearTeam for re-invoking this
            // dialog.
            scopeUpdateScope.d = new w.ClearTeamLambda(changed, 12, openDialog, clearTeam);
        }
    }

    /**
     * Bottom sheet listing the available kits.
     */
    public static final void KitSelectionDialog(int changed, u0.l_2 composer, wj.a_2 onDismiss,
                                                wj.c_2 onKitSelected) {
        xb.c_2.B(onKitSelected, "onKitSelected");
        xb.c_2.B(onDismiss, "onDismiss");
        u0.q_2 composerImpl = (u0.q_2) composer;
        composerImpl.V(-1739565151);
        int i2;
        if ((changed & 0xe) == 0) {
            // onKitSelected sits in the low slot and onDismiss in the 0x70 slot, matching their
            // roles, not their position in the parameter list where changed comes first.
            i2 = (composerImpl.i(onKitSelected) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 0x70) == 0) {
            i2 |= composerImpl.i(onDismiss) ? 32 : 16;
        }
        if ((i2 & 0x5b) == 18 && composerImpl.y()) {
            composerImpl.N();
        } else {
            composerImpl.U(1890788296);
            // The ViewModel owner is looked up before anything else is emitted; with no owner the
            // function fails with the IllegalStateException below.
            y4.c1_2 current = b5.a_2.a(composerImpl);
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            vh.f_2 hiltViewModelFactory = ea.a_2.q(current, composerImpl);
            composerImpl.U(1729797275);
            a5.b_2 creationExtras;
            // Creation extras come from the owner itself when it is a y4.i_2; any other owner gets
            // the default a5.a_2.b.
            if (current instanceof y4.i_2) {
                creationExtras = ((y4.i_2) current).g();
            } else {
                creationExtras = a5.a_2.b;
            }
            // The TeamEntry model is fetched through the Hilt factory built from the same owner,
            // so repeated passes with the same owner get the model held by that owner.
            app.team.TeamEntry viewModel = (app.team.TeamEntry) unnamed.c_2.u(app.team.TeamEntry.class, current, hiltViewModelFactory,
                    creationExtras, composerImpl, false, false);
            // coverList is derived from viewModel.state and handed to the sheet content together
            // with the model and onKitSelected.
            u0.k1_2 coverList = ea.a_2.k(viewModel.state, composerImpl, 8);
            // (i2 << 3) & 0x380 moves onDismiss's bits from the 0x70 slot to the 0x380 slot, the
            // third argument of showBottomSheet; e.g. 32 becomes 256, while onKitSelected's bits
            // are masked out.
            app.card.ComposeUtilsKt.showBottomSheet(0.0F, false, onDismiss,
                    c1.d_2.b(composerImpl, 1183284458, new carddesign.KitSheetContent(onKitSelected, viewModel, coverList)),
                    composerImpl, ((i2 << 3) & 0x380) | 0xc00, 3);
        }

        u0.b2_2 endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            // The restart lambda captures both callbacks and the original changed value.
            endRestartGroup.d = new app.weltefen.KitDialogRestartLambda(onKitSelected, onDismiss, changed, 2);
        }
    }

    /**
     * Shows a modal sheet and, above it, a subscription screen whose visibility is driven by a
     * remembered boolean that starts false.
     */
    public static final void SubscriptionPromptDialog(wj.a_2 onDismiss, ah.SubscriptionState state,
                                                      ah.SubscriptionEvents events, u0.l_2 composer, int changed) {
        xb.c_2.B(onDismiss, "onDismiss");
        xb.c_2.B(state, "state");
        xb.c_2.B(events, "events");

        u0.q_2 composerImpl = (u0.q_2) composer;
        composerImpl.V(858824793);
        int i2;
        // Slots: onDismiss at 0xe, state at 0x70 and events at 0x380; state and events are
        // compared with g(), the callback with i().
        if ((changed & 0xe) == 0) {
            i2 = (composerImpl.i(onDismiss) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 0x70) == 0) {
            i2 |= composerImpl.g(state) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            i2 |= composerImpl.g(events) ? 256 : 128;
        }
        // 0x2db masks the low two bits of all three slots; 146 is 2 + 16 + 128, so the body is
        // skipped only when all three were reported unchanged.
        if ((i2 & 0x2db) == 146 && composerImpl.y()) {
            composerImpl.N();
        } else {
            composerImpl.U(-1016540955);
            Object rememberedValue = composerImpl.I();
            wa_2 empty = k3.n_2.R;
            // k3.n_2.R marks an empty slot; the boolean holder is created and stored once, so
            // later passes read the same showSheet.
            if (rememberedValue == empty) {
                rememberedValue = ea.a_2.A(Boolean.FALSE);
                composerImpl.d0(rememberedValue);
            }

            u0.k1_2 showSheet = (u0.k1_2) rememberedValue;
            composerImpl.q(false);
            // The context is read here so it can be passed into the sheet content lambda.
            Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
            composerImpl.U(-1016540876);

            // The subscription screen is emitted only while showSheet holds true.
            if ((Boolean) showSheet.getValue()) {
                composerImpl.U(-1016540743);
                Object rememberedValue2 = composerImpl.I();
                if (rememberedValue2 == empty) {
                    // Both setters wrap the same showSheet and differ only in their int argument
                    // (0 or 1); each is created once and then reused from the slot.
                    rememberedValue2 = new ah.StateSetter(showSheet, 0);
                    composerImpl.d0(rememberedValue2);
                }

                wj.a_2 onSubscribe = (wj.a_2) rememberedValue2;
                Object rememberedValue3 = unnamed.c_2.n(composerImpl, false, -1016540642);
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new ah.StateSetter(showSheet, 1);
                    composerImpl.d0(rememberedValue3);
                }
                wj.a_2 onClose = (wj.a_2) rememberedValue3;
                composerImpl.q(false);
                // The two setters become the screen's onSubscribe and onClose callbacks.
                ScreenComposablesKt.SubscriptionScreen(false, onSubscribe, onClose, composerImpl, 438);
            }
            composerImpl.q(false);

            // (i2 << 3) & 0x70 moves onDismiss's bits into the second slot, since onDismiss is the
            // second argument of ModalSheet; the content lambda receives state, events, context
            // and the same showSheet.
            MessagingUtils.ModalSheet(null, onDismiss,
                    c1.d_2.b(composerImpl, -263119153,
                            new app.compose2.SubscribeComposables(state, events, context, showSheet, 3)),
                    composerImpl, ((i2 << 3) & 0x70) | 0x180, 1);
        }
        u0.b2_2 endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            // The restart lambda captures onDismiss, state, events and changed.
            endRestartGroup.d = new app.screen.ScreenUpdateLambda(onDismiss, state, events, changed, 13);
        }
    }

    /**
     * Animated card aligned in the box and padded by 16.
     */
    public static final void TappableCard(c0.q_2 boxScope, boolean visible, wj.e_2 content, u0.l_2 composer,
                                          int changed) {
        // The box scope is the receiver, so it takes the first slot (0xe), visible the second
        // (0x70, compared with h()) and content the third (0x380).
        xb.c_2.B(boxScope, "<this>");
        xb.c_2.B(content, "content");
        u0.q_2 composerImpl = (u0.q_2) composer;
        composerImpl.V(-1378927938);
        int i2;
        if ((changed & 0xe) == 0) {
            i2 = (composerImpl.g(boxScope) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }

        if ((changed & 0x70) == 0) {
            i2 |= composerImpl.h(visible) ? 32 : 16;
        }

        if ((changed & 0x380) == 0) {
            i2 |= composerImpl.i(content) ? 256 : 128;
        }

        if ((i2 & 0x2db) == 146 && composerImpl.y()) {
            composerImpl.N();
        } else {
            // (i2 >> 3) & 0xe moves visible's bits down to the first slot because visible is the
            // first argument of n6.g_2.d; the modifier is built from the box scope so the
            // alignment belongs to that box.
            n6.g_2.d(visible,
                    androidx.compose.foundation.layout.a_2.o(
                            boxScope.a(g1.l_2.b, na.Alignments.defaultAlignment), 16),
                    null, null, null,
                    c1.d_2.b(composerImpl, 670753686, new app.compose2.AnimatedContentLambda(10, content)),
                    composerImpl, ((i2 >> 3) & 0xe) | 0x30000, 28);
        }

        u0.b2_2 endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            // The restart lambda captures the scope, visible, content and changed.
            endRestartGroup.d = new carddesign.CardDesignContentLambda(boxScope, visible, content, changed, 3);
        }
    }

    /**
     * Lazy column listing the kits; selecting one calls onKitSelected.
     */
    public static final void KitList(List kitList, wj.c_2 onKitSelected, u0.l_2 composer, int changed) {
        // No change bits are computed here, so the body runs on every pass and changed is only
        // kept for the restart lambda.
        u0.q_2 composerImpl = (u0.q_2) composer;
        composerImpl.V(-396780077);

        FillElement fillMaxWidth = androidx.compose.foundation.layout.d_2.c;
        c0.h1_2 paddingValues = androidx.compose.foundation.layout.a_2.b(0.0F, 16, 0.0F, 24, 5);
        // The list state object is created only when the slot is empty and is reused afterwards,
        // so scroll position survives recomposition.
        Object rememberedState = composerImpl.I();
        if (rememberedState == k3.n_2.R) {
            rememberedState = new e0.b_2();
            composerImpl.d0(rememberedState);
        }
        e0.b_2 rememberLazyListState = (e0.b_2) rememberedState;

        c0.d_2 top = c0.j_2.a;
        // The same zero spacing is used for both arrangement arguments.
        float spacing = 0;

        // Items are produced by KitListLambda from kitList and onKitSelected, so a new list or
        // callback reaches the rows through this lambda.
        ma.z_2.e(rememberLazyListState, fillMaxWidth, null, paddingValues, false, c0.j_2.g(spacing),
                c0.j_2.g(spacing), null, false, new app.weltefen.KitListLambda(kitList, onKitSelected, 6), composerImpl,
                1772592, 404);

        u0.b2_2 endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new app.ui.actions.ComposableContentAdapter(changed, 1, kitList, onKitSelected);
        }
    }

    /**
     * Clickable flag image; the code "X" draws the flag smaller on a rounded badge.
     */
    public static final void FlagItem(int flagRes, String code, wj.a_2 onClick, u0.l_2 composer, int changed) {
        u0.q_2 composerImpl = (u0.q_2) composer;
        composerImpl.V(404821196);

        int i2;
        if ((changed & 0xe) == 0) {
            // flagRes is compared with e(), code with g() and onClick with i(); the three slots
            // use masks 0xe, 0x70 and 0x380.
            i2 = (composerImpl.e(flagRes) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }

        if ((changed & 0x70) == 0) {
            i2 |= composerImpl.g(code) ? 32 : 16;
        }

        if ((changed & 0x380) == 0) {
            i2 |= composerImpl.i(onClick) ? 256 : 128;
        }

        if ((i2 & 0x2db) == 146 && composerImpl.y()) {
            composerImpl.N();
        } else {
            g1.l_2 modifierCompanion = g1.l_2.b;
            g1.o_2 size = androidx.compose.foundation.layout.d_2.k(modifierCompanion, 40);
            composerImpl.U(-1314258775);
            // onClickChanged reads 256 in the third slot, meaning onClick differs from last pass,
            // and forces a new wrapped action.
            boolean onClickChanged = (i2 & 0x380) == 256;
            Object rememberedValue = composerImpl.I();
            if (onClickChanged || rememberedValue == k3.n_2.R) {
                rememberedValue = new app.kit.WrappedAction(onClick, 16);
                composerImpl.d0(rememberedValue);
            }
            wj.a_2 clickAction = (wj.a_2) rememberedValue;
            composerImpl.q(false);
            // The outer node is a 40-size clickable box; the click goes to the remembered wrapper,
            // not to onClick directly.
            g1.o_2 clickable = androidx.compose.foundation.a_2.j(size, false, null, clickAction, 7);
            g1.g_2 defaultAlignment = na.Alignments.defaultAlignment;
            c2.l0_2 policy = c0.m_2.e(defaultAlignment, false);
            int compoundKeyHash = composerImpl.P;
            u0.v1_2 locals = composerImpl.n();
            g1.o_2 materialized = ba_2.e(composerImpl, clickable);
            e2.g_2.r.getClass();
            t0.a0_2 constructor = e2.f_2.b;
            // validApplier is computed once and reused for the inner badge node below.
            boolean validApplier = composerImpl.a instanceof u0.e_2;
            if (!validApplier) {
                ea.a_2.w();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.g0();
            }
            g1.h_2 setMeasurePolicy = e2.f_2.g;
            ig_2.E(composerImpl, policy, setMeasurePolicy);
            g1.h_2 setResolvedCompositionLocals = e2.f_2.f;
            ig_2.E(composerImpl, locals, setResolvedCompositionLocals);
            g1.h_2 setCompositeKeyHash = e2.f_2.j;
            if (composerImpl.O || !xb.c_2.n(composerImpl.I(), compoundKeyHash)) {
                unnamed.c_2.w(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            g1.h_2 setModifier = e2.f_2.d;
            ig_2.E(composerImpl, materialized, setModifier);

            // Only the exact string "X" takes the badge branch; any other code, including
            // lowercase "x", draws the flag directly.
            if (xb.c_2.n(code, "X")) {
                // Each branch opens its own group with a distinct key, and the q(false) after the
                // if closes whichever group was opened.
                composerImpl.U(1989415335);
                // Badge branch: a 24-size box with a dark background and corner radius 4 holds a
                // 16-size flag, so the flag is 16 inside 24 rather than a bare 24.
                g1.o_2 badgeSize = androidx.compose.foundation.layout.d_2.k(modifierCompanion, 24);
                int colorConstant = n1.u.i;
                g1.o_2 backgroundColor = androidx.compose.foundation.a_2.d(badgeSize, -72057594037927936L,
                        j0.f_2.a(4));
                c2.l0_2 policy2 = c0.m_2.e(defaultAlignment, false);
                int compoundKeyHash2 = composerImpl.P;
                u0.v1_2 locals2 = composerImpl.n();
                g1.o_2 materialized2 = ba_2.e(composerImpl, backgroundColor);
                if (!validApplier) {
                    ea.a_2.w();
                    throw null;
                }
                composerImpl.X();
                if (composerImpl.O) {
                    composerImpl.m(constructor);
                } else {
                    composerImpl.g0();
                }

                ig_2.E(composerImpl, policy2, setMeasurePolicy);
                ig_2.E(composerImpl, locals2, setResolvedCompositionLocals);
                if (composerImpl.O || !xb.c_2.n(composerImpl.I(), compoundKeyHash2)) {
                    unnamed.c_2.w(compoundKeyHash2, composerImpl, compoundKeyHash2, setCompositeKeyHash);
                }
                // The inner node repeats the outer node's steps in the same order, reusing the
                // outer constructor and setters.
                ig_2.E(composerImpl, materialized2, setModifier);

                // ((i2 << 3) & 0x70) | 6 moves flagRes's bits into the second slot because flagRes
                // is CardImage's second argument; 6 fixes the first slot for the inline modifier.
                CardDesignKt.CardImage(androidx.compose.foundation.layout.d_2.k(modifierCompanion, 16),
                        flagRes, null, null, 0.0F, composerImpl,
                        ((i2 << 3) & 0x70) | 6, 28);

                // Closes the inner badge node opened at its X() call.
                composerImpl.q(true);
            } else {
                composerImpl.U(1989415745);
                CardDesignKt.CardImage(androidx.compose.foundation.layout.d_2.k(modifierCompanion, 24),
                        flagRes, null, null, 0.0F, composerImpl,
                        ((i2 << 3) & 0x70) | 6, 28);
            }
            composerImpl.q(false);
            // Closes the outer clickable node.
            composerImpl.q(true);
        }

        u0.b2_2 endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            // The restart lambda captures flagRes, code, onClick and changed.
            endRestartGroup.d = new d0.FlagItemLambda(flagRes, code, onClick, changed, 4);
        }
    }

    /**
     * Primary button labelled with the "subscribe to pro" string.
     */
    public static final void SubscribeButton(g1.o_2 modifier, wj.a_2 onClick, u0.l_2 composer, int changed,
                                             int defaults) {
        u0.q_2 composerImpl = (u0.q_2) composer;
        composerImpl.V(826907715);

        // Bit 1 of defaults marks the modifier as omitted, and bit 2 marks onClick as omitted.
        int modifierDefaulted = defaults & 1;
        int i3;
        g1.o_2 modifier2;
        if (modifierDefaulted != 0) {
            i3 = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            i3 = changed | (composerImpl.g(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            i3 = changed;
        }

        if ((defaults & 2) != 0) {
            // An omitted onClick gets fixed bits 0x30 in its slot instead of a comparison.
            i3 |= 0x30;
        } else if ((changed & 0x70) == 0) {
            i3 |= composerImpl.i(onClick) ? 32 : 16;
        }

        if ((i3 & 0x5b) == 18 && composerImpl.y()) {
            composerImpl.N();
        } else {
            if (modifierDefaulted != 0) {
                // The default modifier is applied only when the body runs, after the skip test.
                modifier2 = g1.l_2.b;
            }

            // (i3 << 12) & 0x70000 moves onClick's bits from the 0x70 slot to the sixth slot,
            // since onClick is the sixth argument of PrimaryButton; e.g. 32 becomes 0x20000.
            app.card.PlayerScreensKt.PrimaryButton(androidx.compose.foundation.layout.d_2.d(modifier2),
                    ea.a_2.I(R.string.subscribe_to_pro, composerImpl),
                    0L, 0L, false, onClick, composerImpl, (i3 << 12) & 0x70000, 28);
        }

        u0.b2_2 endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            // modifier2 is captured here, so a re-run receives the substituted default when the
            // modifier was omitted, together with the original defaults.
            endRestartGroup.d = new app.home.ui.SwitchableContentLambda(modifier2, onClick, changed, defaults, 1);
        }
    }

    public static final long nanosToDuration(long nanos) {
        // Nanosecond counts inside the encodable range are stored as they are; larger ones are
        // divided down to milliseconds, e.g. 5,000,000,000,000,000,000 ns becomes
        // 5,000,000,000,000 ms, stored as 10,000,000,000,001.
        return -4611686018426999999L <= nanos && nanos < 4611686018427000000L ? nanosToRawValue(nanos)
                : rawMillisToDuration(nanos / 1000000);
    }

    /**
     * Parses an ISO-8601 duration string such as "PT1H30M" or "P2DT0.5S".
     */
    public static final long parseIsoDuration(String str) {
        // Trace for "PT1H30M": no sign, 'P' at 0, 'T' switches to time units, "1" with 'H' adds
        // one hour, "30" with 'M' adds thirty minutes.
        int length = str.length();
        if (length == 0) {
            throw new IllegalArgumentException("The string is empty");
        }
        fk.a_2 durationCompanion = fk.b_2.K;
        char charAt = str.charAt(0);
        int i;
        if (charAt != '+' && charAt != '-') {
            i = 0;
        } else {
            i = 1;
        }
        // negative is set only when a sign character was present at index 0 and the check on str
        // finds '-'; "+P1D" is positive.
        boolean negative = i > 0 && ek.m_2.m0(str, '-');
        if (length <= i) {
            throw new IllegalArgumentException("No components");
        }
        if (str.charAt(i) != 'P') {
            throw new IllegalArgumentException();
        }
        // i3 is the read cursor; a string that is just "P" or "-P" is rejected here.
        int i3 = i + 1;
        if (i3 == length) {
            throw new IllegalArgumentException();
        }
        fk.d_2 durationUnit = null;
        long j = 0L;
        boolean z2 = false;
        while (i3 < length) {
            if (str.charAt(i3) == 'T') {
                // A second 'T', or a 'T' at the very end, is rejected; after it only H, M and S
                // are accepted.
                if (z2 || ++i3 == length) {
                    throw new IllegalArgumentException();
                }
                z2 = true;
                continue;
            }
            int i4;
            // The scan stops at the first character that is neither a digit ('0' up to the
            // character before ':') nor one of "+-.", so the value part may carry a sign or a
            // decimal point.
            for (i4 = i3; i4 < str.length(); i4++) {
                char c = str.charAt(i4);
                if (!('0' <= c && c < ':') && !ek.m_2.I("+-.", c)) {
                    break;
                }
            }
            String substring = str.substring(i3, i4);
            xb.c_2.A(substring, "substring(...)");
            if (substring.length() == 0) {
                throw new IllegalArgumentException();
            }
            i3 = substring.length() + i3;
            // The cursor must still point inside the string after the number, otherwise the value
            // has no unit letter, as in "PT5".
            if (!(i3 >= 0 && i3 < str.length())) {
                throw new IllegalArgumentException("Missing unit for value ".concat(substring));
            }
            char charAt3 = str.charAt(i3);
            i3++;
            fk.d_2 durationUnit2;
            // Before 'T' the only accepted unit is D; after 'T' the accepted units are H, M and S.
            if (!z2) {
                if (charAt3 != 'D') {
                    throw new IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: " + charAt3);
                }
                durationUnit2 = fk.d_2.DAYS;
            } else if (charAt3 != 'H') {
                if (charAt3 != 'M') {
                    if (charAt3 != 'S') {
                        throw new IllegalArgumentException("Invalid duration ISO time unit: " + charAt3);
                    }
                    durationUnit2 = fk.d_2.SECONDS;
                } else {
                    durationUnit2 = fk.d_2.MINUTES;
                }
            } else {
                durationUnit2 = fk.d_2.HOURS;
            }
            // Each unit must compare strictly lower than the previous one, so "PT30M1H" and
            // "PT1H1H" both fail.
            if (durationUnit != null && durationUnit.compareTo(durationUnit2) <= 0) {
                throw new IllegalArgumentException("Unexpected order of duration components");
            }
            int indexOf = ek.m_2.R(substring, '.', 0, false, 6);
            long componentDuration;
            // Only seconds may be fractional and only with a digit before the point: for "PT2.5S"
            // the whole part "2" is added first, then ".5" is parsed as a double and added.
            if (durationUnit2 == fk.d_2.SECONDS && indexOf > 0) {
                String substring2 = substring.substring(0, indexOf);
                xb.c_2.A(substring2, "substring(...)");
                j = fk.b_2.g(j, durationOf(parseLongSafe(substring2), durationUnit2));
                String substring3 = substring.substring(indexOf);
                xb.c_2.A(substring3, "substring(...)");
                componentDuration = doubleToDuration(Double.parseDouble(substring3), durationUnit2);
            } else {
                componentDuration = durationOf(parseLongSafe(substring), durationUnit2);
            }
            // Components are summed with fk.b_2.g on encoded values, so the parts may mix
            // nanosecond and millisecond encodings.
            j = fk.b_2.g(j, componentDuration);
            durationUnit = durationUnit2;
        }
        if (negative) {
            // Negate the value while keeping the unit bit.
            j = (-(j >> 1) << 1) + ((int) j & 1);
            int durationConstant = fk.c_2.a;
        }
        return j;
    }

    public static void requireProvided(Object object) {
        // Only a null object fails; the message refers to a provider method declared without
        // @Nullable.
        if (object == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static uc.a_2 name(String libraryName, String version) {
        // The library name and version are wrapped once and reused for every instance the
        // builder's factory hands out.
        pe.a_2 componentArgs = new pe.a_2(libraryName, version);
        ma.y_2 builder = uc.a_2.a(pe.a_2.class);
        builder.c = 1;
        builder.f = new de.h_2(1, componentArgs);
        return builder.b();
    }

    public static final jj.l_2 createFailure(Throwable exception) {
        xb.c_2.B(exception, "exception");
        return new jj.l_2(exception);
    }

    // Millisecond durations carry 1 in the lowest bit.
    public static final long rawMillisToDuration(long j) {
        fk.a_2 durationCompanion = fk.b_2.K;
        int durationConstant = fk.c_2.a;
        // Example: 1500 ms becomes (1500 << 1) + 1 = 3001.
        return (j << 1) + 1L;
    }

    public static final long millisToDuration(long j) {
        // The bounds keep j * 1,000,000 inside the nanosecond range, so 2 ms becomes 2,000,000 ns
        // and is stored as 4,000,000; larger values keep millisecond precision.
        return (-4611686018426L <= j && j < 4611686018427L) ? nanosToRawValue(j * 1000000)
                : rawMillisToDuration(ei.k_2.f(j, -4611686018427387903L, 4611686018427387903L));
    }

    // Nanosecond durations carry 0 in the lowest bit.
    public static final long nanosToRawValue(long j) {
        fk.a_2 durationCompanion = fk.b_2.K;
        int durationConstant = fk.c_2.a;
        // Example: 250 ns becomes 500; callers must first check that the count fits the nanosecond
        // range, since this shift does no checking.
        return j << 1;
    }

    public static boolean objectsEqual(Object first, Object second) {
        // Two nulls are equal; a null first and a non-null second are not, and equals is only
        // called on a non-null first.
        return first == second || first != null && first.equals(second);
    }

    public static uc.a_2 fromContext(String libraryName, pe.e_2 extractor) {
        // Unlike name, this takes an extractor instead of a fixed version and declares
        // Context.class as a dependency of the component.
        ma.y_2 builder = uc.a_2.a(pe.a_2.class);
        builder.c = 1;
        builder.a(uc.k_2.b(Context.class));
        builder.f = new pe.d_2(0, extractor, libraryName);
        return builder.b();
    }

    // Unknown codes fall back to flag_gb_nir.
    public static final int flagDrawable(String code) {
        xb.c_2.B(code, "code");
        // Codes match exactly and by case, so "gb_eng" or "de" fall through to the default
        // drawable; multi-part codes such as "GB_SCT" have their own cases.
        switch (code) {
            case "AL": return R.drawable.flag_al;
            case "AM": return R.drawable.flag_am;
            case "AW": return R.drawable.flag_aw;
            case "AX": return R.drawable.flag_ax;
            case "BA": return R.drawable.flag_ba;
            case "BB": return R.drawable.flag_bb;
            case "BV": return R.drawable.flag_bv;
            case "BW": return R.drawable.flag_bw;
            case "BY": return R.drawable.flag_by;
            case "BZ": return R.drawable.flag_bz;
            case "AC": return R.drawable.flag_ac;
            case "AD": return R.drawable.flag_ad;
            case "AE": return R.drawable.flag_ae;
            case "AF": return R.drawable.flag_af;
            case "AG": return R.drawable.flag_ag;
            case "AI": return R.drawable.flag_ai;
            case "AO": return R.drawable.flag_ao;
            case "AZ": return R.drawable.flag_az;
            case "BD": return R.drawable.flag_bd;
            case "BE": return R.drawable.flag_be;
            case "BF": return R.drawable.flag_bf;
            case "BG": return R.drawable.flag_bg;
            case "BH": return R.drawable.flag_bh;
            case "BI": return R.drawable.flag_bi;
            case "BJ": return R.drawable.flag_bj;
            case "CA": return R.drawable.flag_ca;
            case "CC": return R.drawable.flag_cc;
            case "CD": return R.drawable.flag_cd;
            case "CF": return R.drawable.flag_cf;
            case "CG": return R.drawable.flag_cg;
            case "CH": return R.drawable.flag_ch;
            case "CI": return R.drawable.flag_ci;
            case "CK": return R.drawable.flag_ck;
            case "CL": return R.drawable.flag_cl;
            case "CM": return R.drawable.flag_cm;
            case "CN": return R.drawable.flag_cn;
            case "CO": return R.drawable.flag_co;
            case "CP": return R.drawable.flag_cp;
            case "CR": return R.drawable.flag_cr;
            case "CU": return R.drawable.flag_cu;
            case "CV": return R.drawable.flag_cv;
            case "CW": return R.drawable.flag_cw;
            case "CX": return R.drawable.flag_cx;
            case "CY": return R.drawable.flag_cy;
            case "CZ": return R.drawable.flag_cz;
            case "DE": return R.drawable.flag_de;
            case "DJ": return R.drawable.flag_dj;
            case "DK": return R.drawable.flag_dk;
            case "DM": return R.drawable.flag_dm;
            case "DO": return R.drawable.flag_do;
            case "DZ": return R.drawable.flag_dz;
            case "EC": return R.drawable.flag_ec;
            case "EE": return R.drawable.flag_ee;
            case "EG": return R.drawable.flag_eg;
            case "EH": return R.drawable.flag_eh;
            case "ER": return R.drawable.flag_er;
            case "ES": return R.drawable.flag_es;
            case "ET": return R.drawable.flag_et;
            case "FI": return R.drawable.flag_fi;
            case "FJ": return R.drawable.flag_fj;
            case "FK": return R.drawable.flag_fk;
            case "FM": return R.drawable.flag_fm;
            case "FO": return R.drawable.flag_fo;
            case "FR": return R.drawable.flag_fr;
            case "GA": return R.drawable.flag_ga;
            case "GD": return R.drawable.flag_gd;
            case "GE": return R.drawable.flag_ge;
            case "GF": return R.drawable.flag_gf;
            case "GG": return R.drawable.flag_gg;
            case "GH": return R.drawable.flag_gh;
            case "GI": return R.drawable.flag_gi;
            case "GL": return R.drawable.flag_gl;
            case "GM": return R.drawable.flag_gm;
            case "GN": return R.drawable.flag_gn;
            case "GP": return R.drawable.flag_gp;
            case "GQ": return R.drawable.flag_gq;
            case "GR": return R.drawable.flag_gr;
            case "GS": return R.drawable.flag_gs;
            case "GT": return R.drawable.flag_gt;
            case "GU": return R.drawable.flag_gu;
            case "GW": return R.drawable.flag_gw;
            case "GY": return R.drawable.flag_gy;
            case "HK": return R.drawable.flag_hk;
            case "HM": return R.drawable.flag_hm;
            case "HN": return R.drawable.flag_hn;
            case "HR": return R.drawable.flag_hr;
            case "HT": return R.drawable.flag_ht;
            case "HU": return R.drawable.flag_hu;
            case "IC": return R.drawable.flag_ic;
            case "ID": return R.drawable.flag_id;
            case "IE": return R.drawable.flag_ie;
            case "IL": return R.drawable.flag_il;
            case "IM": return R.drawable.flag_im;
            case "IN": return R.drawable.flag_in;
            case "IO": return R.drawable.flag_io;
            case "IQ": return R.drawable.flag_iq;
            case "IR": return R.drawable.flag_ir;
            case "IS": return R.drawable.flag_is;
            case "IT": return R.drawable.flag_it;
            case "JE": return R.drawable.flag_je;
            case "JM": return R.drawable.flag_jm;
            case "JO": return R.drawable.flag_jo;
            case "JP": return R.drawable.flag_jp;
            case "KE": return R.drawable.flag_ke;
            case "KG": return R.drawable.flag_kg;
            case "KH": return R.drawable.flag_kh;
            case "KI": return R.drawable.flag_ki;
            case "KM": return R.drawable.flag_km;
            case "KN": return R.drawable.flag_kn;
            case "KP": return R.drawable.flag_kp;
            case "KR": return R.drawable.flag_kr;
            case "KW": return R.drawable.flag_kw;
            case "KY": return R.drawable.flag_ky;
            case "KZ": return R.drawable.flag_kz;
            case "LA": return R.drawable.flag_la;
            case "LB": return R.drawable.flag_lb;
            case "LC": return R.drawable.flag_lc;
            case "LI": return R.drawable.flag_li;
            case "LK": return R.drawable.flag_lk;
            case "LR": return R.drawable.flag_lr;
            case "LS": return R.drawable.flag_ls;
            case "LT": return R.drawable.flag_lt;
            case "LU": return R.drawable.flag_lu;
            case "LV": return R.drawable.flag_lv;
            case "LY": return R.drawable.flag_ly;
            case "MA": return R.drawable.flag_ma;
            case "MC": return R.drawable.flag_mc;
            case "MD": return R.drawable.flag_md;
            case "ME": return R.drawable.flag_me;
            case "MF": return R.drawable.flag_mf;
            case "MG": return R.drawable.flag_mg;
            case "MH": return R.drawable.flag_mh;
            case "MK": return R.drawable.flag_mk;
            case "ML": return R.drawable.flag_ml;
            case "MM": return R.drawable.flag_mm;
            case "MN": return R.drawable.flag_mn;
            case "MO": return R.drawable.flag_mo;
            case "MP": return R.drawable.flag_mp;
            case "MQ": return R.drawable.flag_mq;
            case "MR": return R.drawable.flag_mr;
            case "MS": return R.drawable.flag_ms;
            case "MT": return R.drawable.flag_mt;
            case "MU": return R.drawable.flag_mu;
            case "MV": return R.drawable.flag_mv;
            case "MW": return R.drawable.flag_mw;
            case "MX": return R.drawable.flag_mx;
            case "MY": return R.drawable.flag_my;
            case "MZ": return R.drawable.flag_mz;
            case "NA": return R.drawable.flag_na;
            case "NC": return R.drawable.flag_nc;
            case "NE": return R.drawable.flag_ne;
            case "NF": return R.drawable.flag_nf;
            case "NG": return R.drawable.flag_ng;
            case "NI": return R.drawable.flag_ni;
            case "NL": return R.drawable.flag_nl;
            case "NO": return R.drawable.flag_no;
            case "NP": return R.drawable.flag_np;
            case "NR": return R.drawable.flag_nr;
            case "NU": return R.drawable.flag_nu;
            case "NZ": return R.drawable.flag_nz;
            case "OM": return R.drawable.flag_om;
            case "PA": return R.drawable.flag_pa;
            case "PE": return R.drawable.flag_pe;
            case "PF": return R.drawable.flag_pf;
            case "PG": return R.drawable.flag_pg;
            case "PH": return R.drawable.flag_ph;
            case "PK": return R.drawable.flag_pk;
            case "PL": return R.drawable.flag_pl;
            case "PM": return R.drawable.flag_pm;
            case "PN": return R.drawable.flag_pn;
            case "PR": return R.drawable.flag_pr;
            case "PS": return R.drawable.flag_ps;
            case "PT": return R.drawable.flag_pt;
            case "PW": return R.drawable.flag_pw;
            case "PY": return R.drawable.flag_py;
            case "QA": return R.drawable.flag_qa;
            case "RE": return R.drawable.flag_re;
            case "RO": return R.drawable.flag_ro;
            case "RS": return R.drawable.flag_rs;
            case "RU": return R.drawable.flag_ru;
            case "RW": return R.drawable.flag_rw;
            case "SA": return R.drawable.flag_sa;
            case "SB": return R.drawable.flag_sb;
            case "SC": return R.drawable.flag_sc;
            case "SD": return R.drawable.flag_sd;
            case "SE": return R.drawable.flag_se;
            case "SG": return R.drawable.flag_sg;
            case "SI": return R.drawable.flag_si;
            case "SJ": return R.drawable.flag_sj;
            case "SK": return R.drawable.flag_sk;
            case "SL": return R.drawable.flag_sl;
            case "SM": return R.drawable.flag_sm;
            case "SN": return R.drawable.flag_sn;
            case "SO": return R.drawable.flag_so;
            case "SR": return R.drawable.flag_sr;
            case "SS": return R.drawable.flag_ss;
            case "ST": return R.drawable.flag_st;
            case "SV": return R.drawable.flag_sv;
            case "SX": return R.drawable.flag_sx;
            case "SY": return R.drawable.flag_sy;
            case "SZ": return R.drawable.flag_sz;
            case "TC": return R.drawable.flag_tc;
            case "TD": return R.drawable.flag_td;
            case "TF": return R.drawable.flag_tf;
            case "TG": return R.drawable.flag_tg;
            case "TH": return R.drawable.flag_th;
            case "TJ": return R.drawable.flag_tj;
            case "TK": return R.drawable.flag_tk;
            case "TL": return R.drawable.flag_tl;
            case "TM": return R.drawable.flag_tm;
            case "TN": return R.drawable.flag_tn;
            case "TO": return R.drawable.flag_to;
            case "TR": return R.drawable.flag_tr;
            case "TT": return R.drawable.flag_tt;
            case "TV": return R.drawable.flag_tv;
            case "TW": return R.drawable.flag_tw;
            case "TZ": return R.drawable.flag_tz;
            case "UA": return R.drawable.flag_ua;
            case "UG": return R.drawable.flag_ug;
            case "UM": return R.drawable.flag_um;
            case "US": return R.drawable.flag_us;
            case "UY": return R.drawable.flag_uy;
            case "UZ": return R.drawable.flag_uz;
            case "VA": return R.drawable.flag_va;
            case "VC": return R.drawable.flag_vc;
            case "VE": return R.drawable.flag_ve;
            case "VG": return R.drawable.flag_vg;
            case "VI": return R.drawable.flag_vi;
            case "VN": return R.drawable.flag_vn;
            case "VU": return R.drawable.flag_vu;
            case "WF": return R.drawable.flag_wf;
            case "WS": return R.drawable.flag_ws;
            case "XK": return R.drawable.flag_xk;
            case "YE": return R.drawable.flag_ye;
            case "YT": return R.drawable.flag_yt;
            case "ZA": return R.drawable.flag_za;
            case "ZM": return R.drawable.flag_zm;
            case "ZW": return R.drawable.flag_zw;
            case "GB_ENG": return R.drawable.flag_gb_eng;
            case "GB_SCT": return R.drawable.flag_gb_sct;
            case "GB_WLS": return R.drawable.flag_gb_wls;
            case "AQ": return R.drawable.flag_aq;
            case "AR": return R.drawable.flag_ar;
            case "AS": return R.drawable.flag_as;
            case "AT": return R.drawable.flag_at;
            case "AU": return R.drawable.flag_au;
            case "BL": return R.drawable.flag_bl;
            case "BM": return R.drawable.flag_bm;
            case "BN": return R.drawable.flag_bn;
            case "BO": return R.drawable.flag_bo;
            case "BQ": return R.drawable.flag_bq;
            case "BR": return R.drawable.flag_br;
            case "BS": return R.drawable.flag_bs;
            case "BT": return R.drawable.flag_bt;
            default: return R.drawable.flag_gb_nir;
        }
    }

    public static final t.t0_2 wrapArray(Object[] array) {
        // The same array is passed to t.t0_2's constructor.
        xb.c_2.B(array, "array");
        return new t.t0_2(array);
    }

    // Parses a long; more than 16 digits that are all digits saturate to Long.MIN_VALUE or Long.MAX_VALUE.
    public static final long parseLongSafe(String value) {
        int length = value.length();
        int start;
        // A leading '+' or '-' is skipped when counting digits, so "-12345678901234567" counts 17
        // digits.
        if (length > 0 && ek.m_2.I("+-", value.charAt(0))) {
            start = 1;
        } else {
            start = 0;
        }
        // Up to 16 digits always fit in a long, so only longer inputs need the saturation check;
        // Long.parseLong handles the rest.
        if (length - start > 16) {
            bk.b_2 digitRange = new bk.d_2(start, ek.m_2.O(value));
            boolean allDigits = true;
            if (!(digitRange instanceof Collection) || !((Collection) digitRange).isEmpty()) {
                bk.c_2 iterator = digitRange.iterator();
                while (iterator.L) {
                    char c = value.charAt(iterator.a());
                    if (!('0' <= c && c < ':')) {
                        allDigits = false;
                        break;
                    }
                }
            }
            // Saturation uses the sign alone, so any all-digit input longer than 16 digits maps to
            // an extreme without checking its exact size.
            if (allDigits) {
                return value.charAt(0) == '-' ? Long.MIN_VALUE : Long.MAX_VALUE;
            }
        }
        // For a value beginning with "+", the string from index 1 is passed to Long.parseLong; a
        // value with non-digits still ends there and raises NumberFormatException.
        return Long.parseLong(ek.m_2.l0(value, "+", false) ? ek.n_2.v0(1, value) : value);
    }

    public static nj.i_2 plusContext(nj.i_2 base, nj.i_2 context) {
        xb.c_2.B(context, "context");
        // When context is the nj.j_2.J instance, base is returned as is and context.L is not
        // called.
        return context != nj.j_2.J ? (nj.i_2) context.L(base, b3.i_2.g0) : base;
    }

    public static final void throwOnFailure(Object result) {
        try {
            // Only a jj.l_2 result, such as one made by createFailure, leads to a throw; any other
            // value returns normally.
            if (result instanceof jj.l_2) {
                throw ((jj.l_2) result).J;
            }
        } catch (Throwable failure) {
            // The catch also receives the throwable just thrown above and rethrows it unchanged
            // through sneakyThrow, so checked exceptions pass without a throws clause.
            throw sneakyThrow(failure);
        }
    }

    public static final long doubleToDuration(double value, fk.d_2 unit) {
        double nanos = pa.m1_2.v(value, unit, fk.d_2.NANOSECONDS);
        // NaN is rejected before rounding, since it has no place in the long encoding.
        if (Double.isNaN(nanos)) {
            throw new IllegalArgumentException("Duration value cannot be NaN.".toString());
        }
        long roundedNanos = ScreenComposablesKt.roundToLong(nanos);
        // A rounded nanosecond count in range is stored directly; otherwise the value is converted
        // again straight to milliseconds from the original double, not from the rounded
        // nanoseconds, and passed to millisToDuration.
        return -4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L
                ? nanosToRawValue(roundedNanos)
                : millisToDuration(ScreenComposablesKt.roundToLong(pa.m1_2.v(value, unit, fk.d_2.MILLISECONDS)));
    }

    public static final long intToDuration(int value, fk.d_2 unit) {
        xb.c_2.B(unit, "unit");
        // Units that compare at or below SECONDS go straight to nanoseconds, since even the
        // largest int count of seconds is about 2.1e18 ns and fits the range; larger units go
        // through durationOf's range test.
        return unit.compareTo(fk.d_2.SECONDS) <= 0
                ? nanosToRawValue(pa.m1_2.w(value, unit, fk.d_2.NANOSECONDS))
                : durationOf(value, unit);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(x)", and no
        // value is ever returned.
        throw (T) thrown;
    }
}
