package app.ralraren;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class ClubBadgesKeys {
    public final DataStore dataStore;
    public final Preferences.Key key;

    public ClubBadgesKeys(DataStore dataStore) {
        this.dataStore = dataStore;
        // Created once per holder; ClubBadgesSaver writes through this field.
        this.key = ma.d0_2.e("seedClubBadges2");
    }
}
