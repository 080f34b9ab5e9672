/*
 * Creates the shared accentStyle once at class initialisation from u0.t3_2.a and the
 * ValueProvider.ACCENT_STYLE default.
 */
package app.ui2;

import unnamed.ValueProvider;

public abstract class AccentTextStyles {
    public static final u0.q0 accentStyle;

    static {
        ValueProvider defaultValue = ValueProvider.ACCENT_STYLE;
        u0.t3_2 policy = u0.t3_2.a;
        accentStyle = new u0.q0(policy, defaultValue);
    }
}
