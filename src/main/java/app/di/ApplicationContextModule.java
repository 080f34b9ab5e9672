/*
 * Holds one Context, fixed at construction and read through its public final field.
 */
package app.di;

import android.content.Context;

/** Hands the application context to the component's providers. */
public final class ApplicationContextModule {
    public final Context context;

    public ApplicationContextModule(Context context) {
        this.context = context;
    }
}
