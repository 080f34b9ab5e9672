/*
 * Builds primaryStyle a single time when the class loads, passing u0.t3_2.a and
 * ValueProvider.PRIMARY_STYLE to u0.q0.
 */
package app.ui2;

import unnamed.ValueProvider;

public abstract class PrimaryTextStyles {
    public static final u0.q0 primaryStyle;

    static {
        ValueProvider defaultValue = ValueProvider.PRIMARY_STYLE;
        u0.t3_2 policy = u0.t3_2.a;
        primaryStyle = new u0.q0(policy, defaultValue);
    }
}
