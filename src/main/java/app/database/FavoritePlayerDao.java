/*
 * Stores favorite players. insert and delete are suspending calls handed to DaoOps with the insert
 * adapter or the delete query. getFavoritePlayers is a blocking read that maps every row of
 * favorite_player_table to a FavoritePlayer.
 */
package app.database;

import kotlin.coroutines.Continuation;
import android.database.Cursor;

import java.util.ArrayList;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.work2.DeleteQuery;
import app.work2.InsertAdapter;

import football.model.FavoritePlayer;

public final class FavoritePlayerDao implements FavoritePlayerDaoContract {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final DeleteQuery deleteAdapter;

    public FavoritePlayerDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 11);
        deleteAdapter = new DeleteQuery(this, database, 5);
    }

    public final ArrayList<FavoritePlayer> getFavoritePlayers() {
        // No arguments are bound, and the explicit column list fixes the positions 0 to 5 that the
        // loop reads.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `favorite_player_table`.`id` AS `id`, `favorite_player_table`.`parentId` AS `parentId`, `favorite_player_table`.`name` AS `name`, `favorite_player_table`.`nameUnaccented` AS `nameUnaccented`, `favorite_player_table`.`imageUrl` AS `imageUrl`, `favorite_player_table`.`favoriteTimestamp` AS `favoriteTimestamp` FROM favorite_player_table", 0);
        RoomDatabase database = this.database;
        // Room raises an error here if the thread is inside a suspending transaction, where a
        // blocking read like this must not run.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<FavoritePlayer> list;
        try {
            // Sized by the row count, so an empty table gives an empty list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(0) ? null : cursor.getString(0);
                String parentId = cursor.isNull(1) ? null : cursor.getString(1);
                String name = cursor.isNull(2) ? null : cursor.getString(2);
                String nameUnaccented = cursor.isNull(3) ? null : cursor.getString(3);
                String imageUrl = cursor.isNull(4) ? null : cursor.getString(4);
                // favoriteTimestamp is read as a long without a null check, unlike the text
                // columns.
                long favoriteTimestamp = cursor.getLong(5);
                list.add(new FavoritePlayer(id, parentId, name, nameUnaccented, imageUrl, favoriteTimestamp));
            }
        } finally {
            // Both close and release sit in finally, so a failing read still frees the cursor and
            // returns the query.
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final Object insert(FavoritePlayer player, Continuation continuation) {
        return DaoOps.insert(database, insertAdapter, player, continuation);
    }

    @Override
    public final Object delete(String id, Continuation continuation) {
        // The id is bound at index 1 through DaoOps.bindText before DaoOps runs the delete
        // statement.
        return DaoOps.execute(database, deleteAdapter, statement -> DaoOps.bindText(statement, 1, id), continuation);
    }
}
