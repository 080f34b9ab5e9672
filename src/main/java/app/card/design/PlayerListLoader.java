/*
 * Loads a first batch of players from the local database into the card design state. invokeSuspend
 * runs a blocking Room query on the calling thread and maps each row to a PlayerModel by column
 * position. It closes the cursor and releases the query in every case, then stores the list in the
 * view model's MutableStateFlow with a compare-and-set retry loop. create and invoke give each
 * start a fresh instance bound to the same view model.
 */
package app.card.design;

import android.database.Cursor;

import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel;

import java.util.ArrayList;

import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.database.PlayerTableDao;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import football.model.PlayerModel;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.ResultKt;

public final class PlayerListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardDesignViewModel viewModel;

    public PlayerListLoader(CardDesignViewModel viewModel, Continuation<? super PlayerListLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlayerListLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PlayerListLoader loader = (PlayerListLoader) create((CoroutineScope) scope, (Continuation) continuation);
        loader.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object oldState;
        CardDesignState newState;
        ResultKt.throwOnFailure(result);
        PlayerTableDao playerTableDao = this.viewModel.getPlayerDao();
        // Reads up to 40 players straight from the player table.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT `player_table`.`playerId` AS `playerId`, `player_table`.`playerName` AS `playerName`, `player_table`.`playerNameUnaccented` AS `playerNameUnaccented`, `player_table`.`playerImageUrl` AS `playerImageUrl`, `player_table`.`playerLongName` AS `playerLongName`, `player_table`.`ratingValue` AS `ratingValue`, `player_table`.`ratingColor` AS `ratingColor`, `player_table`.`createdByUser` AS `createdByUser`, `player_table`.`isFavorite` AS `isFavorite`, `player_table`.`favoriteTimestamp` AS `favoriteTimestamp`, `player_table`.`isPlayerRender` AS `isPlayerRender`, `player_table`.`isWomen` AS `isWomen`, `player_table`.`playerPosition` AS `playerPosition`, `player_table`.`playerPositionCategory` AS `playerPositionCategory`, `player_table`.`overall` AS `overall`, `player_table`.`value` AS `value`, `player_table`.`age` AS `age`, `player_table`.`skillMoves` AS `skillMoves`, `player_table`.`pace` AS `pace`, `player_table`.`shooting` AS `shooting`, `player_table`.`passing` AS `passing`, `player_table`.`dribbling` AS `dribbling`, `player_table`.`defending` AS `defending`, `player_table`.`physic` AS `physic` FROM player_table LIMIT 40", 0);
        RoomDatabase db = playerTableDao.database;
        // Room's check that throws if this thread carries a suspending transaction's context but
        // is not inside that transaction.
        db.assertNotSuspendingTransaction();
        // false asks Room not to copy the result into memory first, and null means the query
        // cannot be cancelled.
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList allPlayers;
        try {
            // getCount sizes the list exactly, at most 40 entries; an empty table gives an empty
            // list, which is still stored.
            allPlayers = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column indexes follow the order of the SELECT list, so adding, removing or
                // reordering columns in the query means updating every index below.
                boolean idIsNull = cursor.isNull(0);
                String physic = null;
                String playerId = idIsNull ? null : cursor.getString(0);
                String playerName = cursor.isNull(1) ? null : cursor.getString(1);
                String playerNameUnaccented = cursor.isNull(2) ? null : cursor.getString(2);
                String playerImageUrl = cursor.isNull(3) ? null : cursor.getString(3);
                String playerLongName = cursor.isNull(4) ? null : cursor.getString(4);
                double ratingValue = cursor.getDouble(5);
                String ratingColor = cursor.isNull(6) ? null : cursor.getString(6);
                // Columns 7, 8, 10 and 11 are stored as integers; any nonzero value reads as true.
                boolean createdByUser = cursor.getInt(7) != 0;
                boolean isFavorite = cursor.getInt(8) != 0;
                String favoriteTimestamp = cursor.isNull(9) ? null : cursor.getString(9);
                boolean isPlayerRender = cursor.getInt(10) != 0;
                boolean isWomen = cursor.getInt(11) != 0;
                String playerPosition = cursor.isNull(12) ? null : cursor.getString(12);
                String playerPositionCategory = cursor.isNull(13) ? null : cursor.getString(13);
                String overall = cursor.isNull(14) ? null : cursor.getString(14);
                String playerValue = cursor.isNull(15) ? null : cursor.getString(15);
                String age = cursor.isNull(16) ? null : cursor.getString(16);
                String skillMoves = cursor.isNull(17) ? null : cursor.getString(17);
                String pace = cursor.isNull(18) ? null : cursor.getString(18);
                String shooting = cursor.isNull(19) ? null : cursor.getString(19);
                String passing = cursor.isNull(20) ? null : cursor.getString(20);
                String dribbling = cursor.isNull(21) ? null : cursor.getString(21);
                String defending = cursor.isNull(22) ? null : cursor.getString(22);
                // physic starts as null and is set only for a non-null column, which matches how
                // the other nullable fields are read.
                if (!cursor.isNull(23)) {
                    physic = cursor.getString(23);
                }
                // Arguments are passed in the same order the columns are selected.
                allPlayers.add(new PlayerModel(playerId, playerName, playerNameUnaccented, playerImageUrl,
                        playerLongName, ratingValue, ratingColor, createdByUser, isFavorite, favoriteTimestamp,
                        isPlayerRender, isWomen, playerPosition, playerPositionCategory, overall, playerValue, age,
                        skillMoves, pace, shooting, passing, dribbling, defending, physic));
            }
        } finally {
            // Runs even if mapping a row throws, so the cursor is always closed and the query
            // object goes back to Room's pool; query must not be used after release.
            cursor.close();
            query.release();
        }
        MutableStateFlow stateFlow = this.viewModel.getCardDesignState();
        // Retry until the state update is applied atomically.
        do {
            oldState = stateFlow.getValue();
            CardDesignState cardDesignState = (CardDesignState) oldState;
            // The loaded list is the only value passed in the nullable slots, in the ninth one.
            newState = CardDesignState.copy(cardDesignState,
                    null, null, null, null, null, null, null, null, allPlayers, null,
                    null, null, null, null, null, null, null, null, null, null,
                    false, false, 0, 0.0f, false, false, -2049, 7);
        } while (!stateFlow.compareAndSet(oldState, newState));
        // Returns Unit; the list reaches callers only through the state flow.
        return Unit.INSTANCE;
    }
}
