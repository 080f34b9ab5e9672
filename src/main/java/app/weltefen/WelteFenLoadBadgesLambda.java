package app.weltefen;

import android.database.Cursor;

import app.base.Unit;
import app.card.CursorUtil;
import app.coroutine.Continuation;
import app.coroutines.CoroutineScope;
import app.database.ProfileDao;
import app.flow.MutableStateFlow;
import app.football.ui.FootballUiKt;
import app.functions.SuspendState;
import app.functiontypes.Function2;
import app.sql.DbConnection;
import app.sql.QueryStatement;
import app.suspend.SuspendLambdaBase;
import com.teldenia.football.ui.components.club_badge_dialog.WelteFenViewModel;
import football.model.WelteFen;
import java.util.ArrayList;

/**
 * Loads up to 40 badges from the database and publishes them as first40Badges.
 */
public final class WelteFenLoadBadgesLambda extends SuspendLambdaBase implements Function2 {
    public final WelteFenViewModel model;

    public WelteFenLoadBadgesLambda(WelteFenViewModel welteFenViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = welteFenViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WelteFenLoadBadgesLambda welteFenLoadBadgesLambda = (WelteFenLoadBadgesLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        welteFenLoadBadgesLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        FootballUiKt.throwOnFailure(obj);
        WelteFenViewModel welteFenViewModel = this.model;
        ProfileDao profileDao = (ProfileDao) welteFenViewModel.welteFenDao;
        profileDao.getClass();
        // The column order here fixes the indexes 0 to 3 that are read below. LIMIT 40 is what the
        // first40Badges name relies on.
        QueryStatement acquire = QueryStatement.acquire(0, "SELECT `club_badge_table`.`id` AS `id`, `club_badge_table`.`clubName` AS `clubName`, `club_badge_table`.`clubNameUnaccented` AS `clubNameUnaccented`, `club_badge_table`.`badgeImageUrl` AS `badgeImageUrl` FROM club_badge_table LIMIT 40");
        DbConnection dbConnection = profileDao.database;
        dbConnection.acquire();
        Cursor query = CursorUtil.query(dbConnection, acquire);
        ArrayList arrayList;
        try {
            // Presizes the list to the row count, which is at most 40.
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // id is read as a non-null int. The three text columns map SQL NULL to null, not
                // to an empty string.
                arrayList.add(new WelteFen(query.getInt(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2), query.isNull(3) ? null : query.getString(3)));
            }
        } finally {
            // Closes the cursor and releases the statement even if reading a row throws.
            query.close();
            acquire.release();
        }
        MutableStateFlow mutableStateFlow;
        Object value2;
        do {
            mutableStateFlow = welteFenViewModel.badgeState;
        } while (!mutableStateFlow.compareAndSet(value2 = mutableStateFlow.getValue(), WelteFenState.copy((WelteFenState) value2, null, arrayList, null, 5)));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WelteFenLoadBadgesLambda(this.model, continuation);
    }
}
