package app.ralraren;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class AppUsageKeys {
    public final DataStore dataStore;
    public final Preferences.Key key;

    public AppUsageKeys(DataStore dataStore) {
        this.dataStore = dataStore;
        // Built once per holder; AppUsageCountSaver writes its int through this field.
        this.key = ma.d0_2.h("appUsageCountKey");
    }
}
