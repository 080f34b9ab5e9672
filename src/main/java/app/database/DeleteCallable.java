package app.database;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Runs one delete by integer id inside a transaction. Action 0 needs a PlayerDao as dao, and any
 * other value needs a TeamDao, or the cast throws.
 */
public final class DeleteCallable implements Callable {
    // 0 deletes through a PlayerDao, anything else through a TeamDao
    public final int action;
    public final int id;
    public final Object dao;

    public DeleteCallable(Object obj, int i, int i2) {
        this.action = i2;
        this.dao = obj;
        this.id = i;
    }

    @Override
    public final Object call() {
        // Both branches run the same execute(), and the result is always Unit.
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        int i2 = this.id;
        Object obj = this.dao;
        switch (i) {
            case 0:
                PlayerDao playerDao = (PlayerDao) obj;
                SharedSQLiteStatement sharedStatement = playerDao.deleteAdapter;
                SharedSQLiteStatement sharedStatement2 = playerDao.deleteAdapter;
                // The statement comes from a shared holder, so it goes back through release in
                // finally even when the delete throws.
                SupportSQLiteStatement acquire = sharedStatement.acquire();
                // SQLite parameters are 1-based. The int id is widened to long.
                acquire.bindLong(1, i2);
                RoomDatabase dbConnection = playerDao.database;
                dbConnection.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    PlayerDao playerDao2 = (PlayerDao) obj;
                    // The transaction is marked successful only after the delete returns, so an
                    // exception reaches endTransaction unmarked.
                    playerDao2.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    // The transaction ends before the statement is released.
                    dbConnection.endTransaction();
                    sharedStatement2.release(acquire);
                }
            default:
                TeamDao teamDao = (TeamDao) obj;
                SharedSQLiteStatement sharedStatement3 = teamDao.deleteAdapter;
                SharedSQLiteStatement sharedStatement4 = teamDao.deleteAdapter;
                SupportSQLiteStatement acquire2 = sharedStatement3.acquire();
                acquire2.bindLong(1, i2);
                RoomDatabase dbConnection2 = teamDao.database;
                dbConnection2.beginTransaction();
                try {
                    acquire2.executeUpdateDelete();
                    TeamDao teamDao2 = (TeamDao) obj;
                    teamDao2.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    dbConnection2.endTransaction();
                    sharedStatement4.release(acquire2);
                }
        }
    }
}
