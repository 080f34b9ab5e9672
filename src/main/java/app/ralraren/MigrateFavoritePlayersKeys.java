package app.ralraren;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class MigrateFavoritePlayersKeys {
    public final DataStore dataStore;
    public final Preferences.Key key;

    public MigrateFavoritePlayersKeys(DataStore dataStore) {
        this.dataStore = dataStore;
        // Created once per holder; MigrateFavoritePlayersSaver reads this field for every write.
        this.key = ma.d0_2.e("migrateFavoritePlayersKey");
    }
}
