/*
 * Builds seed workers for WorkManager. Each instance holds a DependencyProvider and one fixed id.
 * When WorkManager asks, create() looks up the component and passes that component's DAOs and keys
 * into the chosen worker's constructor.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.ralraren.SeedLegendsKeys;

import com.teldenia.football.job.SeedClubBadges;
import com.teldenia.football.job.SeedDatabaseWithLegends;
import com.teldenia.football.job.SeedDatabaseWithPlayers;
import com.teldenia.football.job.SeedDatabaseWithRenders;
import com.teldenia.football.job.SeedFlags;

/**
 * Builds the seed worker numbered {@code id} (0 club badges, 1 legends, 2 players, 3 renders,
 * 4 flags) with its DAOs and keys from the component; BaseApplication maps each worker's class
 * name to one of these for the HiltWorkerFactory.
 */
public final class ProviderFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final DependencyProvider provider;
    public final int id;

    public ProviderFactory(DependencyProvider provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters params) {
        // Read on every create call rather than stored, so each worker is built from the component
        // the provider holds at that moment.
        AppComponent c = provider.getComponentRef();
        switch (id) {
            case 0:
                return new SeedClubBadges(context, params, c.clubBadgeDaoProvider.get(), c.clubBadgesKeysProvider.get());
            case 1:
                // The legends keys are the one dependency made here, wrapping the data store,
                // instead of coming from a provider.
                return new SeedDatabaseWithLegends(context, params, c.legendPlayerDaoProvider.get(),
                        new SeedLegendsKeys(c.dataStoreProvider.get()), c.favoritePlayerDaoProvider.get());
            case 2:
                return new SeedDatabaseWithPlayers(context, params, c.playerDao2Provider.get(),
                        c.dbUpdateKeys(), c.favoritePlayerDaoProvider.get());
            case 3:
                return new SeedDatabaseWithRenders(context, params, c.playerRenderTableDaoProvider.get(), c.seedRendersKeysProvider.get());
            case 4:
                return new SeedFlags(context, params, c.flagDaoProvider.get(), c.seedFlagsKeysProvider.get());
            default:
                // An id outside 0 to 4 throws AssertionError with that id, so a bad mapping fails
                // when the worker is created.
                throw new AssertionError(id);
        }
    }
}
