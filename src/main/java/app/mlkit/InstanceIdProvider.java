/*
 * Supplies a stable per-install ML Kit instance id and declares a uc.a_2 component that depends on
 * MlKitContext and Context.
 */
package app.mlkit;

import android.content.Context;

import java.util.UUID;

import ma.y_2;

public final class InstanceIdProvider {
    public static final uc.a_2 componentDescriptor;
    public final Context context;

    static {
        y_2 builder = uc.a_2.a(InstanceIdProvider.class);
        builder.a(uc.k_2.b(MlKitContext.class));
        builder.a(uc.k_2.b(Context.class));
        builder.f = new kc.h_2(17);
        componentDescriptor = builder.b();
    }

    public InstanceIdProvider(Context context) {
        this.context = context;
    }

    /**
     * synchronized so that two concurrent first calls on this object cannot both generate an id.
     */
    public final synchronized String getInstanceId() {
        String string = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
        if (string != null) {
            return string;
        }
        // When no id is stored, a random UUID is saved with apply(). The in-memory preferences
        // update at once, so the next read returns this id even before the disk write ends.
        String string2 = UUID.randomUUID().toString();
        this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", string2).apply();
        return string2;
    }
}
