package app.ralraren;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class DarkModeKeys {
    public final DataStore dataStore;
    public final Preferences.Key key;

    public DarkModeKeys(DataStore dataStore) {
        this.dataStore = dataStore;
        // Built once per holder; DarkModeSaver writes through this field.
        this.key = ma.d0_2.e("darkModeKey");
    }
}
