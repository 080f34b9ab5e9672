/*
 * Deletes one row by integer id inside a transaction, using the shared delete statement of the DAO
 * that action selects. call() always runs execute() and returns Unit, and PlayerDao.delete builds
 * an instance with action 0.
 */
package app.database;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteCallable implements Callable {
    // 0 deletes through a PlayerDao, anything else through a TeamDao
    public final int action;
    public final int id;
    public final Object dao;

    /**
     * The argument order is dao, id, action, unlike DaoCallable's dao, action, input; swapping id
     * and action here would still compile.
     */
    public DeleteCallable(Object dao, int id, int action) {
        this.action = action;
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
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
        switch (this.action) {
            case 0:
                PlayerDao playerDao = (PlayerDao) this.dao;
                SharedSQLiteStatement playerDeleteAdapter = playerDao.deleteAdapter;
                // The statement is acquired and the id bound at index 1 before the transaction
                // opens; the release comes after endTransaction in finally.
                SupportSQLiteStatement playerStatement = playerDeleteAdapter.acquire();
                playerStatement.bindLong(1, this.id);
                RoomDatabase playerDatabase = playerDao.database;
                playerDatabase.beginTransaction();
                try {
                    // If the delete throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the change back.
                    playerStatement.executeUpdateDelete();
                    playerDao.database.setTransactionSuccessful();
                    // Returning from inside try still runs finally, so the transaction ends and
                    // the statement returns to its pool before Unit reaches the caller.
                    return unit;
                } finally {
                    playerDatabase.endTransaction();
                    playerDeleteAdapter.release(playerStatement);
                }
            default:
                TeamDao teamDao = (TeamDao) this.dao;
                SharedSQLiteStatement teamDeleteAdapter = teamDao.deleteAdapter;
                SupportSQLiteStatement teamStatement = teamDeleteAdapter.acquire();
                // Same binding as the player branch; an id that matches no row deletes nothing and
                // still returns Unit.
                teamStatement.bindLong(1, this.id);
                RoomDatabase teamDatabase = teamDao.database;
                teamDatabase.beginTransaction();
                try {
                    teamStatement.executeUpdateDelete();
                    teamDao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    teamDatabase.endTransaction();
                    teamDeleteAdapter.release(teamStatement);
                }
        }
    }
}
