/*
 * Holds a preferences DataStore and the String key "colorHistoryKey". ColorHistoryTrimmer reads a
 * comma-separated list under this key and writes it back, and getHistoryKey returns the same key
 * object.
 */
package app.ralraren;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class ColorHistoryKeys {
    public final DataStore<Preferences> dataStore;
    public final Preferences.Key<String> key;

    public ColorHistoryKeys(DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
        this.key = new Preferences.Key<>("colorHistoryKey");
    }

    /**
     * The history key, under the name the colour loader reads.
     */
    public final Preferences.Key<String> getHistoryKey() {
        return this.key;
    }
}
