/*
 * Builds three c1.c_2 values once, when the class is first initialised, each from one
 * BuildScreenLambdas constant (TOP_BAR, BODY, FOOTER), its own fixed int argument and false;
 * callers read the static fields and share these instances.
 */
package app.build;

import ui.BuildScreenLambdas;

/** Composable lambdas for the top bar, body and footer of the build screen. */
public abstract class BuildScreenComposables {
    public static final c1.c_2 topBarComposable;
    public static final c1.c_2 bodyComposable;
    public static final c1.c_2 footerComposable;

    static {
        BuildScreenLambdas topBar = BuildScreenLambdas.TOP_BAR;
        Object marker = c1.d_2.a;
        topBarComposable = new c1.c_2(-624723052, topBar, false);
        BuildScreenLambdas body = BuildScreenLambdas.BODY;
        bodyComposable = new c1.c_2(-1490487811, body, false);
        BuildScreenLambdas footer = BuildScreenLambdas.FOOTER;
        footerComposable = new c1.c_2(2052930332, footer, false);
    }
}
