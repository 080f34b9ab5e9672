/*
 * Pairs a preferences DataStore with the boolean key "darkModeKey", built once in the constructor;
 * DarkModeSaver writes its value under that key.
 */
package app.ralraren;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class DarkModeKeys {
    public final DataStore<Preferences> dataStore;
    public final Preferences.Key<Boolean> key;

    public DarkModeKeys(DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
        this.key = PreferencesKeys.booleanKey("darkModeKey");
    }
}
