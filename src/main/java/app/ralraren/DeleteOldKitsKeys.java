package app.ralraren;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class DeleteOldKitsKeys {
    public final DataStore dataStore;
    public final Preferences.Key key;

    public DeleteOldKitsKeys(DataStore dataStore) {
        this.dataStore = dataStore;
        // Built once per holder; DeleteOldKitsSaver writes through this field.
        this.key = ma.d0_2.e("deleteOldKitsKey2");
    }
}
