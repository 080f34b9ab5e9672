/*
 * Holds an int array with one slot per kits.KitType constant, where only index 4 is set to 1 and
 * any NoSuchFieldError is ignored.
 */
package app.home.ui;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$eh$f_2;

    static {
        int[] iArr = new int[kits.KitType.values().length];
        try {
            kits.KitType kitType = kits.KitType.None;
            iArr[4] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$eh$f_2 = iArr;
    }
}
