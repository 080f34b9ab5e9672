/*
 * Calls ReorderableList again with the arguments captured at the end of an earlier call, taking
 * the composer from its first argument. changed and changed2 hold that earlier call's changed and
 * defaultMask values.
 */
package app.reorderable;

import java.util.List;

import jj.Unit;

import xb.Intrinsics;

public final class ReorderableListLambda implements wj.Function2 {
    public final List list;
    public final wj.Function2 onSettle;
    public final g1.Modifier modifier;
    public final c0.i_2 arrangement;
    public final g1.a_2 alignment;
    public final wj.Function0 onDragStart;
    public final wj.h_2 content;
    public final int changed;
    public final int changed2;

    public ReorderableListLambda(List list, wj.Function2 onSettle, g1.Modifier modifier, c0.i_2 arrangement, g1.a_2 alignment, wj.Function0 onDragStart, wj.h_2 content, int changed, int changed2) {
        this.list = list;
        this.onSettle = onSettle;
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.onDragStart = onDragStart;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override // wj.Function2
    public final Object invoke(Object obj, Object obj2) {
        u0.Composer composer = (u0.Composer) obj;
        ((Integer) obj2).intValue();
        Intrinsics.checkNotNullParameter(this.list, "$list");
        Intrinsics.checkNotNullParameter(this.onSettle, "$onSettle");
        Intrinsics.checkNotNullParameter(this.content, "$content");
        // Bit 0 of changed is set before it passes through pa.ad_2.a. changed2 goes on unchanged
        // as defaultMask, so the same parameters take defaults as in the captured call.
        ReorderableListKt.ReorderableList(this.list, this.onSettle, this.modifier, this.arrangement, this.alignment, this.onDragStart, this.content, composer, pa.ad_2.a(this.changed | 1), this.changed2);
        return Unit.a;
    }
}
