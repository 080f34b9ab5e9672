/*
 * Creates one ComposableLambdaImpl when the class loads and keeps it in the static defaultSpring
 * field for every caller to share.
 */
package app.kit;

public abstract class SpringSpecs {
    public static final c1.ComposableLambdaImpl defaultSpring;

    static {
        b3.ComposableSingletonLambda mode = b3.ComposableSingletonLambda.INSTANCE;
        Object lambdas = c1.ComposableLambdas.a;
        defaultSpring = new c1.ComposableLambdaImpl(-1478461753, mode, false);
    }
}
