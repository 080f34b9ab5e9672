package app.ralraren;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class DbUpdateKeys {
    public final DataStore dataStore;
    public final Preferences.Key key;

    public DbUpdateKeys(DataStore dataStore) {
        this.dataStore = dataStore;
        // Built once per holder; DbUpdateSaver writes through this field.
        this.key = ma.d0_2.e("seedDbUpdate8");
    }
}
