/*
 * Pairs a preferences DataStore with the boolean key "seedClubBadges2", built once in the
 * constructor; ClubBadgesSaver writes its value under that key.
 */
package app.ralraren;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class ClubBadgesKeys {
    public final DataStore<Preferences> dataStore;
    public final Preferences.Key<Boolean> key;

    public ClubBadgesKeys(DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
        this.key = PreferencesKeys.booleanKey("seedClubBadges2");
    }
}
