package app.ralraren;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class ColorHistoryKeys {
    public final DataStore dataStore;
    public final Preferences.Key key;

    public ColorHistoryKeys(DataStore dataStore) {
        this.dataStore = dataStore;
        // ColorHistoryTrimmer reads and rewrites the stored string under this exact name.
        this.key = new Preferences.Key("colorHistoryKey");
    }
}
