/*
 * Composes a vertical reorderable list as a column with one box per list element. Each box carries
 * modifiers that record its layout into a shared ReorderState and draw it at that state's offset.
 * A coroutine scope holder is built once and kept. The ReorderState is kept too, but replaced when
 * the list or pixel spacing checks report a change. Content is called once per element with an
 * item scope, the index, the element and a dragging flag. Finally a ReorderableListLambda holding
 * the resolved arguments is stored on the holder returned by s().
 */
package app.reorderable;

import androidx.compose.ui.ZIndexElement;

import layout.t_2;
import layout.u;

import f2.y1_2;

import kotlinx.coroutines.jobs.a0_2;

import app.channels.impl.ScopeContext;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import na.w_2;

import app.football.ui.wa_2;

import app.card.e0_2;
import app.card.ig_2;
import app.card.pd_2;
import app.card.yc_2;

import u0.b2_2;
import u0.c0_2;
import u0.k0_2;
import u0.r2_2;
import u0.v1_2;

import w.SpringSpec;

import xb.Intrinsics;

public abstract class ReorderableListKt {
    /**
     * Built once, when the class is loaded, from pd_2.p(400.0f, 5, null), and shared by every
     * caller.
     */
    public static final SpringSpec SpringSpec = pd_2.p(400.0f, 5, null);

