/*
 * Pairs a preferences DataStore with the boolean key "seedDbUpdate8", built once in the
 * constructor; DbUpdateSaver writes its value under that key.
 */
package app.ralraren;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class DbUpdateKeys {
    public final DataStore<Preferences> dataStore;
    public final Preferences.Key<Boolean> key;

    public DbUpdateKeys(DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
        this.key = PreferencesKeys.booleanKey("seedDbUpdate8");
    }
}
