/*
 * Pairs a preferences DataStore with the int key "appUsageCountKey", built once in the
 * constructor; AppUsageCountSaver writes its value under that key.
 */
package app.ralraren;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class AppUsageKeys {
    public final DataStore<Preferences> dataStore;
    public final Preferences.Key<Integer> key;

    public AppUsageKeys(DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
        this.key = PreferencesKeys.intKey("appUsageCountKey");
    }
}
