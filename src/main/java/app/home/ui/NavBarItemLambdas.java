package app.home.ui;

public abstract class NavBarItemLambdas {
    public static final c1.c_2 itemLambda;

    static {
        b3.i_2 content = b3.i_2.T;
        // Reading the field makes sure its class is initialized first
        Object lambdaHolder = c1.d_2.a;
        // Built once at class load, so every use shares this key and content.
        itemLambda = new c1.c_2(-745689304, content, false);
    }
}
