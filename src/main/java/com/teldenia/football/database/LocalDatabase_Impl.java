/*
 * Connects LocalDatabase to Room. init keeps the builder's callbacks and lets RoomDatabase set
 * itself up, which calls createOpenHelper. That helper routes SQLite create and open events to
 * DatabaseSchemaDelegate, which hands the open connection back through attachDatabase. TABLES is
 * the single list of table names shared by the invalidation tracker and clearAllTables. Each DAO
 * accessor builds its DAO on the first call, passing this database to the DAO's constructor, and
 * returns the same object afterwards.
 */
package com.teldenia.football.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;

import app.database.CardAssetDao;
import app.database.EmptyDao;
import app.database.FavoriteDao;
import app.database.FavoritePlayerDao;
import app.database.KitDao2;
import app.database.LegendDao;
import app.database.LegendPlayerDao;
import app.database.PlayerDao;
import app.database.PlayerRenderDao;
import app.database.PlayerRenderTableDao;
import app.database.PlayerTableDao;
import app.database.ProfileDao;
import app.database.SettingsDao;
import app.database.TeamDao;
import app.database.UltimateCardAssetDao;
import app.database.schema.DatabaseSchemaDelegate;

/**
 * Room's implementation of LocalDatabase (Room.databaseBuilder finds it by name): the open helper
 * runs DatabaseSchemaDelegate, and each DAO is made once, on first use.
 */
public final class LocalDatabase_Impl extends LocalDatabase {
    public static final int STATIC_MARKER = 0;
    /** Schema version of local_database. */
    public static final int VERSION = 1;
    /**
     * All sixteen tables. The invalidation tracker watches exactly these names and clearAllTables
     * empties them in this order, so a table that is not listed here is neither observed nor
     * cleared.
     */
    public static final String[] TABLES = {"player_table", "saved_team_table", "draft_team_table", "created_kit_table", "user_profile_table", "kit_table", "design_pattern_table", "formation_table", "pitch_table", "legend_player_table", "flag_table", "club_badge_table", "ultimate_card_table", "player_render_table", "favorite_player_table", "ultimate_card_asset_table"};

    /** The builder's callbacks, read by the schema delegate. */
    public List callbacks;
    /** The open connection, stored by the schema delegate in onOpen. */
    public SupportSQLiteDatabase sqlDatabase;

    /**
     * The DAO fields are named after their tables, not after their accessors; for example
     * settingsDao() fills formationDao and cardDao() fills clubBadgeDao. volatile lets each
     * accessor's unlocked first check see a DAO that another thread has built.
     */
    private volatile ProfileDao clubBadgeDao;
    private volatile LegendPlayerDao legendPlayerDao;
    private volatile FavoritePlayerDao favoritePlayerDao;
    private volatile PlayerTableDao playerTableDao;
    private volatile PlayerRenderTableDao playerRenderTableDao;
    private volatile FavoriteDao flagDao;
    private volatile KitDao2 kitDao;
    private volatile CardAssetDao ultimateCardDao;
    private volatile UltimateCardAssetDao ultimateCardAssetDao;
    private volatile PlayerDao createdKitDao;
    private volatile TeamDao savedTeamDao;
    private volatile LegendDao draftTeamDao;
    private volatile PlayerRenderDao pitchDao;
    private volatile SettingsDao formationDao;
    private volatile EmptyDao designPatternDao;

