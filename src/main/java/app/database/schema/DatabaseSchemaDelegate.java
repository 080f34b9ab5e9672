/*
 * Implements Room's open-helper delegate for two fixed schemas, chosen by the version field: 0
 * selects the seven tables Dependency, WorkSpec, WorkTag, SystemIdInfo, WorkName, WorkProgress and
 * Preference, and any other value selects the sixteen *_table tables. Room's open helper calls
 * createAllTables and onCreate for a new file, dropAllTables before recreating on a destructive
 * upgrade, onPreMigrate, onValidateSchema and onPostMigrate around migrations, and onOpen on every
 * open. Every callback casts the held database to LocalDatabase_Impl and works on its callbacks
 * list and its sqlDatabase field. Validation builds the expected TableInfo of each table in code,
 * compares it with TableInfo.read of the live file, and reports the first table that differs.
 */
package app.database.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.teldenia.football.database.LocalDatabase_Impl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;


/**
 * Schema delegate shared by two databases: version 0 serves the WorkManager
 * database, every other value serves the app's local database.
 */
public final class DatabaseSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Branch selector, not a schema number: each method switches on it, so 0 takes the first
     * branch and every other int, negative ones included, takes the default branch. It is final,
     * so one instance serves one schema for its whole life.
     */
    public final int version;
    /**
     * Cast to LocalDatabase_Impl in dropAllTables, onCreate and onOpen on both branches, so
     * passing any other RoomDatabase subclass makes those calls throw ClassCastException.
     */
    public final RoomDatabase database;

    /**
     * Takes two ints with different jobs: i goes only to the Room base class, databaseVersion only
     * picks the branch. Swapping them would pass the selector up as the delegate's version and the
     * other value down as the selector.
     */
    public DatabaseSchemaDelegate(RoomDatabase database, int i, int databaseVersion) {
        // RoomOpenHelper.Delegate keeps this int as the delegate's version; none of the branch
        // code here reads it.
        super(i);
        this.version = databaseVersion;
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // The branch must match the database: running the wrong one creates the other schema's
        // tables, and validation then fails on the first expected table it cannot find.
        switch (this.version) {
            case 0:
                // Dependency names WorkSpec in its foreign keys before WorkSpec exists. SQLite
                // allows this because a parent table is looked up only when rows change, so the
                // order of these CREATE statements is not binding. IF NOT EXISTS makes each
                // statement a no-op on a file that already has the table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // The index names here and on the next line must equal the names in the
                // TableInfo.Index entries that onValidateSchema expects for Dependency. Renaming
                // only one side makes validation fail.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // Only input_merger_class_name, required_network_type and content_uri_triggers
                // lack NOT NULL, and validation expects notNull false for exactly these three of
                // the 25 columns. period_start_time and schedule_requested_at get the two indexes
                // created next.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // The composite key (tag, work_spec_id) lets one work spec carry many tags and one
                // tag span many specs, but not repeat a pair. ON DELETE CASCADE removes a spec's
                // tags with the spec, once foreign keys are enabled.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // work_spec_id alone is the primary key, so each work spec has at most one row
                // here. No separate index is created, which is why validation expects an empty
                // index set for this table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                // Same shape as SystemIdInfo: one progress blob per work spec, which cascades away
                // with the spec, and no extra index.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // The only table in this branch without a foreign key. long_value is nullable, so
                // a key can be stored with no number.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // The same master table is created in both branches, and neither branch of
                // dropAllTables removes it.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room reads row 42 on later opens and compares its hash with the one it expects
                // for this schema. INSERT OR REPLACE lets repeated runs overwrite that single row
                // instead of failing on the primary key. The hash string must change together with
                // any table definition above.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                // The return stops the work branch here; without it control would fall into the
                // default branch and also create all of its tables.
                return;
            // Any non-zero selector lands here, so there is no error path for an unexpected value.
            default:
                // Every column after playerImageUrl carries a DEFAULT, so older rows and inserts
                // that omit them get '' , 0 or 0.0 instead of failing NOT NULL.
                // validateLocalDatabase expects the same default text for each column, so changing
                // a default here means changing it there too.
                db.execSQL("CREATE TABLE IF NOT EXISTS `player_table` (`playerId` TEXT NOT NULL, `playerName` TEXT NOT NULL, `playerNameUnaccented` TEXT NOT NULL, `playerImageUrl` TEXT NOT NULL, `playerLongName` TEXT NOT NULL DEFAULT '', `ratingValue` REAL NOT NULL DEFAULT 0.0, `ratingColor` TEXT NOT NULL DEFAULT '', `createdByUser` INTEGER NOT NULL DEFAULT 0, `isFavorite` INTEGER NOT NULL DEFAULT 0, `favoriteTimestamp` TEXT NOT NULL DEFAULT '', `isPlayerRender` INTEGER NOT NULL DEFAULT 0, `isWomen` INTEGER NOT NULL DEFAULT 0, `playerPosition` TEXT NOT NULL DEFAULT '', `playerPositionCategory` TEXT NOT NULL DEFAULT '', `overall` TEXT NOT NULL DEFAULT '', `value` TEXT NOT NULL DEFAULT '', `age` TEXT NOT NULL DEFAULT '', `skillMoves` TEXT NOT NULL DEFAULT '', `pace` TEXT NOT NULL DEFAULT '', `shooting` TEXT NOT NULL DEFAULT '', `passing` TEXT NOT NULL DEFAULT '', `dribbling` TEXT NOT NULL DEFAULT '', `defending` TEXT NOT NULL DEFAULT '', `physic` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`playerId`))");
                // AUTOINCREMENT makes SQLite assign ids that are never reused, even after deletes.
                // bitmapUri is the only nullable column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `saved_team_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `state` TEXT NOT NULL, `bitmapUri` TEXT, `savedDate` TEXT NOT NULL)");
                // id has no AUTOINCREMENT and no default, so each insert must supply the id, and a
                // second insert with the same id hits the primary key. state may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `draft_team_table` (`id` INTEGER NOT NULL, `state` TEXT, PRIMARY KEY(`id`))");
                // All twelve colour, layer and collar columns are NOT NULL without defaults, so
                // every insert has to give a value for each one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `created_kit_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playerBaseKitColor` TEXT NOT NULL, `playerPatternLayerIds` TEXT NOT NULL, `playerPatternColors` TEXT NOT NULL, `goalkeeperBaseKitColor` TEXT NOT NULL, `goalkeeperPatternLayerIds` TEXT NOT NULL, `goalkeeperPatternColors` TEXT NOT NULL, `playerCollarId` TEXT NOT NULL, `goalkeeperCollarId` TEXT NOT NULL, `playerCollarColor` TEXT NOT NULL, `goalkeeperCollarColor` TEXT NOT NULL, `playerSleeveColor` TEXT NOT NULL, `goalkeeperSleeveColor` TEXT NOT NULL)");
                // Both columns default to '', so a row inserted with no id gets the key '' and a
                // second such insert collides with it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_profile_table` (`id` TEXT NOT NULL DEFAULT '', `purchasedItemIds` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
                // kit_table, design_pattern_table and pitch_table share this exact two-column
                // shape. Their text key defaults to '', so at most one row per table can exist
                // without an explicit id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `kit_table` (`id` TEXT NOT NULL DEFAULT '', `drawableRes` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `design_pattern_table` (`id` TEXT NOT NULL DEFAULT '', `drawableRes` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                // `index` is backquoted because INDEX is an SQL keyword; without the quotes this
                // statement and the matching column name would not parse. It is the only column in
                // these small tables without a default.
                db.execSQL("CREATE TABLE IF NOT EXISTS `formation_table` (`id` TEXT NOT NULL DEFAULT '', `drawableRes` INTEGER NOT NULL DEFAULT 0, `index` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `pitch_table` (`id` TEXT NOT NULL DEFAULT '', `drawableRes` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                // The player name itself is the primary key, so two entries with the same name
                // cannot coexist. nameUnaccented may be null here, unlike in player_table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `legend_player_table` (`name` TEXT NOT NULL, `nameUnaccented` TEXT, `imageUrl` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`name`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `flag_table` (`isoCode` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`isoCode`))");
                // club badges get generated integer ids rather than the club name as key, so
                // duplicate club names are allowed.
                db.execSQL("CREATE TABLE IF NOT EXISTS `club_badge_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clubName` TEXT NOT NULL, `clubNameUnaccented` TEXT, `badgeImageUrl` TEXT NOT NULL)");
                // cardMaskOpacity is the only column with a default, written as DEFAULT 0 even
                // though the column is REAL. Validation expects the text "0" here, not the "0.0"
                // used by ratingValue in player_table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ultimate_card_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rating` INTEGER NOT NULL, `position` TEXT NOT NULL, `flagIsoCode` TEXT NOT NULL, `welteFenUri` TEXT NOT NULL, `playerImage` TEXT NOT NULL, `playerName` TEXT NOT NULL, `pac` INTEGER NOT NULL, `sho` INTEGER NOT NULL, `pas` INTEGER NOT NULL, `dri` INTEGER NOT NULL, `def` INTEGER NOT NULL, `phy` INTEGER NOT NULL, `bitmapUri` TEXT NOT NULL, `playerImageOffsets` TEXT NOT NULL, `statsOffsets` TEXT NOT NULL, `nameOffset` TEXT NOT NULL, `leftSkillsOffset` TEXT NOT NULL, `rightSkillsOffset` TEXT NOT NULL, `playerImageSize` INTEGER NOT NULL, `textColor` TEXT NOT NULL, `cardId` TEXT NOT NULL, `cardMaskOpacity` REAL NOT NULL DEFAULT 0)");
                // Unlike player_table, isFavorite and favoriteTimestamp here have no defaults, so
                // inserts must provide both.
                db.execSQL("CREATE TABLE IF NOT EXISTS `player_render_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `nameUnaccented` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `favoriteTimestamp` TEXT NOT NULL)");
                // favoriteTimestamp is INTEGER here but TEXT in player_table and
                // player_render_table, so values copied between these tables need converting.
                db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_player_table` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `name` TEXT NOT NULL, `nameUnaccented` TEXT, `imageUrl` TEXT NOT NULL, `favoriteTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ultimate_card_asset_table` (`id` TEXT NOT NULL, `year` TEXT NOT NULL, `cardName` TEXT NOT NULL, `cardUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The master table and row 42 are the same as in the work branch. Only the hash
                // string differs, because Room checks one hash per schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must be updated whenever any *_table definition above changes, or
                // Room's identity check on open will no longer match the schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ebf6681abcd51386576c037e83625fa')");
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the tables its own branch created. Calling it with the wrong selector drops
        // nothing useful, because IF EXISTS turns every missing table into a no-op.
        switch (this.version) {
            case 0:
                // Child tables Dependency and the later WorkTag, SystemIdInfo, WorkName and
                // WorkProgress are listed around WorkSpec in creation order. room_master_table is
                // left in place, so a later createAllTables rewrites its row through INSERT OR
                // REPLACE.
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                // The held database is cast even on this branch, so it must be a
                // LocalDatabase_Impl here too.
                LocalDatabase_Impl workDb = (LocalDatabase_Impl) this.database;
                // A null callbacks list means no callbacks were registered, and the loop is
                // skipped entirely.
                List list = workDb.callbacks;
                if (list != null) {
                    int size = list.size();
                    // size is read once before the loop, while each element is fetched again
                    // through workDb.callbacks. Every entry is only dereferenced with getClass();
                    // no Callback method is invoked, so a null entry throws NullPointerException.
                    for (int i = 0; i < size; i += 1) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) workDb.callbacks.get(i);
                        callback.getClass();
                    }
                    // Both exits return the same way; the return is needed only to keep control
                    // out of the default branch.
                    return;
                }
                return;
            default:
                // Sixteen drops mirror the sixteen tables created in the default branch of
                // createAllTables. A table added there also has to be added here, or a destructive
                // rebuild would keep its old rows and layout.
                db.execSQL("DROP TABLE IF EXISTS `player_table`");
                db.execSQL("DROP TABLE IF EXISTS `saved_team_table`");
                db.execSQL("DROP TABLE IF EXISTS `draft_team_table`");
                db.execSQL("DROP TABLE IF EXISTS `created_kit_table`");
                db.execSQL("DROP TABLE IF EXISTS `user_profile_table`");
                db.execSQL("DROP TABLE IF EXISTS `kit_table`");
                db.execSQL("DROP TABLE IF EXISTS `design_pattern_table`");
                db.execSQL("DROP TABLE IF EXISTS `formation_table`");
                db.execSQL("DROP TABLE IF EXISTS `pitch_table`");
                db.execSQL("DROP TABLE IF EXISTS `legend_player_table`");
                db.execSQL("DROP TABLE IF EXISTS `flag_table`");
                db.execSQL("DROP TABLE IF EXISTS `club_badge_table`");
                db.execSQL("DROP TABLE IF EXISTS `ultimate_card_table`");
                db.execSQL("DROP TABLE IF EXISTS `player_render_table`");
                db.execSQL("DROP TABLE IF EXISTS `favorite_player_table`");
                db.execSQL("DROP TABLE IF EXISTS `ultimate_card_asset_table`");
                // The local-schema branch uses the same cast and the same callback walk as the
                // work branch.
                LocalDatabase_Impl dbConnection = (LocalDatabase_Impl) this.database;
                int i2 = LocalDatabase_Impl.STATIC_MARKER;
                List list2 = dbConnection.callbacks;
                // As above: with a null list nothing runs. Otherwise each registered callback is
                // only dereferenced, so any null entry throws.
                if (list2 != null) {
                    int size2 = list2.size();
                    for (int i3 = 0; i3 < size2; i3 += 1) {
                        RoomDatabase.Callback callback2 = (RoomDatabase.Callback) dbConnection.callbacks.get(i3);
                        callback2.getClass();
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // Called once, right after the tables of a new file are created. Neither branch runs SQL
        // here; both only walk the database's callbacks list.
        switch (this.version) {
            case 0:
                LocalDatabase_Impl workDb = (LocalDatabase_Impl) this.database;
                List list = workDb.callbacks;
                if (list != null) {
                    int size = list.size();
                    // Each entry goes through getClass() only, so this loop checks for null
                    // entries and calls no onCreate hook on the callbacks.
                    for (int i = 0; i < size; i += 1) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) workDb.callbacks.get(i);
                        callback.getClass();
                    }
                    return;
                }
                return;
            default:
                // The default branch does the same walk over the same list, with a null list
                // skipped and null entries throwing.
                LocalDatabase_Impl dbConnection = (LocalDatabase_Impl) this.database;
                int i2 = LocalDatabase_Impl.STATIC_MARKER;
                List list2 = dbConnection.callbacks;
                if (list2 != null) {
                    int size2 = list2.size();
                    for (int i3 = 0; i3 < size2; i3 += 1) {
                        RoomDatabase.Callback callback2 = (RoomDatabase.Callback) dbConnection.callbacks.get(i3);
                        callback2.getClass();
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // Runs on every open, after Room's identity check, so this is where the live connection is
        // handed to the database object.
        switch (this.version) {
            case 0:
                ((LocalDatabase_Impl) this.database).sqlDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                ((LocalDatabase_Impl) this.database).attachDatabase(db);
                // Here the callbacks get a real onOpen(db) call, made in list order. A null list
                // skips them, and a null entry throws NullPointerException.
                List list = ((LocalDatabase_Impl) this.database).callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i += 1) {
                        ((RoomDatabase.Callback) ((LocalDatabase_Impl) this.database).callbacks.get(i)).onOpen(db);
                    }
                    return;
                }
                return;
            default:
                LocalDatabase_Impl dbConnection = (LocalDatabase_Impl) this.database;
                int i2 = LocalDatabase_Impl.STATIC_MARKER;
                // The connection is set first, then attachDatabase runs, then each callback's
                // onOpen in list order.
                dbConnection.sqlDatabase = db;
                ((LocalDatabase_Impl) this.database).attachDatabase(db);
                List list2 = ((LocalDatabase_Impl) this.database).callbacks;
                if (list2 != null) {
                    int size2 = list2.size();
                    // Each registered callback receives the same connection object that was just
                    // stored in sqlDatabase.
                    for (int i3 = 0; i3 < size2; i3 += 1) {
                        ((RoomDatabase.Callback) ((LocalDatabase_Impl) this.database).callbacks.get(i3)).onOpen(db);
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Neither branch does anything after migrations have run.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Both branches run the same call, so the selector makes no difference here.
        switch (this.version) {
            case 0:
                // Removes Room's FTS content-sync triggers before migrations run. Neither schema
                // here declares an FTS table, so on these files it finds nothing to drop.
                DBUtil.dropFtsSyncTriggers(db);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(db);
                return;
        }
    }

    /** Compares each expected table layout with the one found in the database. */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each branch checks its tables in the same order they are created and returns at the
        // first mismatch, so a report names one table even when several differ.
        switch (this.version) {
            case 0:
                // Sized for Dependency's two columns. Column arguments are name, SQL type,
                // notNull, and position in the primary key (0 means not part of it, 1 and 2 give
                // the order in a composite key), followed by the default value text.
                HashMap hashMap = new HashMap(2);
                hashMap.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                // Adds the second key column and returns the set that then holds Dependency's
                // foreign keys. Its capacity of 2 matches the two foreign keys added on the next
                // lines.
                HashSet hash = CodeHelpers.putAndCreateSet(hashMap, "prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1), 2);
                // Arguments are the parent table, the ON DELETE and ON UPDATE actions, the child
                // columns and the parent columns. They must match the REFERENCES clause of the
                // CREATE statement exactly.
                hash.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                hash.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet hash2 = new HashSet(2);
                // Unique is false and the order is "ASC", matching a plain CREATE INDEX with no
                // ASC or DESC, which SQLite reports as ascending.
                hash2.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id"), Arrays.asList("ASC")));
                hash2.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id"), Arrays.asList("ASC")));
                TableInfo expected = new TableInfo("Dependency", hashMap, hash, hash2);
                // Reads columns, foreign keys and indexes of the table from the live file. A
                // missing table reads back with no columns and compares unequal.
                TableInfo found = TableInfo.read(db, "Dependency");
                // On the first mismatch the method returns at once, and the tables after
                // Dependency are not checked.
                if (!expected.equals(found)) {
                    // The message is built as head + expected + middle + found. For example, it
                    // reads "Dependency(...).\n Expected:\n" then the expected TableInfo text,
                    // then "\n Found:\n" and the found text, so both layouts print one under the
                    // other.
                    return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n", expected, "\n Found:\n", found));
                }
                // 25 is the exact number of WorkSpec columns put below; it is only a sizing hint,
                // and the map would grow if more were added.
                HashMap hashMap2 = new HashMap(25);
                hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap2.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                hashMap2.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
                // notNull false here, as for required_network_type and content_uri_triggers,
                // matches the three columns created without NOT NULL.
                hashMap2.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                hashMap2.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
                hashMap2.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
                hashMap2.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
                hashMap2.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                hashMap2.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
                hashMap2.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
                hashMap2.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                hashMap2.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                hashMap2.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                hashMap2.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
                hashMap2.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                hashMap2.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                hashMap2.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                // The capacity argument 0 means WorkSpec expects no foreign keys, and none are
                // added to this set.
                HashSet hash3 = CodeHelpers.putAndCreateSet(hashMap2, "content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1), 0);
                HashSet hash4 = new HashSet(2);
                // The two index names must match the CREATE INDEX statements for WorkSpec in
                // createAllTables.
                hash4.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at"), Arrays.asList("ASC")));
                hash4.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time"), Arrays.asList("ASC")));
                TableInfo expected2 = new TableInfo("WorkSpec", hashMap2, hash3, hash4);
                TableInfo found2 = TableInfo.read(db, "WorkSpec");
                if (!expected2.equals(found2)) {
                    return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n", expected2, "\n Found:\n", found2));
                }
                HashMap hashMap3 = new HashMap(2);
                // tag and work_spec_id take key positions 1 and 2, matching PRIMARY KEY(`tag`,
                // `work_spec_id`); the column order of the key is part of the comparison.
                hashMap3.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
                HashSet hash5 = CodeHelpers.putAndCreateSet(hashMap3, "work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1), 1);
                hash5.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hash6 = new HashSet(1);
                hash6.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id"), Arrays.asList("ASC")));
                TableInfo expected3 = new TableInfo("WorkTag", hashMap3, hash5, hash6);
                TableInfo found3 = TableInfo.read(db, "WorkTag");
                if (!expected3.equals(found3)) {
                    return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n", expected3, "\n Found:\n", found3));
                }
                HashMap hashMap4 = new HashMap(2);
                hashMap4.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                HashSet hash7 = CodeHelpers.putAndCreateSet(hashMap4, "system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1), 1);
                hash7.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // new HashSet(0) says SystemIdInfo is expected to have no indexes at all; an index
                // added to the live table would make validation fail.
                TableInfo expected4 = new TableInfo("SystemIdInfo", hashMap4, hash7, new HashSet(0));
                TableInfo found4 = TableInfo.read(db, "SystemIdInfo");
                if (!expected4.equals(found4)) {
                    return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n", expected4, "\n Found:\n", found4));
                }
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                HashSet hash8 = CodeHelpers.putAndCreateSet(hashMap5, "work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1), 1);
                hash8.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hash9 = new HashSet(1);
                hash9.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id"), Arrays.asList("ASC")));
                TableInfo expected5 = new TableInfo("WorkName", hashMap5, hash8, hash9);
                TableInfo found5 = TableInfo.read(db, "WorkName");
                if (!expected5.equals(found5)) {
                    return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n", expected5, "\n Found:\n", found5));
                }
                HashMap hashMap6 = new HashMap(2);
                hashMap6.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                HashSet hash10 = CodeHelpers.putAndCreateSet(hashMap6, "progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1), 1);
                hash10.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // Like SystemIdInfo: one foreign key to WorkSpec and an empty index set.
                TableInfo expected6 = new TableInfo("WorkProgress", hashMap6, hash10, new HashSet(0));
                TableInfo found6 = TableInfo.read(db, "WorkProgress");
                if (!expected6.equals(found6)) {
                    return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n", expected6, "\n Found:\n", found6));
                }
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                // long_value is expected to be nullable. Capacity 0 means no foreign keys,
                // matching the CREATE statement.
                HashSet hash11 = CodeHelpers.putAndCreateSet(hashMap7, "long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1), 0);
                TableInfo expected7 = new TableInfo("Preference", hashMap7, hash11, new HashSet(0));
                TableInfo found7 = TableInfo.read(db, "Preference");
                // Last table of this branch: a mismatch returns the report, otherwise a valid
                // result with a null message, reached only when all seven tables matched.
                return !expected7.equals(found7) ? new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("Preference(androidx.work.impl.model.Preference).\n Expected:\n", expected7, "\n Found:\n", found7)) : new RoomOpenHelper.ValidationResult(true, (String) null);
            default:
                // Every non-zero selector is checked by the separate static method, so the
                // work-branch checks above never run for it.
                return validateLocalDatabase(db);
        }
    }

    /**
     * Checks the sixteen *_table tables in creation order and returns at the first one whose live
     * layout differs. It uses no instance state, only the connection passed in, and returns valid
     * with a null message only after the last table matches.
     */
    private static RoomOpenHelper.ValidationResult validateLocalDatabase(SupportSQLiteDatabase db) {
        // 24 matches the player_table column count: four plain columns plus twenty with defaults.
        HashMap hashMap = new HashMap(24);
        hashMap.put("playerId", new TableInfo.Column("playerId", "TEXT", true, 1, null, 1));
        hashMap.put("playerName", new TableInfo.Column("playerName", "TEXT", true, 0, null, 1));
        hashMap.put("playerNameUnaccented", new TableInfo.Column("playerNameUnaccented", "TEXT", true, 0, null, 1));
        hashMap.put("playerImageUrl", new TableInfo.Column("playerImageUrl", "TEXT", true, 0, null, 1));
        // "''" is the default text exactly as written in the CREATE statement, quotes included.
        // Comparing it with plain "" would not match what TableInfo.read returns.
        hashMap.put("playerLongName", new TableInfo.Column("playerLongName", "TEXT", true, 0, "''", 1));
        // "0.0" follows DEFAULT 0.0 in the DDL. Other numeric defaults in this table are written
        // as "0", so each expected string tracks its own statement.
        hashMap.put("ratingValue", new TableInfo.Column("ratingValue", "REAL", true, 0, "0.0", 1));
        hashMap.put("ratingColor", new TableInfo.Column("ratingColor", "TEXT", true, 0, "''", 1));
        hashMap.put("createdByUser", new TableInfo.Column("createdByUser", "INTEGER", true, 0, "0", 1));
        hashMap.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, "0", 1));
        hashMap.put("favoriteTimestamp", new TableInfo.Column("favoriteTimestamp", "TEXT", true, 0, "''", 1));
        hashMap.put("isPlayerRender", new TableInfo.Column("isPlayerRender", "INTEGER", true, 0, "0", 1));
        hashMap.put("isWomen", new TableInfo.Column("isWomen", "INTEGER", true, 0, "0", 1));
        hashMap.put("playerPosition", new TableInfo.Column("playerPosition", "TEXT", true, 0, "''", 1));
        hashMap.put("playerPositionCategory", new TableInfo.Column("playerPositionCategory", "TEXT", true, 0, "''", 1));
        hashMap.put("overall", new TableInfo.Column("overall", "TEXT", true, 0, "''", 1));
        hashMap.put("value", new TableInfo.Column("value", "TEXT", true, 0, "''", 1));
        hashMap.put("age", new TableInfo.Column("age", "TEXT", true, 0, "''", 1));
        hashMap.put("skillMoves", new TableInfo.Column("skillMoves", "TEXT", true, 0, "''", 1));
        hashMap.put("pace", new TableInfo.Column("pace", "TEXT", true, 0, "''", 1));
        hashMap.put("shooting", new TableInfo.Column("shooting", "TEXT", true, 0, "''", 1));
        hashMap.put("passing", new TableInfo.Column("passing", "TEXT", true, 0, "''", 1));
        hashMap.put("dribbling", new TableInfo.Column("dribbling", "TEXT", true, 0, "''", 1));
        hashMap.put("defending", new TableInfo.Column("defending", "TEXT", true, 0, "''", 1));
        // physic is the last of the 24 columns. Capacity 0 means player_table has no foreign keys,
        // and new HashSet(0) on the next line means no indexes.
        HashSet hash = CodeHelpers.putAndCreateSet(hashMap, "physic", new TableInfo.Column("physic", "TEXT", true, 0, "''", 1), 0);
        TableInfo expected = new TableInfo("player_table", hashMap, hash, new HashSet(0));
        TableInfo found = TableInfo.read(db, "player_table");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("player_table(com.teldenia.football.model.PlayerModel).\n Expected:\n", expected, "\n Found:\n", found));
        }
        HashMap hashMap2 = new HashMap(4);
        // AUTOINCREMENT is not part of the expected column; TableInfo sees only an INTEGER
        // not-null column at key position 1.
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        // bitmapUri is expected nullable, matching the one column in saved_team_table created
        // without NOT NULL.
        hashMap2.put("bitmapUri", new TableInfo.Column("bitmapUri", "TEXT", false, 0, null, 1));
        HashSet hash2 = CodeHelpers.putAndCreateSet(hashMap2, "savedDate", new TableInfo.Column("savedDate", "TEXT", true, 0, null, 1), 0);
        TableInfo expected2 = new TableInfo("saved_team_table", hashMap2, hash2, new HashSet(0));
        TableInfo found2 = TableInfo.read(db, "saved_team_table");
        if (!expected2.equals(found2)) {
            return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("saved_team_table(com.teldenia.football.model.SavedTeam).\n Expected:\n", expected2, "\n Found:\n", found2));
        }
        HashMap hashMap3 = new HashMap(2);
        hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // draft_team_table's state is expected nullable, while saved_team_table's state is not;
        // each expectation mirrors its own CREATE statement.
        HashSet hash3 = CodeHelpers.putAndCreateSet(hashMap3, "state", new TableInfo.Column("state", "TEXT", false, 0, null, 1), 0);
        TableInfo expected3 = new TableInfo("draft_team_table", hashMap3, hash3, new HashSet(0));
        TableInfo found3 = TableInfo.read(db, "draft_team_table");
        if (!expected3.equals(found3)) {
            return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("draft_team_table(com.teldenia.football.model.DraftTeam).\n Expected:\n", expected3, "\n Found:\n", found3));
        }
        // 13 columns: id plus twelve NOT NULL text columns with no defaults, so every default
        // argument below is null.
        HashMap hashMap4 = new HashMap(13);
        hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap4.put("playerBaseKitColor", new TableInfo.Column("playerBaseKitColor", "TEXT", true, 0, null, 1));
        hashMap4.put("playerPatternLayerIds", new TableInfo.Column("playerPatternLayerIds", "TEXT", true, 0, null, 1));
        hashMap4.put("playerPatternColors", new TableInfo.Column("playerPatternColors", "TEXT", true, 0, null, 1));
        hashMap4.put("goalkeeperBaseKitColor", new TableInfo.Column("goalkeeperBaseKitColor", "TEXT", true, 0, null, 1));
        hashMap4.put("goalkeeperPatternLayerIds", new TableInfo.Column("goalkeeperPatternLayerIds", "TEXT", true, 0, null, 1));
        hashMap4.put("goalkeeperPatternColors", new TableInfo.Column("goalkeeperPatternColors", "TEXT", true, 0, null, 1));
        hashMap4.put("playerCollarId", new TableInfo.Column("playerCollarId", "TEXT", true, 0, null, 1));
        hashMap4.put("goalkeeperCollarId", new TableInfo.Column("goalkeeperCollarId", "TEXT", true, 0, null, 1));
        hashMap4.put("playerCollarColor", new TableInfo.Column("playerCollarColor", "TEXT", true, 0, null, 1));
        hashMap4.put("goalkeeperCollarColor", new TableInfo.Column("goalkeeperCollarColor", "TEXT", true, 0, null, 1));
        hashMap4.put("playerSleeveColor", new TableInfo.Column("playerSleeveColor", "TEXT", true, 0, null, 1));
        HashSet hash4 = CodeHelpers.putAndCreateSet(hashMap4, "goalkeeperSleeveColor", new TableInfo.Column("goalkeeperSleeveColor", "TEXT", true, 0, null, 1), 0);
        TableInfo expected4 = new TableInfo("created_kit_table", hashMap4, hash4, new HashSet(0));
        TableInfo found4 = TableInfo.read(db, "created_kit_table");
        if (!expected4.equals(found4)) {
            return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("created_kit_table(com.teldenia.football.model.CreatedKit).\n Expected:\n", expected4, "\n Found:\n", found4));
        }
        HashMap hashMap5 = new HashMap(2);
        // user_profile_table is expected to keep the '' default even on its primary key column.
        hashMap5.put("id", new TableInfo.Column("id", "TEXT", true, 1, "''", 1));
        HashSet hash5 = CodeHelpers.putAndCreateSet(hashMap5, "purchasedItemIds", new TableInfo.Column("purchasedItemIds", "TEXT", true, 0, "''", 1), 0);
        TableInfo expected5 = new TableInfo("user_profile_table", hashMap5, hash5, new HashSet(0));
        TableInfo found5 = TableInfo.read(db, "user_profile_table");
        if (!expected5.equals(found5)) {
            return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("user_profile_table(com.teldenia.football.model.UserProfile).\n Expected:\n", expected5, "\n Found:\n", found5));
        }
        HashMap hashMap6 = new HashMap(2);
        hashMap6.put("id", new TableInfo.Column("id", "TEXT", true, 1, "''", 1));
        // kit_table, design_pattern_table and pitch_table are checked with identical column sets
        // and differ only in table name.
        HashSet hash6 = CodeHelpers.putAndCreateSet(hashMap6, "drawableRes", new TableInfo.Column("drawableRes", "INTEGER", true, 0, "0", 1), 0);
        TableInfo expected6 = new TableInfo("kit_table", hashMap6, hash6, new HashSet(0));
        TableInfo found6 = TableInfo.read(db, "kit_table");
        if (!expected6.equals(found6)) {
            return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("kit_table(com.teldenia.football.model.Kit).\n Expected:\n", expected6, "\n Found:\n", found6));
        }
        HashMap hashMap7 = new HashMap(2);
        hashMap7.put("id", new TableInfo.Column("id", "TEXT", true, 1, "''", 1));
        HashSet hash7 = CodeHelpers.putAndCreateSet(hashMap7, "drawableRes", new TableInfo.Column("drawableRes", "INTEGER", true, 0, "0", 1), 0);
        TableInfo expected7 = new TableInfo("design_pattern_table", hashMap7, hash7, new HashSet(0));
        TableInfo found7 = TableInfo.read(db, "design_pattern_table");
        if (!expected7.equals(found7)) {
            return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("design_pattern_table(com.teldenia.football.model.DesignPattern).\n Expected:\n", expected7, "\n Found:\n", found7));
        }
        HashMap hashMap8 = new HashMap(3);
        hashMap8.put("id", new TableInfo.Column("id", "TEXT", true, 1, "''", 1));
        hashMap8.put("drawableRes", new TableInfo.Column("drawableRes", "INTEGER", true, 0, "0", 1));
        // index is the only column in formation_table expected without a default, matching the
        // DDL.
        HashSet hash8 = CodeHelpers.putAndCreateSet(hashMap8, "index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1), 0);
        TableInfo expected8 = new TableInfo("formation_table", hashMap8, hash8, new HashSet(0));
        TableInfo found8 = TableInfo.read(db, "formation_table");
        if (!expected8.equals(found8)) {
            return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("formation_table(com.teldenia.football.model.Formation).\n Expected:\n", expected8, "\n Found:\n", found8));
        }
        HashMap hashMap9 = new HashMap(2);
        hashMap9.put("id", new TableInfo.Column("id", "TEXT", true, 1, "''", 1));
        HashSet hash9 = CodeHelpers.putAndCreateSet(hashMap9, "drawableRes", new TableInfo.Column("drawableRes", "INTEGER", true, 0, "0", 1), 0);
        TableInfo expected9 = new TableInfo("pitch_table", hashMap9, hash9, new HashSet(0));
        TableInfo found9 = TableInfo.read(db, "pitch_table");
        if (!expected9.equals(found9)) {
            return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("pitch_table(com.teldenia.football.model.Pitch).\n Expected:\n", expected9, "\n Found:\n", found9));
        }
        HashMap hashMap10 = new HashMap(4);
        hashMap10.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        // nameUnaccented is nullable in legend_player_table and club_badge_table, but NOT NULL in
        // player_render_table.
        hashMap10.put("nameUnaccented", new TableInfo.Column("nameUnaccented", "TEXT", false, 0, null, 1));
        hashMap10.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        // isFavorite expects default "0", matching DEFAULT 0 in legend_player_table's CREATE
        // statement.
        HashSet hash10 = CodeHelpers.putAndCreateSet(hashMap10, "isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, "0", 1), 0);
        TableInfo expected10 = new TableInfo("legend_player_table", hashMap10, hash10, new HashSet(0));
        TableInfo found10 = TableInfo.read(db, "legend_player_table");
        if (!expected10.equals(found10)) {
            return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("legend_player_table(com.teldenia.football.model.LegendPlayer).\n Expected:\n", expected10, "\n Found:\n", found10));
        }
        HashMap hashMap11 = new HashMap(2);
        hashMap11.put("isoCode", new TableInfo.Column("isoCode", "TEXT", true, 1, null, 1));
        HashSet hash11 = CodeHelpers.putAndCreateSet(hashMap11, "name", new TableInfo.Column("name", "TEXT", true, 0, null, 1), 0);
        TableInfo expected11 = new TableInfo("flag_table", hashMap11, hash11, new HashSet(0));
        TableInfo found11 = TableInfo.read(db, "flag_table");
        if (!expected11.equals(found11)) {
            return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("flag_table(com.teldenia.football.model.Flag).\n Expected:\n", expected11, "\n Found:\n", found11));
        }
        HashMap hashMap12 = new HashMap(4);
        hashMap12.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap12.put("clubName", new TableInfo.Column("clubName", "TEXT", true, 0, null, 1));
        hashMap12.put("clubNameUnaccented", new TableInfo.Column("clubNameUnaccented", "TEXT", false, 0, null, 1));
        HashSet hash12 = CodeHelpers.putAndCreateSet(hashMap12, "badgeImageUrl", new TableInfo.Column("badgeImageUrl", "TEXT", true, 0, null, 1), 0);
        TableInfo expected12 = new TableInfo("club_badge_table", hashMap12, hash12, new HashSet(0));
        TableInfo found12 = TableInfo.read(db, "club_badge_table");
        if (!expected12.equals(found12)) {
            return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("club_badge_table(com.teldenia.football.model.WelteFen).\n Expected:\n", expected12, "\n Found:\n", found12));
        }
        // 23 columns. Only the last one, cardMaskOpacity, carries a default.
        HashMap hashMap13 = new HashMap(23);
        hashMap13.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap13.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, 1));
        hashMap13.put("position", new TableInfo.Column("position", "TEXT", true, 0, null, 1));
        hashMap13.put("flagIsoCode", new TableInfo.Column("flagIsoCode", "TEXT", true, 0, null, 1));
        hashMap13.put("welteFenUri", new TableInfo.Column("welteFenUri", "TEXT", true, 0, null, 1));
        hashMap13.put("playerImage", new TableInfo.Column("playerImage", "TEXT", true, 0, null, 1));
        hashMap13.put("playerName", new TableInfo.Column("playerName", "TEXT", true, 0, null, 1));
        hashMap13.put("pac", new TableInfo.Column("pac", "INTEGER", true, 0, null, 1));
        hashMap13.put("sho", new TableInfo.Column("sho", "INTEGER", true, 0, null, 1));
        hashMap13.put("pas", new TableInfo.Column("pas", "INTEGER", true, 0, null, 1));
        hashMap13.put("dri", new TableInfo.Column("dri", "INTEGER", true, 0, null, 1));
        hashMap13.put("def", new TableInfo.Column("def", "INTEGER", true, 0, null, 1));
        hashMap13.put("phy", new TableInfo.Column("phy", "INTEGER", true, 0, null, 1));
        hashMap13.put("bitmapUri", new TableInfo.Column("bitmapUri", "TEXT", true, 0, null, 1));
        hashMap13.put("playerImageOffsets", new TableInfo.Column("playerImageOffsets", "TEXT", true, 0, null, 1));
        hashMap13.put("statsOffsets", new TableInfo.Column("statsOffsets", "TEXT", true, 0, null, 1));
        hashMap13.put("nameOffset", new TableInfo.Column("nameOffset", "TEXT", true, 0, null, 1));
        hashMap13.put("leftSkillsOffset", new TableInfo.Column("leftSkillsOffset", "TEXT", true, 0, null, 1));
        hashMap13.put("rightSkillsOffset", new TableInfo.Column("rightSkillsOffset", "TEXT", true, 0, null, 1));
        hashMap13.put("playerImageSize", new TableInfo.Column("playerImageSize", "INTEGER", true, 0, null, 1));
        hashMap13.put("textColor", new TableInfo.Column("textColor", "TEXT", true, 0, null, 1));
        hashMap13.put("cardId", new TableInfo.Column("cardId", "TEXT", true, 0, null, 1));
        // Expected default "0" matches DEFAULT 0 on this REAL column; writing "0.0" here would no
        // longer match the text stored in the schema.
        HashSet hash13 = CodeHelpers.putAndCreateSet(hashMap13, "cardMaskOpacity", new TableInfo.Column("cardMaskOpacity", "REAL", true, 0, "0", 1), 0);
        TableInfo expected13 = new TableInfo("ultimate_card_table", hashMap13, hash13, new HashSet(0));
        TableInfo found13 = TableInfo.read(db, "ultimate_card_table");
        if (!expected13.equals(found13)) {
            return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("ultimate_card_table(com.teldenia.football.model.UltimateCard).\n Expected:\n", expected13, "\n Found:\n", found13));
        }
        HashMap hashMap14 = new HashMap(6);
        hashMap14.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap14.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        hashMap14.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap14.put("nameUnaccented", new TableInfo.Column("nameUnaccented", "TEXT", true, 0, null, 1));
        // No default expected for isFavorite here, unlike player_table and legend_player_table,
        // because player_render_table's DDL gives none.
        hashMap14.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        HashSet hash14 = CodeHelpers.putAndCreateSet(hashMap14, "favoriteTimestamp", new TableInfo.Column("favoriteTimestamp", "TEXT", true, 0, null, 1), 0);
        TableInfo expected14 = new TableInfo("player_render_table", hashMap14, hash14, new HashSet(0));
        TableInfo found14 = TableInfo.read(db, "player_render_table");
        if (!expected14.equals(found14)) {
            return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("player_render_table(com.teldenia.football.model.PlayerRender).\n Expected:\n", expected14, "\n Found:\n", found14));
        }
        HashMap hashMap15 = new HashMap(6);
        hashMap15.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap15.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, 1));
        hashMap15.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap15.put("nameUnaccented", new TableInfo.Column("nameUnaccented", "TEXT", false, 0, null, 1));
        hashMap15.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        // favoriteTimestamp is expected as INTEGER here, the only table of this schema where that
        // column is not TEXT.
        HashSet hash15 = CodeHelpers.putAndCreateSet(hashMap15, "favoriteTimestamp", new TableInfo.Column("favoriteTimestamp", "INTEGER", true, 0, null, 1), 0);
        TableInfo expected15 = new TableInfo("favorite_player_table", hashMap15, hash15, new HashSet(0));
        TableInfo found15 = TableInfo.read(db, "favorite_player_table");
        if (!expected15.equals(found15)) {
            return new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("favorite_player_table(com.teldenia.football.model.FavoritePlayer).\n Expected:\n", expected15, "\n Found:\n", found15));
        }
        HashMap hashMap16 = new HashMap(4);
        hashMap16.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap16.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, 1));
        hashMap16.put("cardName", new TableInfo.Column("cardName", "TEXT", true, 0, null, 1));
        HashSet hash16 = CodeHelpers.putAndCreateSet(hashMap16, "cardUrl", new TableInfo.Column("cardUrl", "TEXT", true, 0, null, 1), 0);
        TableInfo expected16 = new TableInfo("ultimate_card_asset_table", hashMap16, hash16, new HashSet(0));
        TableInfo found16 = TableInfo.read(db, "ultimate_card_asset_table");
        // Last of the sixteen checks: a valid result with a null message is returned only when
        // every table above also matched.
        return !expected16.equals(found16) ? new RoomOpenHelper.ValidationResult(false, CodeHelpers.concat("ultimate_card_asset_table(com.teldenia.football.model.UltimateCardAsset).\n Expected:\n", expected16, "\n Found:\n", found16)) : new RoomOpenHelper.ValidationResult(true, (String) null);
    }

    /** The R8 outlines the validation code calls. */
    private static final class CodeHelpers {
        /**
         * Puts the final column into the map, then returns an empty HashSet that callers fill with
         * foreign keys. foreignKeyCount is only the set's initial capacity: 2 for Dependency,
         * which adds two keys, and 0 for Preference, which adds none.
         */
        static HashSet putAndCreateSet(HashMap map, String name, TableInfo.Column column, int foreignKeyCount) {
            map.put(name, column);
            // The capacity does not cap the set, so a table given 1 that later gained a second
            // foreign key would still hold both.
            return new HashSet(foreignKeyCount);
        }

        /**
         * Builds the mismatch text by plain string concatenation, relying on each TableInfo's
         * toString. A null found value would print as "null".
         */
        static String concat(String head, Object expected, String middle, Object found) {
            // For example, head "Preference(...).\n Expected:\n", then the expected layout, then
            // "\n Found:\n", then the found layout, joined with no separators added.
            return head + expected + middle + found;
        }
    }
}
