package app.home.ui;

public abstract class NavBarHeaderLambdas {
    public static final c1.c_2 headerLambda;

    static {
        unnamed.d_2 content = unnamed.d_2.d0;
        // Reading the field makes sure its class is initialized first
        Object lambdaHolder = c1.d_2.a;
        // Built once at class load, so every use shares this key and content.
        headerLambda = new c1.c_2(-136009601, content, false);
    }
}
