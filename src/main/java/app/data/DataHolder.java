package app.data;

import app.ralraren.DarkModeKeys;
import app.reflect.DataModel;

import kotlinx.coroutines.flow.Flow;

public final class DataHolder {
    
    public final DarkModeKeys source;

    public DataHolder(final DarkModeKeys keysInstance) {
        this.source = keysInstance;
    }

    /**
     * Each call builds a new model over the current data-store flow of the held keys.
     */
    public final DataModel buildModel() {
        DarkModeKeys keysInstance = this.source;
        Flow dataStoreFlow = keysInstance.dataStore.getData();
        return new DataModel(dataStoreFlow, keysInstance, 3);
    }

    /**
     * The stored dark-mode flag (false while unset), as the menu, home and saved screens observe it.
     */
    public final Flow<Boolean> observeDarkMode() {
        return buildModel();
    }

    /**
     * The keys holder that writes the dark-mode flag (setDarkMode).
     */
    public final DarkModeKeys getPreferences() {
        return this.source;
    }
}