    /**
     * defaultMask bits 4, 8, 16 and 32 select defaults for modifier, verticalArrangement,
     * horizontalAlignment and onDragStart. No other bit is read, so list, onSettle and content
     * always come from the caller. Example: defaultMask 36 (4 + 32) keeps the given arrangement
     * and alignment but uses the companion modifier and a new ScopeContext(1).
     */
    public static final void ReorderableList(List list, wj.Function2 onSettle, g1.Modifier modifier, c0.i_2 verticalArrangement, g1.a_2 horizontalAlignment, wj.Function0 onDragStart, wj.h_2 content, u0.Composer composer, int changed, int defaultMask) {
        g1.Modifier modifier2;
        c0.i_2 verticalArrangement2;
        g1.a_2 horizontalAlignment2;
        wj.Function0 onDragStart2;
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onSettle, "onSettle");
        u0.ComposerImpl composerImpl = (u0.ComposerImpl) composer;
        composerImpl.V(1315377895);
        g1.l_2 modifierCompanion = g1.l_2.b;
        if ((defaultMask & 4) != 0) {
            modifier2 = modifierCompanion;
        } else {
            modifier2 = modifier;
        }
        if ((defaultMask & 8) != 0) {
            verticalArrangement2 = c0.j_2.c;
        } else {
            verticalArrangement2 = verticalArrangement;
        }
        if ((defaultMask & 16) != 0) {
            horizontalAlignment2 = w_2.o0;
        } else {
            horizontalAlignment2 = horizontalAlignment;
        }
        if ((defaultMask & 32) != 0) {
            // A defaulted onDragStart is a new ScopeContext(1) on each call, not an object kept
            // between calls.
            onDragStart2 = new ScopeContext(1);
        } else {
            onDragStart2 = onDragStart;
        }
        composerImpl.U(773894976);
        composerImpl.U(-492369756);
        Object remembered = composerImpl.I();
        wa_2 empty = k3.n_2.R;
        // A new c0_2 is built only when composerImpl.I() returns the sentinel in k3.n_2.R.
        // Otherwise the earlier value is cast and reused, so its scope J stays the same across
        // recompositions.
        if (remembered == empty) {
            lk.c_2 context = yc_2.f(composerImpl);
            c0_2 scope = new c0_2(context);
            composerImpl.d0(scope);
            remembered = scope;
        }
        composerImpl.q(false);
        a0_2 coroutineScope = ((c0_2) remembered).J;
        composerImpl.q(false);
        // spacingPx is the arrangement's a() passed through D of the z2.b_2 read from y1_2.f. It
        // feeds ReorderState and is one of the two values whose change forces a new state.
        float spacingPx = ((z2.b_2) composerImpl.l(y1_2.f)).D(verticalArrangement2.a());
        z2.k_2 layoutDirection = (z2.k_2) composerImpl.l(y1_2.l);
        composerImpl.U(1669472609);
        // The non-short-circuit | makes both g(list) and d(spacingPx) run on every pass.
        boolean invalid = composerImpl.g(list) | composerImpl.d(spacingPx);
        Object remembered2 = composerImpl.I();
        if (invalid || remembered2 == empty) {
            // ReorderState is sized from list.size() when built. The index-based lookups in
            // ItemOffsetLambda and DragOffsetLambda rely on this rebuild whenever a list change is
            // reported.
            ReorderState reorderState = new ReorderState(list.size(), spacingPx, onDragStart2, onSettle, coroutineScope, layoutDirection);
            composerImpl.d0(reorderState);
            remembered2 = reorderState;
        }
        ReorderState reorderState2 = (ReorderState) remembered2;
        composerImpl.q(false);
        // changed is shifted right by 6, then masked with 14 | 112 | 896 to keep bits 1 to 9. For
        // example, changed 1984 shifts to 31, which masks to 30 because bit 0 is dropped.
        int changedShifted = changed >> 6;
        int columnChanged = (changedShifted & 14) | (changedShifted & 112) | (changedShifted & 896);
        composerImpl.U(-483455358);
        // Three more bits are dropped, and only bits 1 to 6 reach t_2.a; for example, 30 becomes
        // 3, and 3 & 14 | 3 & 112 gives 2.
        int policyChanged = columnChanged >> 3;
        u measurePolicy = t_2.a(verticalArrangement2, horizontalAlignment2, composerImpl, (policyChanged & 14) | (policyChanged & 112));
        composerImpl.U(-1323940314);
        int compositeKeyHash = composerImpl.P;
        v1_2 localMap = composerImpl.n();
        e2.g_2.r.getClass();
        t0.a0_2 constructor = e2.f_2.b;
        v.e_2 materializer = new v.e_2(7, modifier2);
        Object lambdaMarker = c1.d_2.a;
        c1.c_2 skippableUpdate = new c1.c_2(-1586257396, materializer, true);
        int contentChanged = ((((columnChanged << 3) & 112) << 9) & 7168) | 6;
        // Column node holding one Box per list item
        if (composerImpl.a instanceof u0.e_2) {
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.g0();
            }
            ig_2.E(composerImpl, measurePolicy, e2.f_2.g);
            ig_2.E(composerImpl, localMap, e2.f_2.f);
            g1.h_2 setCompositeKeyHash = e2.f_2.j;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.I(), Integer.valueOf(compositeKeyHash))) {
                unnamed.c_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(new r2_2(composerImpl), composerImpl, Integer.valueOf((contentChanged >> 3) & 112));
            composerImpl.U(2058660585);
            composerImpl.U(-1399960901);
            // index counts elements in iteration order, so every per-item lambda and the index
            // given to content mean the element's current position in list, not a key.
            Iterator it = list.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object item = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    e0_2.x();
                    throw null;
                }
                // isDragging (kind 0, draggingItemIndex) is only passed to content, while isOnTop
                // (kind 1, settledIndex) only sets the z-index.
                k0_2 isDragging = ea.a_2.t(new ItemIndexMatchLambda(index, 0, reorderState2));
                k0_2 isOnTop = ea.a_2.t(new ItemIndexMatchLambda(index, 1, reorderState2));
                // Mode 0 is wrapped by androidx.compose.ui.layout.a_2.j and mode 1 by
                // androidx.compose.ui.graphics.a_2.m, so each item both stores its interval and
                // has its offset applied.
                g1.Modifier itemModifier = androidx.compose.ui.graphics.a_2.m(androidx.compose.ui.layout.a_2.j(modifierCompanion, new ItemOffsetLambda(index, 0, reorderState2)), new ItemOffsetLambda(index, 1, reorderState2));
                // Only the item whose index equals settledIndex gets z-index 1 and draws above the
                // rest, which stay at 0.
                float zIndex = ((Boolean) isOnTop.getValue()).booleanValue() ? 1.0f : 0.0f;
                g1.Modifier itemModifier2 = itemModifier.m(new ZIndexElement(zIndex));
                composerImpl.U(733328855);
                g1.g_2 boxAlignment = w_2.c0_3;
                HashMap defaultBoxPolicies = c0.m_2.a;
                c0.p_2 boxPolicy;
                if (Intrinsics.areEqual((Object) boxAlignment, (Object) boxAlignment)) {
                    composerImpl.T(-1710139705);
                    composerImpl.q(false);
                    boxPolicy = c0.m_2.c;
                } else {
                    composerImpl.T(-1710100211);
                    boolean boxInvalid = composerImpl.g(boxAlignment) | composerImpl.h(false);
                    Object remembered3 = composerImpl.I();
                    if (boxInvalid || remembered3 == empty) {
                        remembered3 = new c0.p_2(boxAlignment, false);
                        composerImpl.d0(remembered3);
                    }
                    boxPolicy = (c0.p_2) remembered3;
                    composerImpl.q(false);
                }
                composerImpl.U(-1323940314);
                int compositeKeyHash2 = composerImpl.P;
                v1_2 localMap2 = composerImpl.n();
                e2.g_2.r.getClass();
                t0.a0_2 constructor2 = e2.f_2.b;
                v.e_2 materializer2 = new v.e_2(7, itemModifier2);
                Object lambdaMarker2 = c1.d_2.a;
                c1.c_2 skippableUpdate2 = new c1.c_2(-1586257396, materializer2, true);
                if (composerImpl.a instanceof u0.e_2) {
                    composerImpl.X();
                    if (composerImpl.O) {
                        composerImpl.m(constructor2);
                    } else {
                        composerImpl.g0();
                    }
                    ig_2.E(composerImpl, boxPolicy, e2.f_2.g);
                    ig_2.E(composerImpl, localMap2, e2.f_2.f);
                    g1.h_2 setCompositeKeyHash2 = e2.f_2.j;
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.I(), Integer.valueOf(compositeKeyHash2))) {
                        unnamed.c_2.w(compositeKeyHash2, composerImpl, compositeKeyHash2, setCompositeKeyHash2);
                    }
                    skippableUpdate2.invoke(new r2_2(composerImpl), composerImpl, Integer.valueOf(0));
                    composerImpl.U(2058660585);
                    // The last argument forwards bits 13 to 15 of changedShifted, which are bits
                    // 19 to 21 of changed, with 8 ORed in. For example, changed with only bit 19
                    // set gives 8192 | 8 = 8200.
                    content.f(new ReorderableItemScopeImpl(reorderState2, index), index, item, ((Boolean) isDragging.getValue()).booleanValue(), composerImpl, (changedShifted & 57344) | 8);
                    composerImpl.q(false);
                    composerImpl.q(true);
                    composerImpl.q(false);
                    composerImpl.q(false);
                    index = nextIndex;
                } else {
                    ea.a_2.w();
                    throw null;
                }
            }
            composerImpl.q(false);
            composerImpl.q(false);
            composerImpl.q(true);
            composerImpl.q(false);
            composerImpl.q(false);
            // When s() returns a holder, its d field gets the resolved modifier, arrangement,
            // alignment and onDragStart plus the original changed and defaultMask. A later call
            // therefore replaces the same positions with defaults again.
            b2_2 s = composerImpl.s();
            if (s != null) {
                s.d = new ReorderableListLambda(list, onSettle, modifier2, verticalArrangement2, horizontalAlignment2, onDragStart2, content, changed, defaultMask);
                return;
            }
            return;
        }
        ea.a_2.w();
        throw null;
    }
}
