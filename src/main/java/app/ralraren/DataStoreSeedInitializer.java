package app.ralraren;

import androidx.datastore.core.DataStore;
import app.subscription2.SubscriptionSource;

public final class DataStoreSeedInitializer {

    public DataStoreSeedInitializer(DataStore dataStore, SubscriptionSource subscriptionSource) {
    }
}
