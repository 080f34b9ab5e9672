/*
 * Groups the Android context, the UltimateCardAssetDao and the CardAssetSeedCheck passed to the
 * constructor into final fields, set once and exposed directly with no further logic.
 */
package app.seed;

import android.content.Context;

import app.ralraren.CardAssetSeedCheck;
import app.database.UltimateCardAssetDao;

public final class SeedDependencies {
    public final CardAssetSeedCheck database;
    public final UltimateCardAssetDao seedSource;

    public SeedDependencies(Context context, UltimateCardAssetDao ultimateCardAssetDao, CardAssetSeedCheck cardAssetSeedCheck) {
        this.context = context;
        this.seedSource = ultimateCardAssetDao;
        this.database = cardAssetSeedCheck;
    }

    public final Context context;
}
