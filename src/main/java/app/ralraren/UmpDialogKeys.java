/*
 * Builds a boolean preferences key named "umpDialogKey" in its constructor; the class declares no
 * fields and no other members.
 */
package app.ralraren;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class UmpDialogKeys {

    public UmpDialogKeys(DataStore<Preferences> dataStore) {
        PreferencesKeys.booleanKey("umpDialogKey");
    }
}
