/*
 * Coroutine body that reads the first 40 rows of the club badge table through the view model's
 * DAO, builds one WelteFen for each row, and stores the list as first40Badges in the view model's
 * badgeState. It runs a blocking query on the dispatcher it was launched with, which is the IO
 * dispatcher. The state is replaced through a compare-and-set retry loop, so a banner ad set at
 * the same time by the ad coroutine is kept.
 */
package app.weltefen;

import android.database.Cursor;

import kotlin.Unit;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.database.ProfileDao;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.teldenia.football.ui.components.club_badge_dialog.WelteFenViewModel;
import football.model.WelteFen;
import java.util.ArrayList;

public final class WelteFenLoadBadgesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WelteFenViewModel model;

    public WelteFenLoadBadgesLambda(WelteFenViewModel welteFenViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = welteFenViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a fresh instance for the caller's continuation and runs the body at once, so the
        // query runs right here.
        WelteFenLoadBadgesLambda welteFenLoadBadgesLambda = (WelteFenLoadBadgesLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        welteFenLoadBadgesLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resumed value before the database is touched.
        ResultKt.throwOnFailure(obj);
        WelteFenViewModel welteFenViewModel = this.model;
        ProfileDao profileDao = welteFenViewModel.welteFenDao;
        profileDao.getClass();
        // The query takes no bind arguments, so its argument count is 0. LIMIT 40 caps the list;
        // an empty table gives an empty list.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT `club_badge_table`.`id` AS `id`, `club_badge_table`.`clubName` AS `clubName`, `club_badge_table`.`clubNameUnaccented` AS `clubNameUnaccented`, `club_badge_table`.`badgeImageUrl` AS `badgeImageUrl` FROM club_badge_table LIMIT 40", 0);
        RoomDatabase dbConnection = profileDao.database;
        // Room's check that this blocking query is not running inside a suspending transaction.
        dbConnection.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dbConnection, statement, false, null);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are read by position in the order the SELECT lists them: id, clubName,
                // clubNameUnaccented, badgeImageUrl. SQL NULL text becomes a Java null instead of
                // being passed to getString.
                arrayList.add(new WelteFen(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3)));
            }
        } finally {
            // Runs even when reading a row throws, so the cursor is closed and the pooled
            // statement is released.
            cursor.close();
            statement.release();
        }
        MutableStateFlow mutableStateFlow;
        Object oldState;
        do {
            mutableStateFlow = welteFenViewModel.badgeState;
        } while (!mutableStateFlow.compareAndSet(oldState = mutableStateFlow.getValue(), WelteFenState.copy((WelteFenState) oldState, null, arrayList, null, 5)));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a new instance bound to the same view model.
        return new WelteFenLoadBadgesLambda(this.model, continuation);
    }
}
