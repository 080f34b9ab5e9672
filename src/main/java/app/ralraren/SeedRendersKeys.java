package app.ralraren;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class SeedRendersKeys {
    public final DataStore dataStore;
    public final Preferences.Key key;

    public SeedRendersKeys(DataStore dataStore) {
        this.dataStore = dataStore;
        // Created once per holder; SeedRendersSaver writes through this field.
        this.key = ma.d0_2.e("seedRendersKey");
    }
}
