/*
 * Builds the home screen's bottom navigation bar. The static list fixes the tab order Home, Build,
 * Saved, Menu. BottomNavigation lays out a box that holds two things: a bar whose content (n_2)
 * receives that list, the saved team id and one callback per tab, and then a background element
 * colored with backgroundColor. NavigationIcon draws one tab icon in a 48-unit box, with a color
 * that depends on selected. Both functions compare their arguments through the composer and skip
 * the layout work when the flags match a fixed pattern and composer.y() allows it. Both then store
 * an object holding their original arguments in the scope returned by composer.s().
 */
package app.home.ui;

import java.util.List;

import app.football.ui.ba_2;

import app.card.ig_2;

import u0.b2_2;
import u0.v1_2;

public abstract class NavigationKt {
    /**
     * Holds four tabs in the order Home, Build, Saved, Menu, filled once during class
     * initialization.
     */
    public static final List destinations;

    static {
        HomeDestination homeDestination = HomeDestination.INSTANCE;
        SavedDestination savedDestination = SavedDestination.INSTANCE;
        destinations = pa.e0_2.r((Object[]) new Destination[]{homeDestination, BuildDestination.INSTANCE, savedDestination, MenuDestination.INSTANCE});
        pa.e0_2.r((Object[]) new Destination[]{homeDestination, savedDestination});
    }

    public static final void BottomNavigation(final boolean highlighted, final String savedTeamId, final wj.a_2 navigateToHome, final wj.a_2 navigateToSaved, final wj.a_2 navigateToBuild, final wj.a_2 openMenu, final long backgroundColor, u0.l_2 composerParam, final int changed) {
        int changedFlags;
        xb.c_2.B(navigateToHome, "navigateToHome");
        xb.c_2.B(navigateToSaved, "navigateToSaved");
        xb.c_2.B(navigateToBuild, "navigateToBuild");
        xb.c_2.B(openMenu, "openMenu");
        u0.q_2 composer = (u0.q_2) composerParam;
        composer.V(748117641);
        // Each parameter owns a group of bits in changed. When the caller left a group zero, the
        // composer is queried and one of two values is ORed in. For example, highlighted adds 4 if
        // composer.h(highlighted) returns true and 2 otherwise.
        if ((changed & 14) == 0) {
            changedFlags = (composer.h(highlighted) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 112) == 0) {
            changedFlags |= composer.g(savedTeamId) ? 32 : 16;
        }
        int dirty = changedFlags;
        if ((changed & 896) == 0) {
            dirty |= composer.i(navigateToHome) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.i(navigateToSaved) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= composer.i(navigateToBuild) ? 16384 : 8192;
        }
        if ((changed & 458752) == 0) {
            dirty |= composer.i(openMenu) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= composer.f(backgroundColor) ? 1048576 : 524288;
        }
        // With changed = 0 and every query choosing the lower value, dirty is
        // 2|16|128|1024|8192|65536|524288 = 599186. That value passes the mask unchanged, so the
        // layout is skipped whenever composer.y() also returns true.
        if ((dirty & 2995931) != 599186 || !composer.y()) {
            final List list = destinations;
            g1.l_2 baseModifier = g1.l_2.b;
            c2.l0_2 measurePolicy = c0.m_2.e(na.w_2.c0_3, false);
            int compositeKeyHash = composer.P;
            v1_2 localMap = composer.n();
            g1.o_2 materializedModifier = ba_2.e(composer, baseModifier);
            e2.g_2.r.getClass();
            t0.a0_2 nodeFactory = e2.f_2.b;
            // Layout continues only when composer.a is a u0.e_2; otherwise ea.a_2.w() is called
            // and the method ends by throwing.
            if (!(composer.a instanceof u0.e_2)) {
                ea.a_2.w();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            ig_2.E(composer, measurePolicy, e2.f_2.g);
            ig_2.E(composer, localMap, e2.f_2.f);
            g1.h_2 setKeyHash = e2.f_2.j;
            // The key hash goes through unnamed.c_2.w on the composer.O path or when composer.I()
            // holds a different value, so an unchanged hash is not written again.
            if (composer.O || !xb.c_2.n(composer.I(), Integer.valueOf(compositeKeyHash))) {
                unnamed.c_2.w(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            ig_2.E(composer, materializedModifier, e2.f_2.d);
            g1.o_2 barModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.e(baseModifier, 56));
            long barColor;
            // Each branch passes its own number to composer.U before reading the p0.w0_2 value,
            // and composer.q(false) follows whichever branch ran.
            if (highlighted) {
                composer.U(-1837006802);
                barColor = ((p0.w0_2) composer.l(p0.x0_2.a)).e();
            } else {
                composer.U(-1837006764);
                barColor = ((p0.w0_2) composer.l(p0.x0_2.a)).i();
            }
            composer.q(false);
            // n_2 gets the callbacks in the order home, build, saved, menu. This matches the order
            // of destinations rather than the parameter order, so swapping them here would wire a
            // tab to the wrong action.
            p0.k0_2.b(barModifier, barColor, 0L, null, 0.0f, null, c1.d_2.b(composer, -1941242233, new n_2(list, savedTeamId, navigateToHome, navigateToBuild, navigateToSaved, openMenu)), composer, 1572870, 60);
            // The background element is added after the bar inside the same box, with
            // backgroundColor applied through foundation.a_2.e.
            c0.m_2.a(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.a, backgroundColor), composer, 0);
            composer.q(true);
        } else {
            composer.N();
        }
        // Runs on both paths; o_2 stores every argument together with the caller's original
        // changed value rather than dirty.
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new o_2(highlighted, savedTeamId, navigateToHome, navigateToSaved, navigateToBuild, openMenu, backgroundColor, changed);
        }
    }

