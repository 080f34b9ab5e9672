/*
 * Takes an entry's position and its ItemInterval, and tests whether an entry other than the given
 * index has its centre inside a half-open range. Both kind values apply the same test.
 */
package app.reorderable;

import xb.Intrinsics;

public final class ItemInRangeLambda implements wj.Function2 {
    public final int kind;
    public final int index;
    /**
     * rangeStart is inclusive and rangeEnd is exclusive, so a centre equal to rangeEnd counts as
     * outside.
     */
    public final float rangeStart;
    public final float rangeEnd;

    public ItemInRangeLambda(float rangeStart, float rangeEnd, int index, int kind) {
        this.kind = kind;
        this.index = index;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override // wj.Function2
    public final Object invoke(Object obj, Object obj2) {
        float end = this.rangeEnd;
        boolean z = true;
        float start = this.rangeStart;
        int kind = this.kind;
        int index = this.index;
        switch (kind) {
            case 0:
                int intValue = (Integer) obj;
                ItemInterval interval = (ItemInterval) obj2;
                Intrinsics.checkNotNullParameter(interval, "interval");
                // The entry at index itself always yields false, wherever its centre lies.
                if (intValue != index) {
                    // The centre is start plus size / 2, with the halving done in integers. Start
                    // 40 and size 25 give 40 + 12 = 52, which is inside [50, 60).
                    float f2 = interval.size / 2;
                    float floatValue = Float.valueOf(interval.start + f2).floatValue();
                    boolean z2 = floatValue >= start && floatValue < end;
                    z = z2;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                int intValue2 = (Integer) obj;
                ItemInterval interval2 = (ItemInterval) obj2;
                Intrinsics.checkNotNullParameter(interval2, "interval");
                if (intValue2 != index) {
                    float f3 = interval2.size / 2;
                    float floatValue2 = Float.valueOf(interval2.start + f3).floatValue();
                    boolean z3 = floatValue2 >= start && floatValue2 < end;
                    z = z3;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
