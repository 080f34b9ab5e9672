/*
 * Writes legend_player_table through suspending DaoOps calls. Lists go through the insert adapter,
 * and three LegendPlayerDeleteQuery statements of types 0, 1 and 2 handle delete by name, delete
 * all, and setting the favorite flag by name.
 */
package app.database;

import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import app.work2.InsertAdapter;

public final class LegendPlayerDao implements LegendPlayerDaoContract {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final LegendPlayerDeleteQuery deleteByNameQuery;
    public final LegendPlayerDeleteQuery deleteAllQuery;
    public final LegendPlayerDeleteQuery setFavoriteQuery;

    public LegendPlayerDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 15);
        deleteByNameQuery = new LegendPlayerDeleteQuery(database, 0);
        deleteAllQuery = new LegendPlayerDeleteQuery(database, 1);
        setFavoriteQuery = new LegendPlayerDeleteQuery(database, 2);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        // DELETE FROM legend_player_table has no placeholders, so the binder is empty.
        return DaoOps.execute(database, deleteAllQuery, statement -> { }, continuation);
    }

    @Override
    public final Object insertAll(java.util.List legends, Continuation continuation) {
        return DaoOps.insert(database, insertAdapter, legends, continuation);
    }

    @Override
    public final Object setFavorite(String name, boolean isFavorite, Continuation continuation) {
        return DaoOps.execute(database, setFavoriteQuery, statement -> {
            // The binding order follows SET isFavorite = ? WHERE name = ?. For example,
            // setFavorite("A", true) binds 1 at index 1 and "A" at index 2, and false would bind
            // 0.
            statement.bindLong(1, isFavorite ? 1L : 0L);
            DaoOps.bindText(statement, 2, name);
        }, continuation);
    }

    @Override
    public final Object deleteByName(String name, Continuation continuation) {
        // The name fills the one placeholder of the delete-by-name statement.
        return DaoOps.execute(database, deleteByNameQuery, statement -> DaoOps.bindText(statement, 1, name), continuation);
    }
}