    public static final void NavigationIcon(final boolean selected, final int iconRes, u0.l_2 composerParam, final int changed) {
        int dirty;
        u0.q_2 composer = (u0.q_2) composerParam;
        composer.V(659959502);
        if ((changed & 14) == 0) {
            dirty = (composer.h(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.e(iconRes) ? 32 : 16;
        }
        // With changed = 0 and both queries choosing the lower value, dirty is 2|16 = 18, and 18 &
        // 91 = 18. The layout is therefore skipped when composer.y() returns true.
        if ((dirty & 91) != 18 || !composer.y()) {
            g1.o_2 boxModifier = androidx.compose.foundation.layout.d_2.k(g1.l_2.b, 48);
            c2.l0_2 measurePolicy = c0.m_2.e(na.w_2.c0_3, false);
            int compositeKeyHash = composer.P;
            v1_2 localMap = composer.n();
            g1.o_2 materializedModifier = ba_2.e(composer, boxModifier);
            e2.g_2.r.getClass();
            t0.a0_2 nodeFactory = e2.f_2.b;
            if (!(composer.a instanceof u0.e_2)) {
                ea.a_2.w();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            ig_2.E(composer, measurePolicy, e2.f_2.g);
            ig_2.E(composer, localMap, e2.f_2.f);
            g1.h_2 setKeyHash = e2.f_2.j;
            if (composer.O || !xb.c_2.n(composer.I(), Integer.valueOf(compositeKeyHash))) {
                unnamed.c_2.w(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            ig_2.E(composer, materializedModifier, e2.f_2.d);
            g1.o_2 iconModifier = androidx.compose.foundation.layout.b_2.a.a(g1.l_2.b, na.w_2.g0);
            // (dirty >> 3) & 14 moves the bit group for iconRes into the first position. For
            // example, a dirty holding 32 for iconRes gives 32 >> 3 = 4, and 4 & 14 = 4.
            s1.c_2 painter = gk.c0_2.q(iconRes, composer, (dirty >> 3) & 14);
            int blendMode = n1.m_2.d;
            // selected chooses fh.a_2.a over n1.u.c as the value handed to pb.e_2.f.
            androidx.compose.foundation.a_2.b(painter, null, iconModifier, null, null, 0.0f, pb.e_2.f(5, selected ? fh.a_2.a : n1.u.c), composer, 56, 56);
            composer.q(true);
        } else {
            composer.N();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // p_2 takes iconRes, changed, selected in that order, which differs from the parameter
            // order.
            scope.d = new p_2(iconRes, changed, selected);
        }
    }
}
