package app.ralraren;

import androidx.datastore.core.DataStore;

public final class UmpDialogKeys {

    public UmpDialogKeys(DataStore dataStore) {
        ma.d0_2.e("umpDialogKey");
    }
}
