package app.data;

import app.ralraren.DarkModeKeys;
import app.reflect.DataModel;

import flow.DataFlow;

public final class DataHolder implements PageRequest {
    
    public final DarkModeKeys source;

    public DataHolder(final DarkModeKeys keysInstance) {
        this.source = keysInstance;
    }

    /**
     * Each call builds a new model over the current data-store flow of the held keys.
     */
    public final DataModel buildModel() {
        DarkModeKeys keysInstance = this.source;
        DataFlow dataStoreFlow = keysInstance.dataStore.getData();
        return new DataModel(dataStoreFlow, keysInstance, 3);
    }
}
