/*
 * Holds two composable lambdas created once in the static initializer and shared by all readers,
 * one tagged with the ENTER transition type and one with EXIT.
 */
package app.player;

public abstract class TransitionSpecs {
    
    public static final composable.ComposableLambda enterSpec;
    public static final composable.ComposableLambda exitSpec;

    static {
        transition.TransitionType transitionTypeEnter = transition.TransitionType.ENTER;
        Object composerInstance = composable.ComposableLambdas.INSTANCE;
        enterSpec = new composable.ComposableLambda(-1898311128, transitionTypeEnter, false);

        transition.TransitionType transitionTypeExit = transition.TransitionType.EXIT;
        exitSpec = new composable.ComposableLambda(-1676399447, transitionTypeExit, false);
    }

}