    /**
     * callbacks is set before super.init because RoomDatabase.init calls createOpenHelper, and the
     * schema delegate made there reads this field when the database opens.
     */
    @Override
    public void init(DatabaseConfiguration configuration) {
        callbacks = configuration.callbacks;
        super.init(configuration);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        callbacks = configuration.callbacks;
        // The delegate gets VERSION for both of its version arguments, along with this database,
        // which it uses once the connection opens.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new DatabaseSchemaDelegate(this, VERSION, VERSION), "2ebf6681abcd51386576c037e83625fa", "2ebf6681abcd51386576c037e83625fa");
        // The helper opens the file named by configuration.name and sends SQLite's lifecycle
        // events to openHelper. The builder's factory then makes the actual helper, so a custom
        // factory set on the builder takes effect here.
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views, so the tracker reports changes
        // only for the plain tables in TABLES.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    /** Called by the schema delegate once the connection is open. */
    public void attachDatabase(SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised, so both use the connection the
        // delegate received.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /**
     * Must run off the main thread: assertNotMainThread throws there unless the builder allowed
     * main-thread queries. All DELETEs share one transaction, so if one throws, endTransaction
     * runs without setTransactionSuccessful and the whole clear is rolled back.
     */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : TABLES) {
                // Backticks quote each name. Only rows are deleted; the tables and the schema
                // stay.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // This cleanup runs even when a DELETE threw. A full WAL checkpoint writes the log
            // back into the main file, and the cursor is closed at once because only the side
            // effect is needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
            // transaction, endTransaction closed only the nested level, so inTransaction stays
            // true and the file is not compacted.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked locking on this database. The unlocked check keeps later calls cheap, and the
     * second check inside synchronized stops two threads that both saw null from building two
     * DAOs. Every accessor below follows the same pattern with its own field.
     */
    @Override
    public ProfileDao cardDao() {
        if (clubBadgeDao == null) {
            synchronized (this) {
                if (clubBadgeDao == null) clubBadgeDao = new ProfileDao(this);
            }
        }
        return clubBadgeDao;
    }

    @Override
    public LegendPlayerDao playerDao() {
        if (legendPlayerDao == null) {
            synchronized (this) {
                if (legendPlayerDao == null) legendPlayerDao = new LegendPlayerDao(this);
            }
        }
        return legendPlayerDao;
    }

    @Override
    public FavoritePlayerDao clubDao() {
        if (favoritePlayerDao == null) {
            synchronized (this) {
                if (favoritePlayerDao == null) favoritePlayerDao = new FavoritePlayerDao(this);
            }
        }
        return favoritePlayerDao;
    }

    @Override
    public PlayerTableDao playerDao2() {
        if (playerTableDao == null) {
            synchronized (this) {
                if (playerTableDao == null) playerTableDao = new PlayerTableDao(this);
            }
        }
        return playerTableDao;
    }

    @Override
    public PlayerRenderTableDao matchDao() {
        if (playerRenderTableDao == null) {
            synchronized (this) {
                if (playerRenderTableDao == null) playerRenderTableDao = new PlayerRenderTableDao(this);
            }
        }
        return playerRenderTableDao;
    }

    @Override
    public FavoriteDao formationDao() {
        if (flagDao == null) {
            synchronized (this) {
                if (flagDao == null) flagDao = new FavoriteDao(this);
            }
        }
        return flagDao;
    }

    @Override
    public KitDao2 kitDao() {
        if (kitDao == null) {
            synchronized (this) {
                if (kitDao == null) kitDao = new KitDao2(this);
            }
        }
        return kitDao;
    }

    @Override
    public CardAssetDao cardAssetDao() {
        if (ultimateCardDao == null) {
            synchronized (this) {
                if (ultimateCardDao == null) ultimateCardDao = new CardAssetDao(this);
            }
        }
        return ultimateCardDao;
    }

    @Override
    public UltimateCardAssetDao ultimateCardAssetDao() {
        if (ultimateCardAssetDao == null) {
            synchronized (this) {
                if (ultimateCardAssetDao == null) ultimateCardAssetDao = new UltimateCardAssetDao(this);
            }
        }
        return ultimateCardAssetDao;
    }

    @Override
    public PlayerDao createdKitDao() {
        if (createdKitDao == null) {
            synchronized (this) {
                if (createdKitDao == null) createdKitDao = new PlayerDao(this);
            }
        }
        return createdKitDao;
    }

    @Override
    public TeamDao teamDao() {
        if (savedTeamDao == null) {
            synchronized (this) {
                if (savedTeamDao == null) savedTeamDao = new TeamDao(this);
            }
        }
        return savedTeamDao;
    }

    @Override
    public LegendDao legendDao() {
        if (draftTeamDao == null) {
            synchronized (this) {
                if (draftTeamDao == null) draftTeamDao = new LegendDao(this);
            }
        }
        return draftTeamDao;
    }

    @Override
    public PlayerRenderDao playerRenderDao() {
        if (pitchDao == null) {
            synchronized (this) {
                if (pitchDao == null) pitchDao = new PlayerRenderDao(this);
            }
        }
        return pitchDao;
    }

    @Override
    public SettingsDao settingsDao() {
        if (formationDao == null) {
            synchronized (this) {
                if (formationDao == null) formationDao = new SettingsDao(this);
            }
        }
        return formationDao;
    }

    @Override
    public EmptyDao emptyDao() {
        if (designPatternDao == null) {
            synchronized (this) {
                if (designPatternDao == null) designPatternDao = new EmptyDao(this);
            }
        }
        return designPatternDao;
    }
}
