/*
 * A class whose one constructor accepts a DataStore and a SubscriptionApi, and which declares no
 * fields.
 */
package app.ralraren;

import androidx.datastore.core.DataStore;
import app.billing.SubscriptionApi;

public final class DataStoreSeedInitializer {

    public DataStoreSeedInitializer(DataStore dataStore, SubscriptionApi subscriptionSource) {
    }
}
