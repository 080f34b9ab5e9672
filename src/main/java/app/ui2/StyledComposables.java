/*
 * Creates one shared c1.c_2 at class initialisation from ComposableSwitchLambda.STYLED_CONTENT,
 * the fixed int 996639038 and false.
 */
package app.ui2;

import unnamed.ComposableSwitchLambda;

public abstract class StyledComposables {
    public static final c1.c_2 composable;

    static {
        ComposableSwitchLambda content = ComposableSwitchLambda.STYLED_CONTENT;
        Object marker = c1.d_2.a;
        composable = new c1.c_2(996639038, content, false);
    }
}
