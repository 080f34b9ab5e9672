/*
 * Each helper takes the suspend caller's Continuation and hands a Callable to
 * CoroutinesRoom.execute with inTransaction true. The calling coroutine therefore suspends until
 * the write ends, then resumes with Unit or with the thrown exception.
 */
package app.database;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The write bodies the DAO implementations share: each runs in a transaction on Room's
 * transaction dispatcher, as Room's generated suspend methods do.
 */
final class DaoOps {
    private DaoOps() {
    }

    /** Binds the statement's arguments before it runs. */
    interface Binder {
        void bind(SupportSQLiteStatement statement);
    }

    static Object insert(RoomDatabase database, EntityInsertionAdapter adapter, Object entity, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, (Callable) () -> {
            database.beginTransaction();
            try {
                // One entry point serves single rows and batches: an Iterable, such as a List of
                // kits, is inserted row by row in one transaction, so either all rows commit or
                // none do; anything else is inserted as one row.
                if (entity instanceof Iterable) {
                    adapter.insert((Iterable) entity);
                } else {
                    adapter.insert(entity);
                }
                // The transaction is marked successful only after the write; if the adapter
                // throws, endTransaction in finally rolls it back.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    static Object execute(RoomDatabase database, SharedSQLiteStatement shared, Binder binder, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, (Callable) () -> {
            // The statement is acquired and bound before the transaction and released in finally
            // after it ends, so the shared statement is returned even when the update throws.
            SupportSQLiteStatement statement = shared.acquire();
            binder.bind(statement);
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
                shared.release(statement);
            }
        }, continuation);
    }

    /**
     * The index is 1-based, as in SQLite; a null value is bound as SQL NULL and is not passed to
     * bindString.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
