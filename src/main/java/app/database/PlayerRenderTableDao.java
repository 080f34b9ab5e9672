/*
 * Writes player_render_table. insert passes the render list to a DaoCallable with action 2 inside
 * a Room transaction, and deleteAll runs the type-1 PlayerRenderUpdateQuery, which deletes every
 * row, through DaoOps.
 */
package app.database;

import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import app.work2.InsertAdapter;

public final class PlayerRenderTableDao implements PlayerRenderTableDaoContract {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final PlayerRenderUpdateQuery deleteAllQuery;

    public PlayerRenderTableDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 18);
        new PlayerRenderUpdateQuery(database, 0);
        deleteAllQuery = new PlayerRenderUpdateQuery(database, 1);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        // The delete-all statement has no placeholders, so nothing is bound.
        return DaoOps.execute(database, deleteAllQuery, statement -> { }, continuation);
    }

    @Override
    public final Object insert(java.util.List renders, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new DaoCallable(this, 2, renders), continuation);
    }
}
