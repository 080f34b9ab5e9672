/*
 * Pairs a preferences DataStore with the boolean key "migrateFavoritePlayersKey", built once in
 * the constructor; MigrateFavoritePlayersSaver writes its value under that key, and both fields
 * are final.
 */
package app.ralraren;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class MigrateFavoritePlayersKeys {
    public final DataStore<Preferences> dataStore;
    public final Preferences.Key<Boolean> key;

    public MigrateFavoritePlayersKeys(DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
        this.key = PreferencesKeys.booleanKey("migrateFavoritePlayersKey");
    }
}
