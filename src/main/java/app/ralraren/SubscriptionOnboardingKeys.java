/*
 * Pairs a preferences DataStore with the boolean key "subscriptionOnboardingKey", built once in
 * the constructor; SubscriptionOnboardingSaver writes its value under that key, and both fields
 * are final.
 */
package app.ralraren;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class SubscriptionOnboardingKeys {
    public final DataStore<Preferences> dataStore;
    public final Preferences.Key<Boolean> key;

    public SubscriptionOnboardingKeys(DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
        this.key = PreferencesKeys.booleanKey("subscriptionOnboardingKey");
    }
}
