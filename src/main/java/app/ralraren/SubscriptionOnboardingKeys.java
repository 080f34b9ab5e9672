package app.ralraren;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class SubscriptionOnboardingKeys {
    public final DataStore dataStore;
    public final Preferences.Key key;

    public SubscriptionOnboardingKeys(DataStore dataStore) {
        this.dataStore = dataStore;
        // Built once per holder; SubscriptionOnboardingSaver reads this field on every write.
        this.key = ma.d0_2.e("subscriptionOnboardingKey");
    }
}
