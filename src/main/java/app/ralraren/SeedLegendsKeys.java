package app.ralraren;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class SeedLegendsKeys {
    public final DataStore dataStore;
    public final Preferences.Key key;

    public SeedLegendsKeys(DataStore dataStore) {
        this.dataStore = dataStore;
        // Created once per holder; SeedLegendsSaver reads this field for each write.
        this.key = ma.d0_2.e("seedLegendsKey4");
    }
}
