/*
 * Pairs a preferences DataStore with the boolean key "seedLegendsKey4", built once in the
 * constructor; SeedLegendsSaver writes its value under that key.
 */
package app.ralraren;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class SeedLegendsKeys {
    public final DataStore<Preferences> dataStore;
    public final Preferences.Key<Boolean> key;

    public SeedLegendsKeys(DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
        this.key = PreferencesKeys.booleanKey("seedLegendsKey4");
    }
}
