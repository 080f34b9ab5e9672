/*
 * Runs one Room write or read, chosen by an integer action, on an untyped dao and input, so a
 * single Callable class can be handed to CoroutinesRoom for several DAOs. call() routes every
 * action except 4 to execute(). execute() casts the dao to the matching DAO class and either
 * inserts through its insert adapter or binds and runs one of its shared statements, each wrapped
 * in begin, mark-successful and end transaction. For action 4, finalize() releases the
 * RoomSQLiteQuery held as input. The dao and input types must match the action, or the casts throw
 * ClassCastException.
 */
package app.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import football.model.UltimateCard;
import football.model.PlayerModel;
import football.model.SavedTeam;
import football.model.UltimateCardAsset;

public final class DaoCallable implements Callable {
    // selects which DAO operation runs; 4 reads ultimate card assets from a held query
    public final int action;
    /**
     * Cast per action: PlayerTableDao for 0 and 1, PlayerRenderTableDao for 2, TeamDao for 3,
     * UltimateCardAssetDao for 4 to 6, and CardAssetDao for any other value.
     */
    public final Object dao;
    /**
     * Per action: a PlayerModel (0), a player id String (1), a List (2 and 5), a SavedTeam (3), a
     * RoomSQLiteQuery (4), a year String (6), and an UltimateCard otherwise.
     */
    public final Object input;

    public DaoCallable(Object dao, int action, Object input) {
        this.action = action;
        this.dao = dao;
        this.input = input;
    }

    /**
     * There is no case 4 here, so action 4 would take the default CardAssetDao branch; call()
     * handles 4 itself and never passes it to this method.
     */
    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0: {
                PlayerTableDao playerTableDao = (PlayerTableDao) this.dao;
                RoomDatabase dbConnection = playerTableDao.database;
                // setTransactionSuccessful is reached only when the insert returns normally; if
                // the insert throws, endTransaction in finally closes the transaction without that
                // mark and the write is rolled back.
                dbConnection.beginTransaction();
                try {
                    playerTableDao.insertAdapter.insert((PlayerModel) this.input);
                    playerTableDao.database.setTransactionSuccessful();
                } finally {
                    dbConnection.endTransaction();
                }
                return unit;
            }
            case 1: {
                PlayerTableDao playerTableDao = (PlayerTableDao) this.dao;
                SharedSQLiteStatement sharedStatement = playerTableDao.deleteByIdQuery;
                // The statement is acquired from the shared pool before binding and released in
                // finally after the transaction ends, so it goes back to the pool even when the
                // delete throws.
                SupportSQLiteStatement statement = sharedStatement.acquire();
                String playerId = (String) this.input;
                // A null id binds SQL NULL, and playerId == NULL is never true in SQL, so the
                // delete then removes no rows.
                if (playerId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, playerId);
                }
                RoomDatabase dbConnection = playerTableDao.database;
                dbConnection.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    playerTableDao.database.setTransactionSuccessful();
                } finally {
                    dbConnection.endTransaction();
                    sharedStatement.release(statement);
                }
                return unit;
            }
            case 2: {
                PlayerRenderTableDao playerRenderTableDao = (PlayerRenderTableDao) this.dao;
                RoomDatabase dbConnection = playerRenderTableDao.database;
                dbConnection.beginTransaction();
                try {
                    // The whole List is inserted inside one transaction, so a throw partway
                    // through rolls back the rows already written by this call.
                    playerRenderTableDao.insertAdapter.insert((List) this.input);
                    playerRenderTableDao.database.setTransactionSuccessful();
                } finally {
                    dbConnection.endTransaction();
                }
                return unit;
            }
            case 3: {
                TeamDao teamDao = (TeamDao) this.dao;
                RoomDatabase dbConnection = teamDao.database;
                dbConnection.beginTransaction();
                try {
                    teamDao.insertAdapter.insert((SavedTeam) this.input);
                    teamDao.database.setTransactionSuccessful();
                } finally {
                    dbConnection.endTransaction();
                }
                return unit;
            }
            case 5: {
                UltimateCardAssetDao ultimateCardAssetDao = (UltimateCardAssetDao) this.dao;
                RoomDatabase dbConnection = ultimateCardAssetDao.database;
                dbConnection.beginTransaction();
                try {
                    ultimateCardAssetDao.insertAdapter.insert((List) this.input);
                    ultimateCardAssetDao.database.setTransactionSuccessful();
                } finally {
                    dbConnection.endTransaction();
                }
                return unit;
            }
            case 6: {
                UltimateCardAssetDao ultimateCardAssetDao = (UltimateCardAssetDao) this.dao;
                SharedSQLiteStatement sharedStatement = ultimateCardAssetDao.deleteByYearQuery;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                String year = (String) this.input;
                // As with the player delete, a null year binds NULL and matches no row of year =
                // ?.
                if (year == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, year);
                }
                RoomDatabase dbConnection = ultimateCardAssetDao.database;
                dbConnection.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ultimateCardAssetDao.database.setTransactionSuccessful();
                } finally {
                    dbConnection.endTransaction();
                    sharedStatement.release(statement);
                }
                return unit;
            }
            default: {
                // Any action not listed above, such as 7 or -1, lands here and expects a
                // CardAssetDao with an UltimateCard input.
                CardAssetDao cardAssetDao = (CardAssetDao) this.dao;
                RoomDatabase dbConnection = cardAssetDao.database;
                dbConnection.beginTransaction();
                try {
                    cardAssetDao.insertAdapter.insert((UltimateCard) this.input);
                    cardAssetDao.database.setTransactionSuccessful();
                } finally {
                    dbConnection.endTransaction();
                }
                return unit;
            }
        }
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            case 2:
                execute();
                return unit;
            case 3:
                execute();
                return unit;
            case 4: {
                // Runs the held query with no cancellation signal and with false for Room's
                // cursor-copy option.
                Cursor cursor = DBUtil.query(((UltimateCardAssetDao) this.dao).database, (RoomSQLiteQuery) this.input, false, null);
                ArrayList list;
                try {
                    // The capacity comes from the row count, so an empty result gives an empty
                    // list rather than null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each column is null-checked before it is read. For example, a row whose
                        // column 1 is NULL yields an asset whose second value is null.
                        String first = cursor.isNull(0) ? null : cursor.getString(0);
                        String second = cursor.isNull(1) ? null : cursor.getString(1);
                        String third = cursor.isNull(2) ? null : cursor.getString(2);
                        String fourth = cursor.isNull(3) ? null : cursor.getString(3);
                        list.add(new UltimateCardAsset(first, second, third, fourth));
                    }
                } finally {
                    // Closing in finally frees the cursor even when a read or a constructor throws
                    // partway through the loop.
                    cursor.close();
                }
                return list;
            }
            case 5:
                execute();
                return unit;
            case 6:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only action 4 holds a RoomSQLiteQuery as input, so only that action releases one; every
        // other action defers to Object.finalize.
        switch (this.action) {
            case 4:
                // the query stays acquired while the callable may run again
                ((RoomSQLiteQuery) this.input).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
